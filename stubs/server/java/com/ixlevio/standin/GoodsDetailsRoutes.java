// Part of the shop server stand-in (see ShopServer): the goods details page's calls: the product
// with all its SKUs (GoodsDetailsBean), the adverts under it, the SKU's questions and coupons,
// related goods, the favourite check, arrival notices, the related rows of a search, the
// course-video SKU details and the group-order checks after paying.
package com.ixlevio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GoodsDetailsRoutes {

    /** At most this many related goods come back. */
    private static final int RELATED_LIMIT = 10;

    private GoodsDetailsRoutes() {
    }

    /** An arrival notice a user asked for; needNum/needTimeLen are filled in afterwards. */
    private static final class ArrivalNotice {
        final String id;
        final String productSku;
        final long time;
        String needNum = "";
        String needTimeLen = "";

        ArrivalNotice(String id, String productSku, long time) {
            this.id = id;
            this.productSku = productSku;
            this.time = time;
        }
    }

    static void register(ShopServer server) {
        Store store = server.store;
        Catalogue catalogue = store.catalogue;
        JsonObject seed = store.seed;
        Map<String, List<ArrivalNotice>> notices = new LinkedHashMap<>();
        int[] noticeIds = {0};

        // 商品详情 (GoodsDetailsBean): the product of pdCode (or of the SKU) with every SKU
        server.route("lichidental-web/product/detail", call ->
                details(store, call.userOrNull(), product(catalogue, call.param("pdCode"), call.firstParam("proSku", "productSku", "sku"))));

        // 查询单个商品详情信息 (GoodsDetailsBean), the same shape
        server.route("lichidental-web/product/single/detail", call ->
                details(store, call.userOrNull(), product(catalogue, call.param("pdCode"), call.firstParam("productSku", "proSku", "sku"))));

        // 商品广告列表 (ArrayList<ProductAdsBean>): the seeded adverts whose scope (all goods, a
        // brand, a category or the product itself) covers the product
        server.route("lichidental-web/productAds/list", call -> {
            List<Map<String, Object>> ads = new ArrayList<>();
            List<Catalogue.Sku> skus = catalogue.products.get(call.param("pdCode"));
            if (skus == null) {
                return ads;
            }
            Catalogue.Sku sku = skus.get(0);
            for (JsonElement e : seed.getAsJsonArray("productAds")) {
                JsonObject ad = e.getAsJsonObject();
                if (ad.has("pdCode") && !ad.get("pdCode").getAsString().equals(sku.pdCode())
                        || ad.has("brand") && !ad.get("brand").getAsString().equals(sku.product.get("brand").getAsString())
                        || ad.has("typeNo") && !sku.type().within(ad.get("typeNo").getAsString())) {
                    continue;
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("imgUrl", ad.get("imgUrl").getAsString());
                bean.put("redirectType", ad.get("redirectType").getAsString());
                bean.put("redirectUrl", ad.get("redirectUrl").getAsString());
                ads.add(bean);
            }
            return ads;
        });

        // 商品问答 (QuestionBean): the seeded questions of the SKU's product
        server.route("lichidental-web/product/sku-qa", call -> {
            Catalogue.Sku sku = catalogue.skus.get(call.firstParam("productSku", "sku", "proSku"));
            List<Map<String, Object>> list = new ArrayList<>();
            if (sku != null) {
                for (JsonElement e : seed.getAsJsonArray("productQa")) {
                    JsonObject qa = e.getAsJsonObject();
                    if (qa.get("pdCode").getAsString().equals(sku.pdCode())) {
                        Map<String, Object> bean = new LinkedHashMap<>();
                        bean.put("question", qa.get("question").getAsString());
                        bean.put("answer", qa.get("answer").getAsString());
                        list.add(bean);
                    }
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("qAList", list);
            return bean;
        });

        // 商品详情优惠券 (GoodsDetailsCouponBean): coupons covering the SKU that the user holds or may receive
        server.route("lichidental-web/couponActivity/getProductDetailCouponActivity", call -> {
            Catalogue.Sku sku = catalogue.skus.get(call.firstParam("productSku", "sku", "proSku"));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("list", sku == null ? new ArrayList<>() : coupons(store, sku, call.userOrNull()));
            return bean;
        });

        // 相关商品 (ArrayList<home Product>): other products on sale in the same category, then in
        // the parent category
        server.route("lichidental-web/product/xg-pro-list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Catalogue.Sku sku : related(catalogue, call.param("pdCode"))) {
                list.add(catalogue.homeProduct(store, sku, call.userOrNull()));
            }
            return list;
        });

        // 查询收藏状态 (FavoriteCheckBean): answered only when the SKU is among the user's
        // favourites; otherwise (a visitor too) refused, which the app reads as "not collected"
        server.route("lichidental-web/favorite/check", call -> {
            Store.User user = call.userOrNull();
            String productSku = call.firstParam("productSku", "sku", "proSku");
            for (JsonObject entry : user == null ? new ArrayList<JsonObject>() : user.favourites) {
                if (productSku.equals(Catalogue.str(entry, "productSku", ""))) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("favoriteId", entry.get("id").getAsString());
                    return bean;
                }
            }
            throw new ShopServer.Refusal("1", "未收藏");
        });

        // 添加到货通知 (ArrivalNoticeBean): one notice per user and out-of-stock SKU;
        // needInfoStatus 1 while its quantity and waiting time are still to be filled in
        server.route("lichidental-web/arrival-notice/add", call -> {
            Store.User user = call.user();
            Catalogue.Sku sku = catalogue.skus.get(call.firstParam("sku", "productSku", "proSku"));
            if (sku == null) {
                throw new ShopServer.Refusal("1", "商品不存在");
            }
            if (sku.stock() > 0) {
                throw new ShopServer.Refusal("1", "该商品有货，可直接购买");
            }
            List<ArrivalNotice> mine = notices.computeIfAbsent(user.userId, k -> new ArrayList<>());
            ArrivalNotice notice = null;
            for (ArrivalNotice n : mine) {
                if (n.productSku.equals(sku.code())) {
                    notice = n;
                }
            }
            if (notice == null) {
                notice = new ArrivalNotice("AN" + (++noticeIds[0]), sku.code(), System.currentTimeMillis());
                mine.add(notice);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", notice.id);
            bean.put("needInfoStatus", notice.needNum.isEmpty() ? 1 : 0);
            return bean;
        });

        // 到货通知补充信息: {"id", "needNum", "needTimeLen"} onto the user's notice
        server.route("lichidental-web/arrival-notice/add/need-info", call -> {
            Store.User user = call.user();
            JsonObject body = call.json();
            String id = Catalogue.str(body, "id", "");
            String needNum = Catalogue.str(body, "needNum", "").trim();
            if (needNum.isEmpty()) {
                throw new ShopServer.Refusal("1", "请填写需求数量");
            }
            for (ArrivalNotice n : notices.getOrDefault(user.userId, new ArrayList<>())) {
                if (n.id.equals(id)) {
                    n.needNum = needNum;
                    n.needTimeLen = Catalogue.str(body, "needTimeLen", "");
                    return null;
                }
            }
            throw new ShopServer.Refusal("1", "到货通知不存在");
        });

        // 搜索关联商品 (Map<sku, List<search Product>>): for each SKU of relevancySkuStr (";"
        // separated), the related goods as search rows marked relevancyData
        server.route("lichidental-web/search/relevancy", call -> {
            Store.User user = call.userOrNull();
            Map<String, List<Map<String, Object>>> map = new LinkedHashMap<>();
            for (String code : call.param("relevancySkuStr").split(";")) {
                Catalogue.Sku sku = catalogue.skus.get(code.trim());
                if (sku == null) {
                    continue;
                }
                List<Map<String, Object>> rows = new ArrayList<>();
                int index = 0;
                for (Catalogue.Sku other : related(catalogue, sku.pdCode())) {
                    Map<String, Object> row = catalogue.searchProduct(store, other, user, true, 0, index++);
                    row.put("relevancyData", true);
                    rows.add(row);
                }
                map.put(sku.code(), rows);
            }
            return map;
        });

        // 服务 SKU 详情 (List<VasSkuDetailsBean>): the SKUs of "skus" (";" or "," separated) that are on sale
        server.route("lichidental-web/product/vas-sku/detail", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String code : call.firstParam("skus", "sku", "productSku").split("[;,]")) {
                Catalogue.Sku sku = catalogue.skus.get(code.trim());
                if (sku == null || !sku.onSale()) {
                    continue;
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("enqFlag", sku.enquiry() ? 1 : 0);
                bean.put("handPrice", sku.handPrice());
                bean.put("imgPath", sku.image());
                bean.put("pdCode", sku.pdCode());
                bean.put("productPrice", sku.price());
                bean.put("productSku", sku.code());
                bean.put("productSkuName", sku.name() + " " + sku.model());
                bean.put("promotion", sku.handPrice() > 0 ? "1" : "0");
                list.add(bean);
            }
            return list;
        });

        // 拼团确认 / 拼团校验: the user's order of orderId; no group buying is seeded, so an order
        // that exists is never a group order (null body), an unknown one is refused
        server.route("lichidental-web/group-order/confirm", call -> {
            groupOrder(call.user(), call.firstParam("orderId", "id", "orderNo"));
            return null;
        });
        server.route("lichidental-web/group-order/check", call -> {
            groupOrder(call.user(), call.firstParam("orderId", "id", "orderNo"));
            return null;
        });
    }

    private static void groupOrder(Store.User user, String orderId) throws ShopServer.Refusal {
        for (JsonObject order : user.orders) {
            if (orderId.equals(Catalogue.str(order, "orderId", "")) || orderId.equals(Catalogue.str(order, "id", ""))
                    || orderId.equals(Catalogue.str(order, "orderNo", ""))) {
                return;
            }
        }
        throw new ShopServer.Refusal("1", "订单不存在");
    }

    /** The SKUs of the product named by pdCode, or else of the SKU's product. */
    private static List<Catalogue.Sku> product(Catalogue catalogue, String pdCode, String productSku) throws ShopServer.Refusal {
        List<Catalogue.Sku> skus = catalogue.products.get(pdCode);
        if (skus == null && catalogue.skus.containsKey(productSku)) {
            skus = catalogue.products.get(catalogue.skus.get(productSku).pdCode());
        }
        if (skus == null) {
            throw new ShopServer.Refusal("1", "商品不存在");
        }
        if (!skus.get(0).onSale()) {
            throw new ShopServer.Refusal("1", "商品已下架");
        }
        return skus;
    }

    /** Other products on sale in the product's category, then in its parent category. */
    private static List<Catalogue.Sku> related(Catalogue catalogue, String pdCode) {
        List<Catalogue.Sku> list = new ArrayList<>();
        List<Catalogue.Sku> own = catalogue.products.get(pdCode);
        if (own == null) {
            return list;
        }
        Catalogue.Type type = own.get(0).type();
        for (Catalogue.Type scope = type; scope != null && list.size() < RELATED_LIMIT; scope = scope.parent) {
            for (Catalogue.Sku sku : catalogue.productsOnSale()) {
                if (list.size() < RELATED_LIMIT && !sku.pdCode().equals(pdCode) && !list.contains(sku) && sku.type().within(scope.typeNo)) {
                    list.add(sku);
                }
            }
        }
        return list;
    }

    private static List<Map<String, Object>> coupons(Store store, Catalogue.Sku sku, Store.User user) {
        Catalogue catalogue = store.catalogue;
        List<Map<String, Object>> list = new ArrayList<>();
        List<JsonObject> held = user == null ? new ArrayList<>() : catalogue.usableCoupons(user);
        for (JsonObject coupon : catalogue.coupons()) {
            if (Catalogue.covers(coupon, sku) && (held.contains(coupon) || catalogue.claimable(store, coupon, user))) {
                list.add(catalogue.couponBean(store, coupon, user));
            }
        }
        return list;
    }

    /** GoodsDetailsBean of one product. */
    private static Map<String, Object> details(Store store, Store.User user, List<Catalogue.Sku> skus) {
        Catalogue catalogue = store.catalogue;
        Catalogue.Sku first = skus.get(0);
        List<Map<String, Object>> models = new ArrayList<>();
        for (Catalogue.Sku sku : skus) {
            models.add(model(store, user, sku));
        }
        int typeQuantity = 0;
        int brandQuantity = 0;
        for (Catalogue.Sku sku : catalogue.productsOnSale()) {
            if (sku.type() == first.type()) {
                typeQuantity++;
            }
            if (sku.product.get("brand").getAsString().equals(first.product.get("brand").getAsString())) {
                brandQuantity++;
            }
        }
        List<Map<String, Object>> pics = new ArrayList<>();
        for (JsonElement e : first.product.getAsJsonArray("images")) {
            pics.add(img(e.getAsString()));
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("productModels", models);
        info.put("blackListFlag", 0);
        info.put("productBrand", first.brandName());
        info.put("productType", first.type().typeName);
        info.put("productTypeNo", first.type().typeNo);
        info.put("typeProductQuantity", String.valueOf(typeQuantity));
        info.put("typeImg", first.type().imgPath);
        info.put("productVideos", new ArrayList<>());
        info.put("productPicDetails", pics);
        for (Map<String, Object> model : models) {
            model.put("skuBrandProductQuantity", String.valueOf(brandQuantity));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("productDetailInfo", info);
        bean.put("pdcBuyAllSwitch", false);
        bean.put("pdcEnableSkuNum", skus.size());
        bean.put("activityShowQuantity", 2);
        return bean;
    }

    private static Map<String, Object> img(String path) {
        Map<String, Object> img = new LinkedHashMap<>();
        img.put("imgPath", path);
        img.put("showImgPath", path);
        return img;
    }

    /** One SKU in the shape of ProductModel. */
    private static Map<String, Object> model(Store store, Store.User user, Catalogue.Sku sku) {
        Catalogue catalogue = store.catalogue;
        List<Map<String, Object>> imgs = new ArrayList<>();
        imgs.add(img(sku.image()));
        for (JsonElement e : sku.product.getAsJsonArray("images")) {
            if (!e.getAsString().equals(sku.image())) {
                imgs.add(img(e.getAsString()));
            }
        }
        JsonObject sale = catalogue.sale(sku);
        JsonObject saleItem = catalogue.saleItem(sku);
        List<Map<String, Object>> promotions = new ArrayList<>();
        Map<String, Object> handPriceActivity = null;
        if (sale != null) {
            Map<String, Object> promotion = new LinkedHashMap<>();
            promotion.put("type", "HAND_PRICE");
            promotion.put("title", sale.get("slogan").getAsString() + "：¥" + Catalogue.moneyText(saleItem.get("handPrice").getAsDouble()));
            promotions.add(promotion);
            handPriceActivity = new LinkedHashMap<>();
            handPriceActivity.put("beginTime", Catalogue.millis(sale.get("beginTime").getAsString()));
            handPriceActivity.put("endTime", Catalogue.millis(sale.get("endTime").getAsString()));
            handPriceActivity.put("systemTime", System.currentTimeMillis());
            handPriceActivity.put("handPrice", Catalogue.moneyText(saleItem.get("handPrice").getAsDouble()));
            handPriceActivity.put("limitNum", saleItem.get("limitNum").getAsString());
            handPriceActivity.put("userLimitNum", sale.get("userLimitNum").getAsInt());
            handPriceActivity.put("overLimitType", sale.get("overLimitType").getAsInt());
            handPriceActivity.put("exceedLimitDescribe", Catalogue.str(sale, "exceedLimitDescribe", null));
            handPriceActivity.put("limitDescribe", Catalogue.str(sale, "limitDescribe", null));
            handPriceActivity.put("id", sale.get("id").getAsString());
            handPriceActivity.put("slogan", sale.get("slogan").getAsString());
            handPriceActivity.put("status", 2);
            handPriceActivity.put("timeLimit", 1);
        }
        List<Map<String, Object>> labels = new ArrayList<>();
        if (sku.label() != null) {
            Map<String, Object> label = new LinkedHashMap<>();
            label.put("type", "01");
            label.put("value", sku.label());
            labels.add(label);
        }
        if (sku.limitQuantity() > 0) {
            Map<String, Object> label = new LinkedHashMap<>();
            label.put("type", "02");
            label.put("value", "限购" + sku.limitQuantity() + sku.unit());
            labels.add(label);
        }
        Map<String, Object> couponActivity = new LinkedHashMap<>();
        couponActivity.put("list", coupons(store, sku, user));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("activityType", sku.activityType());
        bean.put("count", sku.stock());
        bean.put("enqFlag", sku.enquiry() ? 1 : 0);
        bean.put("imgs", imgs);
        bean.put("productVideos", new ArrayList<>());
        bean.put("pdCode", sku.pdCode());
        bean.put("bookingStatus", 0);
        bean.put("separateBillStatus", 0);
        bean.put("displayPrice", sku.price());
        bean.put("couponTitle", catalogue.couponTitle(store, sku, user));
        bean.put("productModel", sku.model());
        bean.put("productPrice", sku.price());
        bean.put("handPrice", sku.handPrice());
        bean.put("productSku", sku.code());
        bean.put("productSkuName", sku.name());
        bean.put("dvDate", "");
        bean.put("dmDate", "");
        bean.put("productUnit", sku.unit());
        bean.put("productVipPrice", sku.price());
        bean.put("promotion", 0);
        bean.put("promotionName", "");
        bean.put("originalImage", sku.image());
        bean.put("promotionActivitys", promotions);
        bean.put("registrationNos", new ArrayList<>());
        bean.put("stockEnable", true);
        bean.put("unit", sku.unit());
        bean.put("promotionType", "");
        bean.put("isCheck", false);
        bean.put("kf", false);
        bean.put("isFixedPrice", 0);
        bean.put("tips", "");
        bean.put("checkNum", sku.minBuy());
        bean.put("rankInfo", catalogue.rankInfo(sku));
        bean.put("promotionLimitCount", 0);
        bean.put("limitQuantity", sku.limitQuantity());
        bean.put("originNum", sku.minBuy());
        bean.put("superpositionNum", sku.multiple());
        bean.put("promotionEndTime", sale == null ? 0L : Catalogue.millis(sale.get("endTime").getAsString()));
        bean.put("productLabels", labels);
        bean.put("realPrice", sku.currentPrice());
        bean.put("maxCount", sku.multiple());
        bean.put("handPriceActivity", handPriceActivity);
        bean.put("attributeType", 0);
        bean.put("couponBlack", false);
        bean.put("registrationFileList", new ArrayList<>());
        bean.put("skuBrand", sku.brandName());
        // the product's seeded parameters, shown on the page and in its parameters dialog
        JsonArray params = sku.product.has("params") ? sku.product.getAsJsonArray("params") : new JsonArray();
        bean.put("externalConfigList", params);
        bean.put("interiorConfigList", params);
        bean.put("couponActivity", couponActivity);
        bean.put("buyNowSwitch", sku.enquiry() ? 0 : 1);
        return bean;
    }
}

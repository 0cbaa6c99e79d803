// Part of the shop server stand-in (see ShopServer): what the cart tab does with the user's cart
// (login required): change quantities, remove lines (invalid goods too), move goods to the
// favourites, search inside the cart, a SKU's details for adding goods by code (CartMoreRoutes),
// the promotion calculation with gifts, add-on purchases and the cart-wide exchange (built on
// CartRoutes' prices), coupons per goods and receiving them, the goods the user buys often, and
// saving a share of the cart. Seed: cartPromotions, cartFullExchange, cartPurchaseHistory (catalogue.json).
package com.ixlevio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class CartAreaRoutes {

    private CartAreaRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        Catalogue catalogue = store.catalogue;
        // cart shares saved on this server, by share id
        Map<String, JsonObject> shares = new LinkedHashMap<>();
        int[] ids = {0, 0};

        // 购物车商品修改: sets the quantity of one of the user's cart lines
        server.route("lichidental-web/shop-cart/modify", call -> {
            Store.User user = call.user();
            Store.CartLine line = lineById(user, call.firstParam("id", "cartId"));
            int quantity = call.intParam("quantity", 0);
            if (quantity <= 0) {
                throw new ShopServer.Refusal("1", "商品数量不能小于1");
            }
            line.quantity = quantity;
            return lineState(line);
        });

        // 购物车移除: removes the lines named by a comma list of line ids
        server.route("lichidental-web/shop-cart/remove", call -> {
            Store.User user = call.user();
            Set<String> wanted = new LinkedHashSet<>();
            for (String id : call.firstParam("ids", "id").split(",")) {
                if (!id.trim().isEmpty()) {
                    wanted.add(id.trim());
                }
            }
            int removed = 0;
            for (Store.CartLine line : new ArrayList<>(user.cart.values())) {
                if (wanted.contains(line.id)) {
                    user.cart.remove(line.productSku);
                    removed++;
                }
            }
            if (removed == 0) {
                throw new ShopServer.Refusal("1", "购物车中没有这些商品");
            }
            return removed;
        });

        // 添加商品到购物车 (ShopCartInput): adds each SKU's quantity to the cart
        server.route("lichidental-web/shop-cart/add", call -> {
            Store.User user = call.user();
            JsonObject body = call.json();
            JsonArray products = body.has("shopCartProducts") ? body.getAsJsonArray("shopCartProducts") : new JsonArray();
            if (products.size() == 0) {
                throw new ShopServer.Refusal("1", "请选择要加入购物车的商品");
            }
            long now = System.currentTimeMillis();
            for (JsonElement e : products) {
                JsonObject product = e.getAsJsonObject();
                Catalogue.Sku sku = buyable(catalogue, Catalogue.str(product, "productSku", ""));
                int quantity = product.has("quantity") ? product.get("quantity").getAsInt() : 0;
                if (quantity <= 0) {
                    throw new ShopServer.Refusal("1", "商品数量不能小于1");
                }
                store.addToCart(user, sku.code(), quantity, now);
            }
            return user.cart.size();
        });

        // 购物车更新 (ShopCartUpdate): sets the cart quantity of a SKU, adding a line for it if needed
        server.route("lichidental-web/shop-cart/update", call -> {
            Store.User user = call.user();
            JsonObject body = call.json();
            Catalogue.Sku sku = buyable(catalogue, Catalogue.str(body, "productSku", ""));
            int quantity = body.has("quantity") ? body.get("quantity").getAsInt() : 0;
            if (quantity <= 0) {
                throw new ShopServer.Refusal("1", "商品数量不能小于1");
            }
            Store.CartLine line = user.cart.get(sku.code());
            if (line == null) {
                line = store.addToCart(user, sku.code(), quantity, System.currentTimeMillis());
            }
            line.quantity = quantity;
            return lineState(line);
        });

        // 购物车查询: the SKUs of the cart lines whose name, model, code or brand holds the text
        server.route("lichidental-web/shop_cart/query", call -> {
            Store.User user = call.user();
            String text = call.firstParam("search", "keyword", "content").trim().toLowerCase(Locale.ROOT);
            List<String> skus = new ArrayList<>();
            if (text.isEmpty()) {
                return skus;
            }
            for (Store.CartLine line : user.cart.values()) {
                Catalogue.Sku sku = catalogue.skus.get(line.productSku);
                String haystack = (sku.name() + " " + sku.model() + " " + sku.code() + " " + sku.pdCode() + " " + sku.brandName())
                        .toLowerCase(Locale.ROOT);
                if (haystack.contains(text)) {
                    skus.add(sku.code());
                }
            }
            return skus;
        });

        // 购物车各商品数量 (Map<sku, ShopCartShopAllBean>)
        server.route("lichidental-web/shop-cart/shopAll", call -> {
            Map<String, Map<String, Object>> map = new LinkedHashMap<>();
            for (Store.CartLine line : call.user().cart.values()) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("quantity", line.quantity);
                map.put(line.productSku, bean);
            }
            return map;
        });

        // 购物车促销 (ShopCartPromotionBean): CartRoutes' prices, plus gifts, add-on purchases,
        // the next promotion, stock shortages, the price breakdown and the cart-wide exchange
        server.route("lichidental-web/shop-cart/promotion", call -> promotion(store, call.user(), call.json()));

        // 添加收藏: one SKU into the user's favourites (answer: the favourite id)
        server.route("lichidental-web/favorite/add", call -> {
            Store.User user = call.user();
            return favourite(store, user, buyable(catalogue, call.firstParam("productSku", "sku", "proSku")), ids);
        });

        // 批量添加收藏: {"productSkus": [...]} (or a plain array) into the favourites
        server.route("lichidental-web/favorite/batch-add", call -> {
            Store.User user = call.user();
            JsonElement body = call.body();
            JsonArray skus = body.isJsonArray() ? body.getAsJsonArray()
                    : body.isJsonObject() && body.getAsJsonObject().has("productSkus") ? body.getAsJsonObject().getAsJsonArray("productSkus")
                    : new JsonArray();
            if (skus.size() == 0) {
                throw new ShopServer.Refusal("1", "请先选择需要收藏的商品");
            }
            List<String> added = new ArrayList<>();
            for (JsonElement e : skus) {
                added.add(favourite(store, user, buyable(catalogue, e.getAsString()), ids));
            }
            return added;
        });

        // 商品优惠券活动 (List<NewCouponBean>): coupons covering the SKU that the user holds or may receive
        server.route("lichidental-web/couponActivity/getProductCouponActivity", call -> {
            Store.User user = call.user();
            Catalogue.Sku sku = catalogue.skus.get(call.firstParam("productSku", "sku", "proSku"));
            List<Map<String, Object>> coupons = new ArrayList<>();
            if (sku == null) {
                return coupons;
            }
            List<JsonObject> held = catalogue.usableCoupons(user);
            for (JsonObject coupon : catalogue.coupons()) {
                if (Catalogue.covers(coupon, sku) && (held.contains(coupon) || catalogue.claimable(store, coupon, user))) {
                    coupons.add(catalogue.couponBean(store, coupon, user));
                }
            }
            return coupons;
        });

        // 领券: the user receives one coupon, if it may still be received
        server.route("lichidental-web/couponActivity/receive", call -> {
            Store.User user = call.user();
            String id = call.firstParam("id", "couponActivityId", "couponId");
            JsonObject coupon = catalogue.coupon(id);
            if (coupon == null || !"RECEIVE".equals(coupon.get("mode").getAsString()) || !Catalogue.valid(coupon)) {
                throw new ShopServer.Refusal("1", "该优惠券不可领取");
            }
            if (!catalogue.claimable(store, coupon, user)) {
                int total = coupon.get("total").getAsInt();
                throw new ShopServer.Refusal("1", total >= 0 && store.couponsIssued(id) >= total ? "优惠券已领完" : "您已领取过该优惠券");
            }
            user.coupons.add(new Store.OwnedCoupon(id, System.currentTimeMillis()));
            return catalogue.couponBean(store, coupon, user);
        });

        // 经常购买列表 (OftenBuyBean): the goods the user bought (earlier purchases and orders),
        // most often (ORDER_BY_COUNT) or most recently (ORDER_BY_TIME) bought first; page from 1
        server.route("lichidental-web/my/often/by/list", call -> {
            Store.User user = call.user();
            List<Bought> bought = purchases(store, user);
            if ("ORDER_BY_TIME".equals(call.param("type"))) {
                bought.sort(Comparator.comparingLong((Bought b) -> b.last).reversed());
            } else {
                bought.sort(Comparator.comparingInt((Bought b) -> b.times).reversed()
                        .thenComparing(Comparator.comparingLong((Bought b) -> b.last).reversed()));
            }
            int pageSize = Math.max(1, call.intParam("pageSize", 10));
            List<Map<String, Object>> records = new ArrayList<>();
            for (Bought b : Catalogue.page(bought, call.intParam("page", 1) - 1, pageSize)) {
                records.add(oftenBuyRecord(store, user, b));
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("record", records);
            bean.put("total", bought.size());
            return bean;
        });

        // 可分享的购物车列表 (List<MainCartBean>): the user's cart lines, newest first
        server.route("lichidental-web/shop/cart/share/be/able/list", call -> {
            Store.User user = call.user();
            List<Store.CartLine> lines = new ArrayList<>(user.cart.values());
            lines.sort(Comparator.comparingLong((Store.CartLine l) -> l.addTime).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.CartLine line : lines) {
                list.add(CartRoutes.cartBean(store, user, line));
            }
            return list;
        });

        // 购物车的分享: saves the chosen goods ([{productSku, quantity}]) and answers the share id
        server.route("lichidental-web/shop/cart/share/save", call -> {
            Store.User user = call.user();
            JsonElement body = call.body();
            JsonArray items = body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
            if (items.size() == 0) {
                throw new ShopServer.Refusal("1", "请先选择要分享的商品");
            }
            JsonArray saved = new JsonArray();
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                Catalogue.Sku sku = buyable(catalogue, Catalogue.str(item, "productSku", ""));
                int quantity = item.has("quantity") ? item.get("quantity").getAsInt() : 0;
                if (quantity <= 0) {
                    throw new ShopServer.Refusal("1", "商品数量不能小于1");
                }
                JsonObject one = new JsonObject();
                one.addProperty("productSku", sku.code());
                one.addProperty("quantity", quantity);
                saved.add(one);
            }
            String id = "SHARE" + (++ids[1]);
            JsonObject share = new JsonObject();
            share.addProperty("id", id);
            share.addProperty("userId", user.userId);
            share.addProperty("clinicName", user.clinicName);
            share.addProperty("createTime", Catalogue.nowText());
            share.add("items", saved);
            shares.put(id, share);
            return id;
        });
    }

    // ------------------------------------------------------------------ cart lines

    private static Store.CartLine lineById(Store.User user, String id) throws ShopServer.Refusal {
        for (Store.CartLine line : user.cart.values()) {
            if (line.id.equals(id)) {
                return line;
            }
        }
        throw new ShopServer.Refusal("1", "购物车中没有该商品");
    }

    private static Map<String, Object> lineState(Store.CartLine line) {
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("id", line.id);
        state.put("productSku", line.productSku);
        state.put("quantity", line.quantity);
        return state;
    }

    /** The SKU with this code if it is on sale (and not enquiry-only); refused otherwise. */
    private static Catalogue.Sku buyable(Catalogue catalogue, String code) throws ShopServer.Refusal {
        Catalogue.Sku sku = catalogue.skus.get(code);
        if (sku == null) {
            throw new ShopServer.Refusal("1", "商品不存在");
        }
        if (!sku.onSale()) {
            throw new ShopServer.Refusal("1", "商品" + code + "已下架");
        }
        return sku;
    }

    /** Puts the SKU in the user's favourites (once) and answers its favourite id. */
    private static String favourite(Store store, Store.User user, Catalogue.Sku sku, int[] ids) {
        for (JsonObject entry : user.favourites) {
            if (sku.code().equals(Catalogue.str(entry, "productSku", ""))) {
                return entry.get("id").getAsString();
            }
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", "FAV" + (++ids[0]));
        entry.addProperty("productSku", sku.code());
        entry.addProperty("pdCode", sku.pdCode());
        entry.addProperty("imgPath", sku.image());
        entry.addProperty("addTime", System.currentTimeMillis());
        user.favourites.add(0, entry);
        return entry.get("id").getAsString();
    }

    // ------------------------------------------------------------------ promotion

    /** One line of the request that the server can price: goods, gift (type 1) or add-on (type 2). */
    private static final class Line {
        final Catalogue.Sku sku;
        final int quantity;
        final int type;
        final String activityId;

        Line(Catalogue.Sku sku, int quantity, int type, String activityId) {
            this.sku = sku;
            this.quantity = quantity;
            this.type = type;
            this.activityId = activityId;
        }
    }

    /**
     * CartRoutes prices the goods lines (sales, coupon, shipping); on top of that: the seeded cart
     * promotions each met by the goods in its range (FULL_GIFT gifts to choose, FULL_PURCHASE goods
     * to add at a lower price, each line then charged here), the nearest promotion not yet met, goods
     * and gifts the stock cannot cover, the price breakdown and the cart-wide exchange steps.
     */
    static Map<String, Object> promotion(Store store, Store.User user, JsonObject request) {
        Catalogue catalogue = store.catalogue;
        Map<String, Object> bean = CartRoutes.promotion(store, user, request);
        List<Line> goods = new ArrayList<>();
        List<Line> extras = new ArrayList<>();
        Set<String> named = new LinkedHashSet<>();
        JsonArray details = request.has("detailList") ? request.getAsJsonArray("detailList") : new JsonArray();
        for (JsonElement e : details) {
            JsonObject detail = e.getAsJsonObject();
            Catalogue.Sku sku = catalogue.skus.get(Catalogue.str(detail, "productSku", ""));
            int type = detail.has("type") ? detail.get("type").getAsInt() : 0;
            int quantity = detail.has("quantity") ? detail.get("quantity").getAsInt() : 0;
            if (type == 0) {
                named.add(Catalogue.str(detail, "productSku", ""));
            }
            if (sku == null || quantity <= 0 || !sku.onSale()) {
                continue;
            }
            Line line = new Line(sku, quantity, type, Catalogue.str(detail, "activityId", ""));
            if (type == 0 && !sku.enquiry()) {
                goods.add(line);
            } else if (type == 1 || type == 2) {
                extras.add(line);
            }
        }
        // goods of the cart alone are the lines ticked in it (a buy-now checkout names goods outside the cart)
        if (user.cart.keySet().containsAll(named)) {
            for (Store.CartLine line : user.cart.values()) {
                line.checked = named.contains(line.productSku);
            }
        }

        // the promotions met and the nearest one not met
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> promotions = (List<Map<String, Object>>) bean.get("promotions");
        List<Map<String, Object>> allPromotion = new ArrayList<>();
        Map<String, JsonObject> metActivities = new HashMap<>();
        Map<String, Integer> metTimes = new HashMap<>();
        Map<String, Object> nextPromotion = null;
        double nextBalance = Double.MAX_VALUE;
        JsonArray activities = store.seed.has("cartPromotions") ? store.seed.getAsJsonArray("cartPromotions") : new JsonArray();
        for (JsonElement e : activities) {
            JsonObject activity = e.getAsJsonObject();
            double base = 0;
            for (Line line : goods) {
                if (Catalogue.covers(activity, line.sku)) {
                    base += line.sku.currentPrice() * line.quantity;
                }
            }
            double threshold = activity.get("threshold").getAsDouble();
            boolean met = base > 0 && base >= threshold;
            double balance = Catalogue.money(Math.max(0, threshold - base));
            Map<String, Object> summary = allPromotion(catalogue, activity, met, balance);
            allPromotion.add(summary);
            if (met) {
                int times = activity.get("stack").getAsBoolean() ? (int) Math.floor(base / threshold) : 1;
                metActivities.put(activity.get("id").getAsString(), activity);
                metTimes.put(activity.get("id").getAsString(), times);
                promotions.add(cartPromotion(catalogue, activity, times));
            } else if (base > 0 && balance < nextBalance) {
                nextBalance = balance;
                nextPromotion = summary;
            }
        }

        // gifts and add-ons the user chose: add-ons are charged at their add-on price
        double addOnPay = 0;
        List<String> addOnSkus = new ArrayList<>();
        List<String> giftShort = new ArrayList<>();
        for (Line line : extras) {
            JsonObject activity = activityHolding(metActivities, line);
            if (activity == null) {
                continue;
            }
            int times = metTimes.get(activity.get("id").getAsString());
            if (line.type == 1) {
                if (line.quantity > line.sku.stock()) {
                    giftShort.add(line.sku.code());
                }
            } else {
                JsonObject purchase = entry(activity.getAsJsonArray("purchases"), line.sku.code());
                int quantity = Math.min(line.quantity, purchase.get("purchaseQuantity").getAsInt()
                        * activity.get("purchaseCount").getAsInt() * times);
                addOnPay += purchase.get("promotionPrice").getAsDouble() * quantity;
                addOnSkus.add(line.sku.code());
            }
        }
        List<String> buyShort = new ArrayList<>();
        for (Line line : goods) {
            if (line.quantity > line.sku.stock()) {
                buyShort.add(line.sku.code());
            }
        }

        double originalTotal = Double.parseDouble((String) bean.get("originalTotal"));
        double goodsTotal = Double.parseDouble((String) bean.get("orderTotal"));
        double couponOff = Double.parseDouble((String) bean.get("productCouponPrice"));
        double saleOff = Double.parseDouble((String) bean.get("specialSaveSum"));
        double orderTotal = Catalogue.money(goodsTotal + addOnPay);
        JsonObject config = store.seed.getAsJsonObject("homeConfig");
        double freeFrom = Double.parseDouble(config.get("EXPRESS_FEE_LIMIT").getAsString());
        double expressFee = orderTotal > 0 && orderTotal < freeFrom ? config.get("EXPRESS_FEE").getAsDouble() : 0;
        bean.put("amount", Catalogue.moneyText(orderTotal));
        bean.put("orderTotal", Catalogue.moneyText(orderTotal));
        // add-ons count in the goods' total at the price they are charged
        bean.put("originalTotal", Catalogue.moneyText(originalTotal + addOnPay));
        bean.put("discountAmount", Catalogue.money(originalTotal + addOnPay - orderTotal));
        bean.put("expressFee", expressFee);
        bean.put("total", Catalogue.moneyText(orderTotal + expressFee));
        bean.put("promotionRemark", expressFee > 0 ? "再买¥" + Catalogue.moneyText(freeFrom - orderTotal) + "免运费" : "");
        bean.put("promotions", promotions);
        bean.put("allPromotion", allPromotion);
        bean.put("nextPromotion", nextPromotion);
        Map<String, Object> shortages = new LinkedHashMap<>();
        shortages.put("buy", buyShort);
        shortages.put("gift", giftShort);
        bean.put("stock_deficiency_skus", shortages);

        // the price breakdown: goods, sale savings, coupon, add-ons
        List<Map<String, Object>> breakdown = new ArrayList<>();
        List<String> goodsSkus = new ArrayList<>();
        List<String> saleSkus = new ArrayList<>();
        for (Line line : goods) {
            goodsSkus.add(line.sku.code());
            if (catalogue.sale(line.sku) != null) {
                saleSkus.add(line.sku.code());
            }
        }
        breakdown.add(paymentDetail("商品总价", Catalogue.moneyText(originalTotal), null, goodsSkus));
        if (saleOff > 0) {
            breakdown.add(paymentDetail("限时秒杀", "-" + Catalogue.moneyText(saleOff), "限时秒杀", saleSkus));
        }
        if (couponOff > 0) {
            List<String> couponSkus = new ArrayList<>();
            String couponTitle = null;
            for (Object o : (List<?>) bean.get("skuCoupon")) {
                @SuppressWarnings("unchecked") Map<String, Object> skuCoupon = (Map<String, Object>) o;
                couponSkus.add((String) skuCoupon.get("productSku"));
                couponTitle = (String) skuCoupon.get("promotionTitle");
            }
            breakdown.add(paymentDetail("优惠券", "-" + Catalogue.moneyText(couponOff), couponTitle, couponSkus));
        }
        if (addOnPay > 0) {
            breakdown.add(paymentDetail("换购商品", Catalogue.moneyText(addOnPay), "加价换购", addOnSkus));
        }
        bean.put("paymentDetailInfoList", breakdown);
        bean.put("prmDoings", fullExchange(store, orderTotal));
        return bean;
    }

    /** The met activity that offers this gift (type 1) or add-on (type 2); null when none does. */
    private static JsonObject activityHolding(Map<String, JsonObject> met, Line line) {
        for (JsonObject activity : met.values()) {
            boolean gift = "FULL_GIFT".equals(activity.get("type").getAsString());
            if ((line.type == 1) != gift) {
                continue;
            }
            if (!line.activityId.isEmpty() && !line.activityId.equals(activity.get("id").getAsString())) {
                continue;
            }
            if (entry(activity.getAsJsonArray(gift ? "gifts" : "purchases"), line.sku.code()) != null) {
                return activity;
            }
        }
        return null;
    }

    private static JsonObject entry(JsonArray list, String productSku) {
        for (JsonElement e : list) {
            if (productSku.equals(e.getAsJsonObject().get("productSku").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** An activity in the shape of AllPromotion (also nextPromotion). */
    private static Map<String, Object> allPromotion(Catalogue catalogue, JsonObject activity, boolean met, double balance) {
        List<String> range = new ArrayList<>();
        for (JsonElement e : activity.getAsJsonArray("range")) {
            // a brand range is listed by the brands' names, as the app opens the brand's goods by name
            range.add(activity.get("useRange").getAsInt() == 1
                    ? catalogue.brands.get(e.getAsString()).get("brandName").getAsString() : e.getAsString());
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("balanceMoney", Catalogue.amountText(balance));
        bean.put("balanceUnit", "元");
        bean.put("promotionTitle", activity.get("title").getAsString());
        bean.put("remark", activity.get("rule").getAsString());
        bean.put("rules", activity.get("rule").getAsString());
        bean.put("content", activity.get("content").getAsString());
        bean.put("status", met ? 1 : 0);
        bean.put("title", activity.get("title").getAsString());
        bean.put("type", activity.get("type").getAsString());
        bean.put("activityRange", String.valueOf(Catalogue.appRange(activity)));
        bean.put("rangeList", range);
        return bean;
    }

    /** A met activity in the shape of Promotion, its gifts or add-ons in the shape of GiftDetail. */
    private static Map<String, Object> cartPromotion(Catalogue catalogue, JsonObject activity, int times) {
        String id = activity.get("id").getAsString();
        String type = activity.get("type").getAsString();
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("hide", 0);
        head.put("id", id);
        head.put("limitDate", 0);
        head.put("maxNumParticipate", 0);
        head.put("rule", activity.get("rule").getAsString());
        head.put("title", activity.get("title").getAsString());
        head.put("type", type);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("activity", head);
        boolean gift = "FULL_GIFT".equals(type);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : activity.getAsJsonArray(gift ? "gifts" : "purchases")) {
            JsonObject item = e.getAsJsonObject();
            Catalogue.Sku sku = catalogue.skus.get(item.get("productSku").getAsString());
            int giftQuantity = gift ? item.get("giftQuantity").getAsInt() : 0;
            int purchaseQuantity = gift ? 0 : item.get("purchaseQuantity").getAsInt();
            double price = gift ? 0 : item.get("promotionPrice").getAsDouble();
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("id", id + ":" + sku.code());
            detail.put("pdCode", sku.pdCode());
            detail.put("productSku", sku.code());
            detail.put("proSku", sku.code());
            detail.put("productName", sku.name());
            detail.put("proName", sku.name());
            detail.put("productModel", sku.model());
            detail.put("proModel", sku.model());
            detail.put("imgPath", sku.image());
            detail.put("availableStock", sku.stock() >= (gift ? giftQuantity * times : 1));
            detail.put("giftQuantity", giftQuantity);
            detail.put("purchaseQuantity", purchaseQuantity);
            detail.put("promotionPrice", Catalogue.moneyText(price));
            detail.put("economize", Catalogue.moneyText(sku.price() - price));
            detail.put("bookingStatus", 0);
            detail.put("separateBillStatus", 0);
            detail.put("isChoice", false);
            detail.put("choiceNum", 0);
            detail.put("type", type);
            detail.put("noMore", false);
            list.add(detail);
        }
        if (gift) {
            Map<String, Object> gifts = new LinkedHashMap<>();
            gifts.put("giftType", activity.get("giftType").getAsInt());
            gifts.put("giftCount", times);
            gifts.put("selectQuantity", activity.get("selectQuantity").getAsInt());
            gifts.put("giftDetails", list);
            bean.put("fullGiftProductSkus", gifts);
            bean.put("fullPurchaseSkus", null);
        } else {
            Map<String, Object> purchases = new LinkedHashMap<>();
            purchases.put("activityId", id);
            purchases.put("purchaseCount", activity.get("purchaseCount").getAsInt() * times);
            purchases.put("purchaseDetails", list);
            bean.put("fullGiftProductSkus", null);
            bean.put("fullPurchaseSkus", purchases);
        }
        bean.put("fullDiscount", null);
        bean.put("fullReductiton", "0");
        return bean;
    }

    private static Map<String, Object> paymentDetail(String title, String amount, String promotionTitle, List<String> skus) {
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("promotionTitle", promotionTitle);
        group.put("skus", skus);
        group.put("imgs", null);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(group);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("title", title);
        bean.put("amountMoney", amount);
        bean.put("list", list);
        bean.put("isOpen", false);
        return bean;
    }

    /**
     * The cart-wide exchange (PrmDoingsBean): each step is open once the order total reaches its
     * amount; the titles say what the total allows and how much is missing for the next step.
     */
    private static Map<String, Object> fullExchange(Store store, double orderTotal) {
        if (!store.seed.has("cartFullExchange")) {
            return null;
        }
        Catalogue catalogue = store.catalogue;
        JsonObject exchange = store.seed.getAsJsonObject("cartFullExchange");
        List<Map<String, Object>> steps = new ArrayList<>();
        double reached = -1;
        double next = -1;
        for (JsonElement e : exchange.getAsJsonArray("steps")) {
            JsonObject step = e.getAsJsonObject();
            double amount = step.get("amount").getAsDouble();
            boolean enable = orderTotal > 0 && orderTotal >= amount;
            if (enable) {
                reached = Math.max(reached, amount);
            } else if (next < 0 || amount < next) {
                next = amount;
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            for (JsonElement g : step.getAsJsonArray("groups")) {
                JsonObject group = g.getAsJsonObject();
                int quotaTotal = group.get("quotaTotal").getAsInt();
                List<Map<String, Object>> goods = new ArrayList<>();
                for (JsonElement i : group.getAsJsonArray("goods")) {
                    JsonObject item = i.getAsJsonObject();
                    Catalogue.Sku sku = catalogue.skus.get(item.get("productSku").getAsString());
                    Map<String, Object> detail = new LinkedHashMap<>();
                    detail.put("pdCode", sku.pdCode());
                    detail.put("productSku", sku.code());
                    detail.put("productName", sku.name());
                    detail.put("productModel", sku.model());
                    detail.put("imgPath", sku.image());
                    detail.put("paymentPrice", Catalogue.moneyText(item.get("paymentPrice").getAsDouble()));
                    detail.put("bookingStatus", 0);
                    detail.put("count", sku.stock());
                    detail.put("quotaNum", item.get("quotaNum").getAsInt());
                    detail.put("quotaTotal", quotaTotal);
                    detail.put("shoppingDisplay", 1);
                    detail.put("checkNum", 0);
                    goods.add(detail);
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("groupNum", group.get("groupNum").getAsInt());
                bean.put("quotaTotal", quotaTotal);
                bean.put("buyTotal", 0);
                bean.put("groupList", goods);
                groups.add(bean);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("stepNo", step.get("stepNo").getAsInt());
            bean.put("amount", Catalogue.amountText(amount));
            bean.put("enable", enable);
            bean.put("groups", groups);
            steps.add(bean);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", exchange.get("id").getAsString());
        bean.put("version", exchange.get("version").getAsString());
        bean.put("openTime", Catalogue.millis(exchange.get("openTime").getAsString()));
        bean.put("sharedTitle", reached < 0 ? "" : "已满" + Catalogue.amountText(reached) + "元，可换购以下商品");
        bean.put("nextTitle", next < 0 ? "" : "满" + Catalogue.amountText(next) + "元可换购更多商品，还差¥"
                + Catalogue.moneyText(next - Math.max(0, orderTotal)));
        bean.put("stepList", steps);
        return bean;
    }

    // ------------------------------------------------------------------ often bought

    /** A SKU the user bought: how many times and when last. */
    private static final class Bought {
        final Catalogue.Sku sku;
        int times;
        long last;

        Bought(Catalogue.Sku sku) {
            this.sku = sku;
        }
    }

    /** The user's purchases: the seeded earlier ones (cartPurchaseHistory) and the orders placed here. */
    private static List<Bought> purchases(Store store, Store.User user) {
        Catalogue catalogue = store.catalogue;
        Map<String, Bought> bought = new LinkedHashMap<>();
        if (store.seed.has("cartPurchaseHistory")) {
            for (JsonElement e : store.seed.getAsJsonArray("cartPurchaseHistory")) {
                JsonObject purchase = e.getAsJsonObject();
                Catalogue.Sku sku = catalogue.skus.get(purchase.get("productSku").getAsString());
                if (sku != null && user.mobile.equals(purchase.get("mobile").getAsString())) {
                    count(bought, sku, Catalogue.millis(purchase.get("time").getAsString()));
                }
            }
        }
        for (JsonObject order : user.orders) {
            long time = orderTime(order);
            Set<String> inOrder = new LinkedHashSet<>();
            JsonArray items = order.has("items") ? order.getAsJsonArray("items") : new JsonArray();
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                String code = Catalogue.str(item, "productSku", Catalogue.str(item, "proSku", ""));
                Catalogue.Sku sku = catalogue.skus.get(code);
                if (sku == null && catalogue.products.containsKey(Catalogue.str(item, "pdCode", ""))) {
                    sku = catalogue.representative(Catalogue.str(item, "pdCode", ""));
                }
                if (sku != null && inOrder.add(sku.code())) {
                    count(bought, sku, time);
                }
            }
        }
        return new ArrayList<>(bought.values());
    }

    private static void count(Map<String, Bought> bought, Catalogue.Sku sku, long time) {
        Bought b = bought.computeIfAbsent(sku.code(), code -> new Bought(sku));
        b.times++;
        b.last = Math.max(b.last, time);
    }

    private static long orderTime(JsonObject order) {
        JsonElement time = order.get("createTime");
        if (time == null || time.isJsonNull()) {
            return 0;
        }
        try {
            return time.getAsLong();
        } catch (NumberFormatException text) {
            try {
                return Catalogue.millis(time.getAsString());
            } catch (RuntimeException unreadable) {
                return 0;
            }
        }
    }

    /** A bought SKU in the shape of OftenBuyRecord. */
    private static Map<String, Object> oftenBuyRecord(Store store, Store.User user, Bought b) {
        Catalogue catalogue = store.catalogue;
        Catalogue.Sku sku = b.sku;
        JsonObject sale = catalogue.sale(sku);
        JsonObject item = catalogue.saleItem(sku);
        Map<String, Object> hand = null;
        List<Map<String, Object>> tags = new ArrayList<>();
        if (sale != null) {
            hand = new LinkedHashMap<>();
            hand.put("activityId", sale.get("id").getAsString());
            hand.put("productSku", sku.code());
            hand.put("status", String.valueOf(Catalogue.saleStatus(sale)));
            hand.put("slogan", sale.get("slogan").getAsString());
            hand.put("beginTime", sale.get("beginTime").getAsString());
            hand.put("endTime", sale.get("endTime").getAsString());
            hand.put("preheatTime", null);
            hand.put("systemTime", Catalogue.nowText());
            hand.put("productPrice", Catalogue.moneyText(sku.price()));
            hand.put("handPrice", Catalogue.moneyText(item.get("handPrice").getAsDouble()));
            hand.put("limitNum", String.valueOf(sale.get("userLimitNum").getAsInt()));
            hand.put("overLimitType", sale.get("overLimitType").getAsInt());
            hand.put("userLimitNum", sale.get("userLimitNum").getAsInt());
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("title", sale.get("slogan").getAsString());
            tag.put("tip", sale.get("limitDescribe").getAsString() + "，" + sale.get("exceedLimitDescribe").getAsString());
            tags.add(tag);
        }
        String couponTitle = catalogue.couponTitle(store, sku, user);
        if (!couponTitle.isEmpty()) {
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("title", couponTitle);
            tag.put("tip", "可在购物车领取并使用该优惠券");
            tags.add(tag);
        }
        Store.CartLine line = user.cart.get(sku.code());
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("pdCode", sku.pdCode());
        bean.put("productSku", sku.code());
        bean.put("productName", sku.name());
        bean.put("productModel", sku.model());
        bean.put("imgPath", sku.image());
        bean.put("tag", "买过" + b.times + "次");
        bean.put("saleFlag", sku.onSale() ? 1 : 0);
        bean.put("count", sku.stock());
        bean.put("enqFlag", sku.enquiry() ? 1 : 0);
        bean.put("productPrice", sku.price());
        bean.put("handPrice", sku.handPrice());
        bean.put("limitQuantity", sku.limitQuantity());
        bean.put("promotionLimitCount", 0);
        bean.put("originNum", sku.minBuy());
        bean.put("superpositionNum", sku.multiple());
        bean.put("shoppingCartQuantity", line == null ? 0 : line.quantity);
        bean.put("handPriceActivity", hand);
        bean.put("promotionTagList", tags);
        bean.put("composeList", null);
        return bean;
    }

    // ------------------------------------------------------------------ goods by code

    /** The SKU in the shape of AddGoodsForCodeBean. */
    static Map<String, Object> skuDetail(Store store, Store.User user, Catalogue.Sku sku) throws ShopServer.Refusal {
        Catalogue catalogue = store.catalogue;
        JsonObject sale = catalogue.sale(sku);
        JsonObject item = catalogue.saleItem(sku);
        Map<String, Object> hand = null;
        if (sale != null) {
            hand = new LinkedHashMap<>();
            hand.put("beginTime", Catalogue.millis(sale.get("beginTime").getAsString()));
            hand.put("endTime", Catalogue.millis(sale.get("endTime").getAsString()));
            hand.put("systemTime", System.currentTimeMillis());
            hand.put("handPrice", Catalogue.moneyText(item.get("handPrice").getAsDouble()));
            hand.put("limitNum", String.valueOf(item.get("limitNum").getAsInt()));
            hand.put("userLimitNum", sale.get("userLimitNum").getAsInt());
            hand.put("overLimitType", sale.get("overLimitType").getAsInt());
            hand.put("exceedLimitDescribe", sale.get("exceedLimitDescribe").getAsString());
            hand.put("limitDescribe", sale.get("limitDescribe").getAsString());
            hand.put("id", sale.get("id").getAsString());
            hand.put("slogan", sale.get("slogan").getAsString());
            hand.put("status", Catalogue.saleStatus(sale));
            hand.put("timeLimit", 1);
        }
        List<String> images = new ArrayList<>();
        JsonArray productImages = sku.product.getAsJsonArray("images");
        if (sku.sku.has("image")) {
            images.add(sku.image());
        }
        if (productImages != null) {
            for (JsonElement e : productImages) {
                images.add(e.getAsString());
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("activityType", sku.activityType());
        bean.put("conceRate", "");
        bean.put("count", sku.stock());
        bean.put("max", sku.stock());
        bean.put("limitQuantity", sku.limitQuantity());
        bean.put("displayPrice", Catalogue.moneyText(sku.price()));
        bean.put("enqFlag", sku.enquiry() ? 1 : 0);
        bean.put("groupList", new ArrayList<>());
        bean.put("imgPaths", images);
        bean.put("money", sku.price());
        bean.put("pdCode", sku.pdCode());
        bean.put("proModel", sku.model());
        bean.put("handPrice", sku.handPrice());
        bean.put("proName", sku.name());
        bean.put("proSku", sku.code());
        bean.put("promotion", sale == null ? 0 : 1);
        bean.put("quantity", Math.max(1, sku.minBuy()));
        bean.put("originNum", sku.minBuy());
        bean.put("superpositionNum", sku.multiple());
        bean.put("promotionLimitCount", 0);
        bean.put("promotionType", sale == null ? "" : "HAND_PRICE");
        bean.put("stockEnable", sku.stock() > 0);
        bean.put("useStatus", sku.onSale() ? 0 : 1);
        bean.put("isCheck", true);
        bean.put("handPriceActivity", hand);
        return bean;
    }
}

// Part of the shop server stand-in (see ShopServer): what the cart tab asks for when it loads. The
// cart is the calling user's (login required): its lines, their count, the price calculation
// (hand-price sales, the best coupon the user holds, shipping; CartAreaRoutes' promotion route
// builds on it), the coupons per SKU, the points tip and the often-bought switch.
package com.ixlevio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CartRoutes {

    private CartRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        Catalogue catalogue = store.catalogue;

        // 购物车列表 (List<MainCartBean>): newest lines first; lines off sale come marked unusable
        server.route("lichidental-web/shop-cart/list", call -> {
            Store.User user = call.user();
            List<Store.CartLine> lines = new ArrayList<>(user.cart.values());
            lines.sort(Comparator.comparingLong((Store.CartLine l) -> l.addTime).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.CartLine line : lines) {
                list.add(cartBean(store, user, line));
            }
            return list;
        });

        // 购物车商品统计 (ShopCartCountBean): the number of lines, as the cart badge counts them; the
        // goods details page asks whether or not someone is logged in, and a guest has none
        server.route("lichidental-web/shop-cart/count", call -> {
            Store.User user = call.userOrNull();
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("count", user == null ? 0 : user.cart.size());
            return bean;
        });

        // 商品可用优惠券 (Map<sku, List<NewCouponBean>>): held or still receivable coupons per SKU
        server.route("lichidental-web/couponActivity/getProductCouponActivityList", call -> {
            Store.User user = call.user();
            Map<String, List<Map<String, Object>>> map = new LinkedHashMap<>();
            for (String code : skuCodes(call)) {
                Catalogue.Sku sku = catalogue.skus.get(code);
                if (sku == null) {
                    continue;
                }
                List<Map<String, Object>> coupons = new ArrayList<>();
                List<JsonObject> held = catalogue.usableCoupons(user);
                for (JsonObject coupon : catalogue.coupons()) {
                    if (Catalogue.covers(coupon, sku) && (held.contains(coupon) || catalogue.claimable(store, coupon, user))) {
                        coupons.add(catalogue.couponBean(store, coupon, user));
                    }
                }
                map.put(code, coupons);
            }
            return map;
        });

        // 积分提示: the points the selected cart goods (or the amount sent) would earn at the user's level
        server.route("lichidental-web/integral-activity/tips", call -> {
            Store.User user = call.user();
            double amount = -1;
            try {
                amount = Double.parseDouble(call.firstParam("amount", "money", "orderTotal"));
            } catch (NumberFormatException notSent) {
                // no amount: the selected cart goods count
            }
            if (amount < 0) {
                amount = 0;
                for (Store.CartLine line : user.cart.values()) {
                    Catalogue.Sku sku = catalogue.skus.get(line.productSku);
                    if (line.checked && sku.onSale() && !sku.enquiry()) {
                        amount += sku.currentPrice() * line.quantity;
                    }
                }
            }
            int points = points(store, user, amount);
            return points > 0 ? store.seed.getAsJsonObject("integralActivity").get("tips").getAsString().replace("{points}", String.valueOf(points)) : "";
        });

        // 常买配置 (OftenBuyConfigBean)
        server.route("lichidental-web/my/often/by/config", call -> {
            call.user();
            return store.seed.get("oftenBuyConfig");
        });
    }

    /** The points the amount paid earns the user: the points activity's rate times the multiple of the user's level. */
    static int points(Store store, Store.User user, double amount) {
        double multiply = Double.parseDouble(store.catalogue.level(user.empirical).get("multiply").getAsString());
        return (int) Math.floor(amount * store.seed.getAsJsonObject("integralActivity").get("pointsPerYuan").getAsDouble() * multiply);
    }

    /** The SKU codes sent: a JSON array, a JSON object holding one, or a comma list parameter. */
    private static Set<String> skuCodes(Call call) {
        Set<String> codes = new LinkedHashSet<>();
        JsonElement body = call.body();
        JsonArray array = null;
        if (body.isJsonArray()) {
            array = body.getAsJsonArray();
        } else if (body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonArray()) {
                    array = e.getValue().getAsJsonArray();
                }
            }
        }
        if (array != null) {
            for (JsonElement e : array) {
                codes.add(e.isJsonObject() ? Catalogue.str(e.getAsJsonObject(), "productSku", "") : e.getAsString());
            }
        }
        for (String code : call.firstParam("skus", "productSkus", "skuList").split(",")) {
            if (!code.trim().isEmpty()) {
                codes.add(code.trim());
            }
        }
        return codes;
    }

    /** A cart line in the shape of MainCartBean. */
    static Map<String, Object> cartBean(Store store, Store.User user, Store.CartLine line) {
        Catalogue.Sku sku = store.catalogue.skus.get(line.productSku);
        JsonObject sale = store.catalogue.sale(sku);
        JsonObject item = store.catalogue.saleItem(sku);
        double unit = sku.currentPrice();
        Map<String, Object> hand = null;
        if (sale != null) {
            int used = handPriceUsed(user, sale);
            hand = new LinkedHashMap<>();
            hand.put("beginTime", sale.get("beginTime").getAsString());
            hand.put("endTime", sale.get("endTime").getAsString());
            hand.put("useNum", used);
            hand.put("limitNum", item.get("limitNum").getAsInt());
            hand.put("exceedLimitDescribe", sale.get("exceedLimitDescribe").getAsString());
            hand.put("handPrice", Catalogue.moneyText(item.get("handPrice").getAsDouble()));
            hand.put("limitDescribe", sale.get("limitDescribe").getAsString());
            hand.put("overLimitType", sale.get("overLimitType").getAsInt());
            hand.put("userLimitNum", Math.max(0, sale.get("userLimitNum").getAsInt() - used));
            hand.put("status", Catalogue.saleStatus(sale));
            hand.put("timeLimit", 1);
        }
        double amount = Catalogue.money(unit * line.quantity);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("amount", amount);
        bean.put("conceRate", "");
        bean.put("count", sku.stock());
        bean.put("bookingStatus", 0);
        bean.put("separateBillStatus", 0);
        bean.put("max", sku.stock());
        bean.put("delFlag", 0);
        bean.put("saleFlag", sku.onSale() ? 1 : 0);
        bean.put("availableStock", sku.stock() > 0);
        bean.put("displayPrice", unit);
        bean.put("enqFlag", sku.enquiry() ? 1 : 0);
        bean.put("id", line.id);
        bean.put("favoriteId", "");
        bean.put("imgPath", sku.image());
        bean.put("pdCode", sku.pdCode());
        bean.put("proSaleFlag", 0);
        bean.put("productBrand", sku.brandName());
        bean.put("productModel", sku.model());
        bean.put("productName", sku.name());
        bean.put("productPrice", sku.price());
        bean.put("paymentPrice", 0.0);
        bean.put("productSku", sku.code());
        bean.put("promotion", 0);
        bean.put("promotionType", "");
        bean.put("showPrice", Catalogue.moneyText(unit));
        bean.put("quantity", line.quantity);
        bean.put("stockEnable", sku.stock() > 0);
        bean.put("tpdDelFlag", 0);
        bean.put("promotionLimitCount", 0);
        bean.put("limitQuantity", sku.limitQuantity());
        bean.put("originNum", sku.minBuy());
        bean.put("superpositionNum", sku.multiple());
        bean.put("typeName", sku.type().typeName);
        bean.put("finalPrice", Catalogue.moneyText(amount));
        bean.put("handPrice", sku.handPrice());
        bean.put("shareCheck", false);
        bean.put("isLost", !sku.onSale());
        bean.put("handPriceActivity", hand);
        bean.put("updateTime", line.addTime);
        bean.put("useStatus", sku.onSale() ? 0 : 1);
        bean.put("isFixedPrice", 2);
        bean.put("userId", user.userId);
        bean.put("type", 0);
        bean.put("checkType", line.checked ? 0 : 1);
        bean.put("managementCheck", false);
        bean.put("sku_promotion", new ArrayList<>());
        bean.put("couponList", null);
        bean.put("couponData", null);
        bean.put("attributeType", 1);
        bean.put("composeList", null);
        bean.put("buyPointGive", null);
        return bean;
    }

    /** Units the user already bought at the sale's hand price (from the user's orders). */
    private static int handPriceUsed(Store.User user, JsonObject sale) {
        int used = 0;
        String saleId = sale.get("id").getAsString();
        for (JsonObject order : user.orders) {
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                if (saleId.equals(Catalogue.str(item, "handPriceActivityId", ""))) {
                    used += item.get("quantity").getAsInt();
                }
            }
        }
        return used;
    }

    /**
     * Prices the goods of a ShopGetGroupBean: sale lines at their hand price (past the user's limit
     * at the normal price where the sale says so), then one coupon the user holds - the one the
     * lines name, or with useMaxCoupon the largest that applies - shared out over the lines it
     * covers, then shipping below the free-shipping amount.
     */
    static Map<String, Object> promotion(Store store, Store.User user, JsonObject request) {
        Catalogue catalogue = store.catalogue;
        boolean useMaxCoupon = !request.has("useMaxCoupon") || request.get("useMaxCoupon").getAsBoolean();
        List<Catalogue.Sku> skus = new ArrayList<>();
        List<Double> pays = new ArrayList<>();
        String namedCoupon = "";
        double originalTotal = 0;
        List<Map<String, Object>> skuPromotion = new ArrayList<>();
        Map<String, JsonObject> sales = new LinkedHashMap<>();
        Map<String, Double> saleSaved = new LinkedHashMap<>();
        JsonArray details = request.has("detailList") ? request.getAsJsonArray("detailList") : new JsonArray();
        for (JsonElement e : details) {
            JsonObject detail = e.getAsJsonObject();
            Catalogue.Sku sku = catalogue.skus.get(Catalogue.str(detail, "productSku", ""));
            int type = detail.has("type") ? detail.get("type").getAsInt() : 0;
            int quantity = detail.has("quantity") ? detail.get("quantity").getAsInt() : 0;
            if (sku == null || type != 0 || quantity <= 0 || !sku.onSale() || sku.enquiry()) {
                continue;
            }
            if (!Catalogue.str(detail, "couponCode", "").isEmpty()) {
                namedCoupon = detail.get("couponCode").getAsString();
            }
            double pay = sku.price() * quantity;
            JsonObject sale = catalogue.sale(sku);
            if (sale != null) {
                int atHandPrice = quantity;
                if (sale.get("overLimitType").getAsInt() == 2) {
                    atHandPrice = Math.min(quantity, Math.max(0, sale.get("userLimitNum").getAsInt() - handPriceUsed(user, sale)));
                }
                pay = sku.handPrice() * atHandPrice + sku.price() * (quantity - atHandPrice);
                Map<String, Object> promotion = skuPromotion(Catalogue.money(pay), sku.code(), "", sale.get("slogan").getAsString(), "HAND_PRICE", "限时秒杀", false);
                skuPromotion.add(promotion);
                sales.put(sale.get("id").getAsString(), sale);
                saleSaved.merge(sale.get("id").getAsString(), sku.price() * quantity - pay, Double::sum);
            }
            originalTotal += sku.price() * quantity;
            skus.add(sku);
            pays.add(Catalogue.money(pay));
        }
        double afterSale = 0;
        for (double pay : pays) {
            afterSale += pay;
        }

        // the coupon: named on a line, else (useMaxCoupon) the largest one that applies
        JsonObject chosen = null;
        double chosenBase = 0;
        for (JsonObject coupon : catalogue.usableCoupons(user)) {
            double base = 0;
            for (int i = 0; i < skus.size(); i++) {
                if (Catalogue.covers(coupon, skus.get(i))) {
                    base += pays.get(i);
                }
            }
            if (base <= 0 || base < coupon.get("fullAmount").getAsDouble()) {
                continue;
            }
            boolean named = coupon.get("id").getAsString().equals(namedCoupon);
            if (named || (namedCoupon.isEmpty() && useMaxCoupon
                    && (chosen == null || coupon.get("money").getAsDouble() > chosen.get("money").getAsDouble()))) {
                chosen = coupon;
                chosenBase = base;
                if (named) {
                    break;
                }
            }
        }
        double couponOff = chosen == null ? 0 : Math.min(chosen.get("money").getAsDouble(), chosenBase);
        List<Map<String, Object>> skuCoupon = new ArrayList<>();
        Map<String, String> paymentPriceList = new LinkedHashMap<>();
        double left = couponOff;
        int lastCovered = -1;
        for (int i = 0; i < skus.size(); i++) {
            if (chosen != null && Catalogue.covers(chosen, skus.get(i))) {
                lastCovered = i;
            }
        }
        for (int i = 0; i < skus.size(); i++) {
            double pay = pays.get(i);
            if (chosen != null && Catalogue.covers(chosen, skus.get(i))) {
                double share = i == lastCovered ? left : Catalogue.money(couponOff * pay / chosenBase);
                left = Catalogue.money(left - share);
                pay = Catalogue.money(pay - share);
                skuCoupon.add(skuPromotion(pay, skus.get(i).code(), chosen.get("id").getAsString(),
                        chosen.get("title").getAsString(), "COUPON", "优惠券", true));
            }
            paymentPriceList.put(skus.get(i).code(), Catalogue.moneyText(pay));
        }

        double orderTotal = Catalogue.money(afterSale - couponOff);
        JsonObject config = store.seed.getAsJsonObject("homeConfig");
        double freeFrom = Double.parseDouble(config.get("EXPRESS_FEE_LIMIT").getAsString());
        double expressFee = orderTotal > 0 && orderTotal < freeFrom ? config.get("EXPRESS_FEE").getAsDouble() : 0;
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("amount", Catalogue.moneyText(orderTotal));
        bean.put("discountAmount", Catalogue.money(originalTotal - orderTotal));
        bean.put("expressFee", expressFee);
        bean.put("postageLimitDecimal", freeFrom);
        bean.put("productCouponPrice", Catalogue.moneyText(couponOff));
        bean.put("orderTotal", Catalogue.moneyText(orderTotal));
        bean.put("originalTotal", Catalogue.moneyText(originalTotal));
        // each sale's saving as the special-price (到手价) promotion the order screen counts among its discounts
        List<Map<String, Object>> promotions = new ArrayList<>();
        for (JsonObject sale : sales.values()) {
            Map<String, Object> activity = new LinkedHashMap<>();
            activity.put("hide", 0);
            activity.put("id", sale.get("id").getAsString());
            activity.put("rule", sale.get("limitDescribe").getAsString());
            activity.put("title", sale.get("slogan").getAsString());
            activity.put("type", "PRODUCT_HAND_PRICE");
            Map<String, Object> promotion = new LinkedHashMap<>();
            promotion.put("activity", activity);
            promotion.put("fullReductiton", Catalogue.moneyText(saleSaved.get(sale.get("id").getAsString())));
            promotions.add(promotion);
        }
        bean.put("promotions", promotions);
        bean.put("specialSaveSum", Catalogue.moneyText(originalTotal - afterSale));
        bean.put("total", Catalogue.moneyText(orderTotal + expressFee));
        bean.put("promotionRemark", expressFee > 0 ? "再买¥" + Catalogue.moneyText(freeFrom - orderTotal) + "免运费" : "");
        bean.put("allPromotion", new ArrayList<>());
        bean.put("nextPromotion", null);
        bean.put("gameDrawPromotion", null);
        bean.put("paymentDetailInfoList", null);
        bean.put("sku_promotion", skuPromotion);
        bean.put("skuCoupon", skuCoupon);
        bean.put("stock_deficiency_skus", null);
        bean.put("paymentPriceList", paymentPriceList);
        bean.put("prmDoings", null);
        bean.put("buyPointGive", null);
        return bean;
    }

    private static Map<String, Object> skuPromotion(double paymentPrice, String productSku, String couponId, String title,
                                                    String type, String typeTitle, boolean isCoupon) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("paymentPrice", paymentPrice);
        bean.put("productSku", productSku);
        bean.put("couponId", couponId);
        bean.put("promotionTitle", title);
        bean.put("type", type);
        bean.put("typeTitle", typeTitle);
        bean.put("isCoupon", isCoupon);
        bean.put("isXdyjx", false);
        return bean;
    }
}

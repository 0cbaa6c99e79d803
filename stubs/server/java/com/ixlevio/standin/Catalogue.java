// Part of the shop server stand-in (see ShopServer): the seeded catalogue (category tree, brands,
// products with their SKUs, hand-price sales, coupons, member levels) with the lookups and
// calculations the routes share: which sale a SKU is in now, which coupons cover it, its place on
// a leader board, and each product in the shapes of the app's product beans.
package com.ixlevio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalogue {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    /** A node of the category tree. */
    static final class Type {
        final String typeNo;
        final String typeName;
        final String imgPath;
        final Type parent;
        final List<Type> children = new ArrayList<>();

        Type(JsonObject json, Type parent) {
            this.typeNo = json.get("typeNo").getAsString();
            this.typeName = json.get("typeName").getAsString();
            this.imgPath = str(json, "imgPath", null);
            this.parent = parent;
        }

        /** Whether this type is the given type or lies below it. */
        boolean within(String typeNo) {
            for (Type t = this; t != null; t = t.parent) {
                if (t.typeNo.equals(typeNo)) {
                    return true;
                }
            }
            return false;
        }

        boolean withinName(String typeName) {
            for (Type t = this; t != null; t = t.parent) {
                if (t.typeName.equals(typeName)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** One SKU of a product. */
    final class Sku {
        final JsonObject product;
        final JsonObject sku;

        Sku(JsonObject product, JsonObject sku) {
            this.product = product;
            this.sku = sku;
        }

        String code() {
            return sku.get("productSku").getAsString();
        }

        String pdCode() {
            return product.get("pdCode").getAsString();
        }

        String name() {
            return product.get("name").getAsString();
        }

        String model() {
            return sku.get("model").getAsString();
        }

        String unit() {
            return str(product, "unit", "");
        }

        double price() {
            return sku.get("price").getAsDouble();
        }

        int stock() {
            return sku.get("stock").getAsInt();
        }

        String image() {
            if (sku.has("image")) {
                return sku.get("image").getAsString();
            }
            JsonArray images = product.getAsJsonArray("images");
            return images == null || images.size() == 0 ? "" : images.get(0).getAsString();
        }

        JsonObject brand() {
            return brands.get(product.get("brand").getAsString());
        }

        String brandName() {
            return brand().get("brandName").getAsString();
        }

        Type type() {
            return types.get(product.get("type").getAsString());
        }

        boolean onSale() {
            return !product.has("onSale") || product.get("onSale").getAsBoolean();
        }

        /** 询价商品: the price is not shown, the shop is asked. */
        boolean enquiry() {
            return product.has("enquiry") && product.get("enquiry").getAsBoolean();
        }

        int minBuy() {
            return sku.has("minBuy") ? sku.get("minBuy").getAsInt() : 1;
        }

        int multiple() {
            return sku.has("multiple") ? sku.get("multiple").getAsInt() : 1;
        }

        int limitQuantity() {
            return product.has("limitQuantity") ? product.get("limitQuantity").getAsInt() : 0;
        }

        String label() {
            return str(product, "label", null);
        }

        /** 1 新品, 2 爆款, 0 neither. */
        int activityType() {
            String tag = str(product, "tag", "");
            return "NEW".equals(tag) ? 1 : "HOT".equals(tag) ? 2 : 0;
        }

        int sales() {
            return product.has("sales") ? product.get("sales").getAsInt() : 0;
        }

        String listed() {
            return str(product, "listed", "");
        }

        /** The hand price of the running sale the SKU is in, or 0. */
        double handPrice() {
            JsonObject item = saleItem(this);
            return item == null ? 0 : item.get("handPrice").getAsDouble();
        }

        /** The price the SKU sells at now (the hand price while its sale runs). */
        double currentPrice() {
            double hand = handPrice();
            return hand > 0 ? hand : price();
        }
    }

    final JsonObject seed;
    final Map<String, JsonObject> brands = new LinkedHashMap<>();
    final Map<String, Type> types = new LinkedHashMap<>();
    final List<Type> level1 = new ArrayList<>();
    /** Every SKU by its code, products in seed order. */
    final Map<String, Sku> skus = new LinkedHashMap<>();
    /** The SKUs of each product by pdCode. */
    final Map<String, List<Sku>> products = new LinkedHashMap<>();

    Catalogue(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("brands")) {
            brands.put(e.getAsJsonObject().get("brandNo").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("productTypes")) {
            level1.add(addType(e.getAsJsonObject(), null));
        }
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject();
            List<Sku> list = new ArrayList<>();
            for (JsonElement s : product.getAsJsonArray("skus")) {
                Sku sku = new Sku(product, s.getAsJsonObject());
                skus.put(sku.code(), sku);
                list.add(sku);
            }
            products.put(product.get("pdCode").getAsString(), list);
        }
    }

    private Type addType(JsonObject json, Type parent) {
        Type type = new Type(json, parent);
        types.put(type.typeNo, type);
        if (json.has("children")) {
            for (JsonElement child : json.getAsJsonArray("children")) {
                type.children.add(addType(child.getAsJsonObject(), type));
            }
        }
        return type;
    }

    // ---------------------------------------------------------------- time and numbers

    static LocalDateTime now() {
        return LocalDateTime.now();
    }

    static String nowText() {
        return now().format(TIME);
    }

    static long millis(String time) {
        return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static String day(String time) {
        return LocalDateTime.parse(time, TIME).format(DAY);
    }

    /** Money rounded to cents. */
    static double money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Money as the app shows it in text fields: "268.00". */
    static String moneyText(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A round amount without decimals ("20"), otherwise as is ("12.5"). */
    static String amountText(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    static String str(JsonObject json, String name, String fallback) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    // ---------------------------------------------------------------- products

    /** The product's SKU that stands for it in lists: the first one in stock, else the first. */
    Sku representative(String pdCode) {
        List<Sku> list = products.get(pdCode);
        for (Sku sku : list) {
            if (sku.stock() > 0) {
                return sku;
            }
        }
        return list.get(0);
    }

    /** One representative SKU per product that is on sale, in seed order. */
    List<Sku> productsOnSale() {
        List<Sku> list = new ArrayList<>();
        for (String pdCode : products.keySet()) {
            Sku sku = representative(pdCode);
            if (sku.onSale()) {
                list.add(sku);
            }
        }
        return list;
    }

    boolean inStock(String pdCode) {
        for (Sku sku : products.get(pdCode)) {
            if (sku.stock() > 0) {
                return true;
            }
        }
        return false;
    }

    /** The representative SKUs a seed goods selection names: {"skus": [...]}, {"brand"}, {"typeNo"} or {"tag"}. */
    List<Sku> select(JsonObject goods) {
        List<Sku> list = new ArrayList<>();
        if (goods == null) {
            return list;
        }
        if (goods.has("skus")) {
            for (JsonElement e : goods.getAsJsonArray("skus")) {
                Sku sku = skus.get(e.getAsString());
                if (sku != null && sku.onSale()) {
                    list.add(sku);
                }
            }
            return list;
        }
        for (Sku sku : productsOnSale()) {
            if (goods.has("brand") && !sku.product.get("brand").getAsString().equals(goods.get("brand").getAsString())) {
                continue;
            }
            if (goods.has("typeNo") && !sku.type().within(goods.get("typeNo").getAsString())) {
                continue;
            }
            if (goods.has("tag") && !goods.get("tag").getAsString().equals(str(sku.product, "tag", ""))) {
                continue;
            }
            list.add(sku);
        }
        return list;
    }

    // ---------------------------------------------------------------- hand-price sales

    /** 1 not started, 2 running, 3 over. */
    static int saleStatus(JsonObject sale) {
        LocalDateTime now = now();
        if (now.isBefore(LocalDateTime.parse(sale.get("beginTime").getAsString(), TIME))) {
            return 1;
        }
        return now.isAfter(LocalDateTime.parse(sale.get("endTime").getAsString(), TIME)) ? 3 : 2;
    }

    /** The running sale the SKU is in, or null. */
    JsonObject sale(Sku sku) {
        for (JsonElement e : seed.getAsJsonArray("handPriceSales")) {
            JsonObject sale = e.getAsJsonObject();
            if (saleStatus(sale) == 2 && item(sale, sku.code()) != null) {
                return sale;
            }
        }
        return null;
    }

    /** The SKU's entry in its running sale, or null. */
    JsonObject saleItem(Sku sku) {
        JsonObject sale = sale(sku);
        return sale == null ? null : item(sale, sku.code());
    }

    static JsonObject item(JsonObject sale, String productSku) {
        for (JsonElement e : sale.getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("productSku").getAsString().equals(productSku)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- coupons

    List<JsonObject> coupons() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    JsonObject coupon(String id) {
        for (JsonObject coupon : coupons()) {
            if (coupon.get("id").getAsString().equals(id)) {
                return coupon;
            }
        }
        return null;
    }

    /** Whether the coupon's range (0 all, 1 brands, 2 SKUs) covers the SKU. */
    static boolean covers(JsonObject coupon, Sku sku) {
        int range = coupon.get("useRange").getAsInt();
        if (range == 0) {
            return true;
        }
        String key = range == 1 ? sku.product.get("brand").getAsString() : sku.code();
        for (JsonElement e : coupon.getAsJsonArray("range")) {
            if (e.getAsString().equals(key)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the coupon's validity period includes now. */
    static boolean valid(JsonObject coupon) {
        LocalDateTime now = now();
        return !now.isBefore(LocalDateTime.parse(coupon.get("startTime").getAsString(), TIME))
                && !now.isAfter(LocalDateTime.parse(coupon.get("endTime").getAsString(), TIME));
    }

    /** The unused, valid coupons the user holds (one entry per coupon received). */
    List<JsonObject> usableCoupons(Store.User user) {
        List<JsonObject> list = new ArrayList<>();
        for (Store.OwnedCoupon owned : user.coupons) {
            JsonObject coupon = coupon(owned.couponId);
            if (owned.status == 1 && coupon != null && valid(coupon)) {
                list.add(coupon);
            }
        }
        return list;
    }

    static int received(Store.User user, String couponId) {
        int count = 0;
        if (user != null) {
            for (Store.OwnedCoupon owned : user.coupons) {
                if (owned.couponId.equals(couponId)) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Whether the user (or a visitor, user null) may still receive the coupon in the coupon centre. */
    boolean claimable(Store store, JsonObject coupon, Store.User user) {
        if (!"RECEIVE".equals(coupon.get("mode").getAsString()) || !valid(coupon)) {
            return false;
        }
        int total = coupon.get("total").getAsInt();
        if (total >= 0 && store.couponsIssued(coupon.get("id").getAsString()) >= total) {
            return false;
        }
        return received(user, coupon.get("id").getAsString()) < coupon.get("perUser").getAsInt();
    }

    /** The title shown on a product: the first coupon covering it that the user holds or may receive. */
    String couponTitle(Store store, Sku sku, Store.User user) {
        for (JsonObject coupon : coupons()) {
            if (!covers(coupon, sku) || !valid(coupon)) {
                continue;
            }
            boolean held = user != null && usableCoupons(user).contains(coupon);
            if (held || claimable(store, coupon, user)) {
                return coupon.get("title").getAsString();
            }
        }
        return "";
    }

    /** A coupon's or promotion's range as the app numbers it: 1 storewide, 2 goods, 3 brand. */
    static int appRange(JsonObject coupon) {
        return new int[]{1, 3, 2}[coupon.get("useRange").getAsInt()];
    }

    /** The coupon in the shape of the app's NewCouponBean, as the user sees it. */
    Map<String, Object> couponBean(Store store, JsonObject coupon, Store.User user) {
        String id = coupon.get("id").getAsString();
        int range = coupon.get("useRange").getAsInt();
        double fullAmount = coupon.get("fullAmount").getAsDouble();
        double money = coupon.get("money").getAsDouble();
        List<String> rangeList = null;
        String restrict = "全场通用";
        if (range == 1) {
            rangeList = new ArrayList<>();
            for (JsonElement e : coupon.getAsJsonArray("range")) {
                rangeList.add(brands.get(e.getAsString()).get("brandName").getAsString());
            }
            restrict = "限" + String.join("、", rangeList) + "品牌商品";
        } else if (range == 2) {
            rangeList = new ArrayList<>();
            for (JsonElement e : coupon.getAsJsonArray("range")) {
                rangeList.add(e.getAsString());
            }
            restrict = "限指定商品";
        }
        int unused = 0;
        int status = 0;
        if (user != null) {
            for (Store.OwnedCoupon owned : user.coupons) {
                if (owned.couponId.equals(id)) {
                    status = owned.status;
                    if (owned.status == 1) {
                        unused++;
                    }
                }
            }
        }
        if (status == 1 && !valid(coupon)) {
            status = 3;
        }
        int total = coupon.get("total").getAsInt();
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("count", String.valueOf(unused));
        bean.put("enableUseMoney", money);
        bean.put("endTime", coupon.get("endTime").getAsString());
        bean.put("fullAmount", fullAmount);
        bean.put("fullAmountExplain", fullAmount > 0 ? "满" + amountText(fullAmount) + "元可用" : "无门槛");
        bean.put("id", id);
        bean.put("restrict", restrict);
        bean.put("restrictType", range);
        bean.put("singleVouchers", 0);
        bean.put("skus", range == 2 ? rangeList : null);
        bean.put("nowSkus", null);
        bean.put("rangeList", rangeList);
        bean.put("startTime", coupon.get("startTime").getAsString());
        bean.put("currentDate", nowText());
        bean.put("status", status);
        bean.put("issueNum", received(user, id));
        bean.put("issueNumLimit", coupon.get("perUser").getAsInt());
        bean.put("surplus", total < 0 ? "-1" : String.valueOf(Math.max(0, total - store.couponsIssued(id))));
        bean.put("title", coupon.get("title").getAsString());
        bean.put("useAmountExplain", "¥" + amountText(money));
        bean.put("useRange", appRange(coupon));
        bean.put("useTimeExplain", day(coupon.get("startTime").getAsString()) + "-" + day(coupon.get("endTime").getAsString()));
        bean.put("createTime", millis(coupon.get("createTime").getAsString()));
        return bean;
    }

    // ---------------------------------------------------------------- member levels

    /** The highest member level whose experience threshold the experience reaches. */
    JsonObject level(double empirical) {
        JsonObject reached = null;
        for (JsonElement e : seed.getAsJsonArray("memberLevels")) {
            JsonObject level = e.getAsJsonObject();
            if (reached == null || empirical >= level.get("empirical").getAsDouble()) {
                reached = level;
            }
        }
        return reached;
    }

    /** The level after the given one, or null at the top. */
    JsonObject nextLevel(int level) {
        for (JsonElement e : seed.getAsJsonArray("memberLevels")) {
            if (e.getAsJsonObject().get("level").getAsInt() == level + 1) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- leader boards

    /** The board's products: representative SKUs in its category, best sellers first. */
    List<Sku> ranking(JsonObject board) {
        List<Sku> list = new ArrayList<>();
        for (Sku sku : productsOnSale()) {
            if (sku.type().within(board.get("typeNo").getAsString())) {
                list.add(sku);
            }
        }
        list.sort(Comparator.comparingInt(Sku::sales).reversed());
        int size = board.get("size").getAsInt();
        return list.size() > size ? new ArrayList<>(list.subList(0, size)) : list;
    }

    /** Where the product stands on a leader board (RankInfoBean), or null when it is on none. */
    Map<String, Object> rankInfo(Sku sku) {
        for (JsonElement e : seed.getAsJsonArray("leaderBoards")) {
            JsonObject board = e.getAsJsonObject();
            List<Sku> ranking = ranking(board);
            for (int i = 0; i < ranking.size(); i++) {
                if (ranking.get(i).pdCode().equals(sku.pdCode())) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("rankId", board.get("id").getAsString());
                    bean.put("rankName", board.get("title").getAsString());
                    bean.put("sortNum", i + 1);
                    bean.put("secondaryTypeNo", board.get("typeNo").getAsString());
                    return bean;
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- product beans

    private static int inCart(Store.User user, String productSku) {
        if (user == null) {
            return 0;
        }
        Store.CartLine line = user.cart.get(productSku);
        return line == null ? 0 : line.quantity;
    }

    /** How many of the user's orders hold the product. */
    static int boughtTimes(Store.User user, String pdCode) {
        int times = 0;
        if (user != null) {
            for (JsonObject order : user.orders) {
                for (JsonElement item : order.getAsJsonArray("items")) {
                    if (pdCode.equals(str(item.getAsJsonObject(), "pdCode", ""))) {
                        times++;
                        break;
                    }
                }
            }
        }
        return times;
    }

    /**
     * A list row in the shape of ui.goods.bean.Product (search, category and brand lists).
     * Folded rows stand for the whole product (skuQuantity counts its SKUs).
     */
    Map<String, Object> searchProduct(Store store, Sku sku, Store.User user, boolean folded, int page, int index) {
        int skuCount = products.get(sku.pdCode()).size();
        boolean available = folded ? inStock(sku.pdCode()) : sku.stock() > 0;
        List<Map<String, Object>> titles = new ArrayList<>();
        JsonObject sale = sale(sku);
        if (sale != null) {
            Map<String, Object> title = new LinkedHashMap<>();
            title.put("title", sale.get("slogan").getAsString());
            titles.add(title);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("page", page);
        bean.put("index", index);
        bean.put("activityType", sku.activityType());
        bean.put("availableStock", available);
        bean.put("enqFlag", sku.enquiry() ? 1 : 0);
        bean.put("imgPath", sku.image());
        bean.put("isGroup", false);
        bean.put("money", sku.price());
        bean.put("displayPrice", moneyText(sku.price()));
        bean.put("mainLabel", sku.label());
        bean.put("pdCode", sku.pdCode());
        bean.put("preorder", false);
        bean.put("proModel", sku.model());
        bean.put("relevancy", false);
        bean.put("relevancyData", false);
        bean.put("proName", sku.name());
        bean.put("proSku", sku.code());
        bean.put("top", "");
        bean.put("handPrice", sku.handPrice());
        bean.put("skuQuantity", folded && skuCount > 1 ? String.valueOf(skuCount) : "");
        bean.put("promotionType", "");
        bean.put("buyPointGiveTag", null);
        bean.put("promotion", 0);
        bean.put("promotionActivitys", new ArrayList<String>());
        bean.put("promotionTitles", titles);
        bean.put("isGrid", 1);
        bean.put("rankInfo", rankInfo(sku));
        bean.put("couponTitle", couponTitle(store, sku, user));
        bean.put("showAddShoppingCart", sku.onSale() && !sku.enquiry() && available);
        bean.put("shopcartCouunt", inCart(user, sku.code()));
        bean.put("cusSales", boughtTimes(user, sku.pdCode()));
        return bean;
    }

    /** A row of the home goods feeds, in the shape of ui.main.home.bean.Product. */
    Map<String, Object> homeProduct(Store store, Sku sku, Store.User user) {
        int skuCount = products.get(sku.pdCode()).size();
        boolean available = inStock(sku.pdCode());
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("pdCode", sku.pdCode());
        bean.put("proSku", sku.code());
        bean.put("proName", sku.name());
        bean.put("imgPath", sku.image());
        bean.put("mainLabel", sku.label() == null ? "" : sku.label());
        bean.put("availableStock", available);
        bean.put("preorder", false);
        bean.put("isGroup", false);
        bean.put("enqFlag", sku.enquiry() ? 1 : 0);
        bean.put("promotion", 0);
        bean.put("promotionType", null);
        bean.put("displayPrice", moneyText(sku.price()));
        bean.put("handPrice", sku.handPrice());
        bean.put("money", sku.price());
        bean.put("couponTitle", couponTitle(store, sku, user));
        bean.put("promotionActivitys", new ArrayList<String>());
        bean.put("skuQuantity", skuCount > 1 ? String.valueOf(skuCount) : null);
        bean.put("activityType", sku.activityType());
        bean.put("showAddShoppingCart", sku.onSale() && !sku.enquiry() && available);
        bean.put("shopcartCouunt", inCart(user, sku.code()));
        bean.put("itemType", 0);
        return bean;
    }

    /** The price fields every small goods tile shares (enquiry flag, promotion, prices). */
    private static void prices(Map<String, Object> bean, Sku sku) {
        bean.put("enqFlag", sku.enquiry() ? 1 : 0);
        bean.put("promotion", 0);
        bean.put("promotionType", null);
        bean.put("displayPrice", moneyText(sku.price()));
        bean.put("handPrice", sku.handPrice());
    }

    /** A goods tile of a home zone (HomeZoneGoodsBean.SkuListBean). */
    Map<String, Object> zoneSku(Sku sku) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("pdCode", sku.pdCode());
        bean.put("sku", sku.code());
        bean.put("imgPath", sku.image());
        prices(bean, sku);
        bean.put("money", sku.price());
        return bean;
    }

    /** A goods tile of a home mid component (HomeMidSku; money is text there). */
    Map<String, Object> midSku(Sku sku) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("pdCode", sku.pdCode());
        bean.put("proSku", sku.code());
        bean.put("imgPath", sku.image());
        prices(bean, sku);
        bean.put("displayPrice", moneyText(sku.price()));
        bean.put("money", moneyText(sku.price()));
        return bean;
    }

    /** A goods tile of a full-width home component (SkuComponentBean). */
    Map<String, Object> componentSku(Sku sku) {
        JsonObject item = saleItem(sku);
        JsonObject sale = sale(sku);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("pdCode", sku.pdCode());
        bean.put("proName", sku.name());
        bean.put("productSku", sku.code());
        bean.put("productName", sku.brandName());
        bean.put("productModel", sku.model());
        bean.put("imgPath", sku.image());
        bean.put("typeNo", sku.type().typeNo);
        bean.put("typeName", sku.type().typeName);
        bean.put("proBrand", sku.brandName());
        bean.put("discount", item == null ? null
                : amountText(BigDecimal.valueOf(item.get("handPrice").getAsDouble() * 10 / sku.price()).setScale(1, RoundingMode.HALF_UP).doubleValue()));
        bean.put("endTime", sale == null ? null : sale.get("endTime").getAsString());
        bean.put("productType", sku.type().typeNo);
        bean.put("enqFlag", sku.enquiry() ? 1 : 0);
        bean.put("availableStock", sku.stock() > 0);
        bean.put("priceType", item == null ? "NORMAL" : "HAND_PRICE");
        bean.put("price", moneyText(sku.currentPrice()));
        bean.put("displayPrice", moneyText(sku.price()));
        bean.put("saleFlag", sku.onSale() ? 1 : 0);
        bean.put("buttonType", sku.enquiry() ? 1 : sku.stock() > 0 ? 2 : 0);
        return bean;
    }

    /** A product on a leader board (LeaderBoardDetail). */
    Map<String, Object> boardSku(Sku sku) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("imgPath", sku.image());
        bean.put("productName", sku.name());
        prices(bean, sku);
        bean.put("money", sku.price());
        return bean;
    }

    /** Sorts by the app's sort keys: sort_price_*, sort_new_*, sort_sales_* (_desc / _asc). */
    static void sort(List<Sku> list, String sortNo) {
        Comparator<Sku> order = null;
        if (sortNo.startsWith("sort_price")) {
            order = Comparator.comparingDouble(Sku::currentPrice);
        } else if (sortNo.startsWith("sort_new")) {
            order = Comparator.comparing(Sku::listed);
        } else if (sortNo.startsWith("sort_sales")) {
            order = Comparator.comparingInt(Sku::sales);
        }
        if (order != null) {
            list.sort(sortNo.endsWith("_desc") ? order.reversed() : order);
        }
    }

    /** The page (0-based) of the list. */
    static <T> List<T> page(List<T> list, int page, int pageSize) {
        int from = Math.max(page, 0) * pageSize;
        if (pageSize <= 0 || from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
    }
}

// Part of the shop server stand-in (see ShopServer): what the home tab does beyond its first load
// (moving addresses and invoices when the regional mall changes, the coupon-activity corner mark,
// one-tap receiving of the unclaimed coupons, hand-price sale reminders, search-word checks).
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class HomeAreaRoutes {

    private HomeAreaRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        JsonObject seed = store.seed;
        Catalogue catalogue = store.catalogue;
        /** Users who opened the coupon activity (its corner mark is cleared for them). */
        Set<String> enteredCouponActivity = new HashSet<>();

        // 切换商城后同步地址和发票: the stand-in keeps one address book and one set of invoice
        // titles per user for every region, so there is nothing to move; the user must be known
        server.route("lichidental-web/home/sync-user-addr-invoice", call -> {
            call.user();
            return null;
        });

        // 进入领券中心
        server.route("lichidental-web/couponActivity/enter/CouponActivity", call -> {
            enteredCouponActivity.add(call.user().userId);
            return null;
        });

        // 一键领取 {"couponActivityIds": [...]}: every coupon that can still be received is given
        server.route("lichidental-web/couponActivity/oneKeyReceive", call -> {
            Store.User user = call.user();
            JsonObject json = call.json();
            List<String> ids = new ArrayList<>();
            if (json.has("couponActivityIds") && json.get("couponActivityIds").isJsonArray()) {
                for (JsonElement e : json.getAsJsonArray("couponActivityIds")) {
                    ids.add(e.getAsString());
                }
            }
            int given = 0;
            for (String id : ids) {
                JsonObject coupon = catalogue.coupon(id);
                if (coupon == null || !"RECEIVE".equals(coupon.get("mode").getAsString()) || !Catalogue.valid(coupon)
                        || !catalogue.claimable(store, coupon, user)) {
                    continue;
                }
                user.coupons.add(new Store.OwnedCoupon(id, System.currentTimeMillis()));
                given++;
            }
            if (given == 0) {
                throw new ShopServer.Refusal("1", "没有可领取的优惠券");
            }
            return null;
        });

        // 手价活动开始提醒: the sale must exist and not have started yet
        server.route("lichidental-web/home/add-hand-price-activity-remind", call -> {
            Store.User user = call.user();
            String id = call.firstParam("id", "activityId");
            for (JsonElement e : seed.getAsJsonArray("handPriceSales")) {
                JsonObject sale = e.getAsJsonObject();
                if (sale.get("id").getAsString().equals(id)) {
                    if (Catalogue.millis(sale.get("beginTime").getAsString()) <= System.currentTimeMillis()) {
                        throw new ShopServer.Refusal("1", "活动已开始");
                    }
                    user.saleReminders.add(id);
                    return null;
                }
            }
            throw new ShopServer.Refusal("1", "活动不存在");
        });

        // 搜索词校验 (SearchCheckBean): a SKU code opens that goods' details (2), anything else
        // searches (3)
        server.route("lichidental-web/search/check", call -> {
            String search = call.firstParam("search").trim();
            Map<String, Object> bean = new LinkedHashMap<>();
            Catalogue.Sku sku = catalogue.skus.get(search.toUpperCase());
            if (sku != null) {
                bean.put("searchCheckType", 2);
                bean.put("pdCode", sku.pdCode());
                bean.put("sku", sku.code());
            } else {
                bean.put("searchCheckType", 3);
            }
            return bean;
        });

        // 发现页 (the find tab): banners and girdle banners (ArrayList<FindBannerBean>), the
        // diamond menu by priority (FindDiamondMenuBean), daily news newest first
        // (ArrayList<DailyNewsBean>) and the video feed by page from 0 (HomeFindVideoBean)
        JsonObject find = seed.getAsJsonObject("findContent");
        server.route("lichidental-web/vas/web/banner/home", call -> find.get("banners"));
        server.route("lichidental-web/vas/web/girdle/home", call -> find.get("girdles"));
        server.route("lichidental-web/vas/web/diamond/home", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : find.getAsJsonArray("diamonds")) {
                list.add(e.getAsJsonObject());
            }
            list.sort(Comparator.comparingInt(d -> Integer.parseInt(d.get("priority").getAsString())));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("style", find.get("diamondStyle").getAsInt());
            bean.put("diamondList", list);
            return bean;
        });
        server.route("lichidental-web/vas/web/daily-news/home", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : find.getAsJsonArray("news")) {
                list.add(e.getAsJsonObject());
            }
            list.sort(Comparator.comparingLong((JsonObject n) -> Catalogue.millis(n.get("beginTime").getAsString())).reversed());
            return list;
        });
        server.route("lichidental-web/vas/web/video/home-page", call -> {
            List<JsonObject> videos = new ArrayList<>();
            for (JsonElement e : find.getAsJsonArray("videos")) {
                videos.add(e.getAsJsonObject());
            }
            int pageSize = Math.max(1, call.intParam("pageSize", 10));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("list", Catalogue.page(videos, call.intParam("page", 0), pageSize));
            return bean;
        });

        // 资讯列表 (DailyNewsPageBean): newest first, by page from 0
        server.route("lichidental-web/vas/web/daily-news/page", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : find.getAsJsonArray("news")) {
                list.add(e.getAsJsonObject());
            }
            list.sort(Comparator.comparingLong((JsonObject n) -> Catalogue.millis(n.get("beginTime").getAsString())).reversed());
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("list", Catalogue.page(list, call.intParam("page", 0), Math.max(1, call.intParam("pageSize", 10))));
            return bean;
        });

        // 视频分类 (ArrayList<VideoTypeBean>): each type with the number of its videos (within the
        // label when one is given)
        server.route("lichidental-web/vas/web/video-type/list", call -> {
            List<JsonObject> videos = labelVideos(find, call.param("labelId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : find.getAsJsonArray("videoTypes")) {
                JsonObject type = e.getAsJsonObject();
                int count = 0;
                for (JsonObject v : videos) {
                    if (v.get("videoId").getAsString().equals(type.get("typeNo").getAsString())) {
                        count++;
                    }
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("typeNo", type.get("typeNo").getAsString());
                bean.put("typeName", type.get("typeName").getAsString());
                bean.put("relationCount", count);
                bean.put("upRelationCount", count);
                list.add(bean);
            }
            return list;
        });

        // 视频标签 (LabelDetailsBean)
        server.route("lichidental-web/vas/web/video-label/details", call -> {
            for (JsonElement e : find.getAsJsonArray("videoLabels")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(call.firstParam("id", "labelId"))) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("labelName", e.getAsJsonObject().get("labelName").getAsString());
                    return bean;
                }
            }
            throw new ShopServer.Refusal("404", "标签不存在");
        });

        // 分类视频 (HomeFindVideoBean): the videos of the label and of the chosen types (comma
        // separated typeNos; none means all), by page from 0
        server.route("lichidental-web/vas/web/video/type-page", call -> {
            Set<String> types = new HashSet<>();
            for (String t : call.param("typeNos").split(",")) {
                if (!t.trim().isEmpty()) {
                    types.add(t.trim());
                }
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : labelVideos(find, call.param("labelId"))) {
                if (types.isEmpty() || types.contains(v.get("videoId").getAsString())) {
                    list.add(v);
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("list", Catalogue.page(list, call.intParam("page", 0), Math.max(1, call.intParam("pageSize", 10))));
            return bean;
        });

        // 课程 (the find tab's courses): course types with their course counts
        // (ArrayList<VideoTypeBean>), courses of the chosen types ("typeNo", comma separated) and
        // product type, newest first by page from 0 (CourseProduceBean), one course's details
        // (CourseProductDetailsBean)
        server.route("lichidental-web/vas/web/course-type/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("courseTypes")) {
                JsonObject type = e.getAsJsonObject();
                int count = 0;
                for (JsonElement c : seed.getAsJsonArray("courseProducts")) {
                    if (c.getAsJsonObject().get("typeNo").getAsString().equals(type.get("typeNo").getAsString())) {
                        count++;
                    }
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("typeNo", type.get("typeNo").getAsString());
                bean.put("typeName", type.get("typeName").getAsString());
                bean.put("relationCount", count);
                bean.put("upRelationCount", count);
                list.add(bean);
            }
            return list;
        });
        server.route("lichidental-web/vas/web/course/product/list", call -> {
            JsonObject query = call.json();
            Set<String> types = new HashSet<>();
            for (String t : Catalogue.str(query, "typeNo", "").split(",")) {
                if (!t.trim().isEmpty()) {
                    types.add(t.trim());
                }
            }
            String productType = Catalogue.str(query, "productType", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("courseProducts")) {
                JsonObject c = e.getAsJsonObject();
                if ((types.isEmpty() || types.contains(c.get("typeNo").getAsString()))
                        && (productType.isEmpty() || productType.equals(c.get("productType").getAsString()))) {
                    list.add(courseProduct(seed, c));
                }
            }
            list.sort(Comparator.comparing((JsonObject c) -> c.get("createdTime").getAsString()).reversed());
            int page = query.has("page") ? query.get("page").getAsInt() : 0;
            int pageSize = query.has("pageSize") ? Math.max(1, query.get("pageSize").getAsInt()) : 20;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("list", Catalogue.page(list, page, pageSize));
            return bean;
        });
        server.route("lichidental-web/vas/web/course/product/details", call -> {
            String id = call.firstParam("id", "courseId");
            for (JsonElement e : seed.getAsJsonArray("courseProducts")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("id").getAsString().equals(id)) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    for (String key : new String[]{"productName", "productType", "mainImg", "price", "startTime", "address", "phone", "content"}) {
                        bean.put(key, c.get(key).getAsString());
                    }
                    List<Map<String, Object>> pics = new ArrayList<>();
                    for (JsonElement pic : c.getAsJsonArray("pics")) {
                        Map<String, Object> p = new LinkedHashMap<>();
                        p.put("imgPath", pic.getAsString());
                        pics.add(p);
                    }
                    bean.put("picList", pics);
                    bean.put("stockAvailable", c.get("stockAvailable").getAsInt());
                    bean.put("stockLimit", c.get("stockLimit").getAsInt());
                    bean.put("maxCount", c.get("maxCount").getAsInt());
                    return bean;
                }
            }
            throw new ShopServer.Refusal("1", "课程不存在");
        });

        // 课程订单 (the find tab's courses): each user's course orders, seeded by mobile; the
        // list newest first by status and page from 0 (CourseOrderListBean), details
        // (CourseOrderListData), cancelling an order awaiting review ("0" -> "4"), asking for a
        // refund of a paid one ("1" -> "2") and the order's invoice applications
        Map<String, List<JsonObject>> courseOrders = server.courseOrders;
        server.route("lichidental-web/vas/web/course/order/list", call -> {
            JsonObject query = call.json();
            String status = Catalogue.str(query, "orderStatus", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : courseOrders(store, courseOrders, call.user())) {
                if (status.isEmpty() || status.equals(order.get("orderStatus").getAsString())) {
                    list.add(order);
                }
            }
            list.sort(Comparator.comparing((JsonObject o) -> o.get("createdTime").getAsString()).reversed());
            int page = query.has("page") ? query.get("page").getAsInt() : 0;
            int pageSize = query.has("pageSize") ? Math.max(1, query.get("pageSize").getAsInt()) : 10;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("list", Catalogue.page(list, page, pageSize));
            return bean;
        });
        server.route("lichidental-web/vas/web/course/order/details",
                call -> courseOrder(store, courseOrders, call.user(), call.firstParam("orderId", "id")));
        server.route("lichidental-web/vas/web/course/order/cancel", call -> {
            JsonObject order = courseOrder(store, courseOrders, call.user(), call.firstParam("orderId", "id"));
            if (!"0".equals(order.get("orderStatus").getAsString())) {
                throw new ShopServer.Refusal("1", "订单当前状态不能取消");
            }
            order.addProperty("orderStatus", "4");
            return null;
        });
        server.route("lichidental-web/vas/web/course/order/refundSubmit", call -> {
            JsonObject order = courseOrder(store, courseOrders, call.user(), Catalogue.str(call.json(), "orderId", ""));
            if (!"1".equals(order.get("orderStatus").getAsString())) {
                throw new ShopServer.Refusal("1", "订单当前状态不能申请退款");
            }
            order.addProperty("orderStatus", "2");
            order.addProperty("refundStatus", "0");
            order.addProperty("refundRemark", Catalogue.str(call.json(), "refundRemark", ""));
            return null;
        });
        server.route("lichidental-web/vas/web/course/order/invoice/sqb/list",
                call -> courseOrder(store, courseOrders, call.user(), call.firstParam("orderId", "id")).get("invoices"));

        // 子账号 (the mine tab): the accounts of one clinic (same clinic name) form its
        // sub-accounts; the caller is the root of the tree (SubAccountBean) and may switch to any
        // of them (UserSubAccountBean)
        server.route("lichidental-web/center/get-user-sub-account", call -> {
            Store.User user = call.user();
            List<Map<String, Object>> children = new ArrayList<>();
            for (Store.User other : clinicAccounts(store, user)) {
                if (other != user) {
                    Map<String, Object> child = subAccount(other, 2, false);
                    child.put("childList", new ArrayList<>());
                    children.add(child);
                }
            }
            Map<String, Object> root = subAccount(user, 1, true);
            root.put("childList", children);
            return root;
        });
        server.route("lichidental-web/center/switch-user-sub-account", call -> {
            Store.User user = call.user();
            String target = call.firstParam("switchUserId");
            for (Store.User other : clinicAccounts(store, user)) {
                if (other.userId.equals(target)) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("mobile", other.mobile);
                    bean.put("userName", other.userName == null ? "" : other.userName);
                    bean.put("userId", other.userId);
                    return bean;
                }
            }
            throw new ShopServer.Refusal("1", "该账号不是您的子账号");
        });
    }

    /** A course as the course list shows it (CourseProduceData). */
    private static JsonObject courseProduct(JsonObject seed, JsonObject c) {
        JsonObject bean = c.deepCopy();
        bean.remove("pics");
        bean.remove("startTime");
        bean.remove("address");
        bean.remove("phone");
        bean.remove("content");
        bean.remove("maxCount");
        bean.addProperty("stockPre", "0");
        bean.addProperty("stockTotal", c.get("stockTotal").getAsString());
        String typeName = "";
        for (JsonElement e : seed.getAsJsonArray("courseTypes")) {
            if (e.getAsJsonObject().get("typeNo").getAsString().equals(c.get("typeNo").getAsString())) {
                typeName = e.getAsJsonObject().get("typeName").getAsString();
            }
        }
        bean.addProperty("typeName", typeName);
        return bean;
    }

    /** The user's course orders (copied from the seed on first use, so changes stay per server). */
    static List<JsonObject> courseOrders(Store store, Map<String, List<JsonObject>> orders, Store.User user) {
        return orders.computeIfAbsent(user.userId, k -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : store.seed.getAsJsonArray("courseOrders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("mobile").getAsString().equals(user.mobile)) {
                    JsonObject copy = order.deepCopy();
                    copy.remove("mobile");
                    copy.addProperty("id", copy.get("orderId").getAsString());
                    list.add(copy);
                }
            }
            return list;
        });
    }

    static JsonObject courseOrder(Store store, Map<String, List<JsonObject>> orders, Store.User user, String orderId)
            throws ShopServer.Refusal {
        for (JsonObject order : courseOrders(store, orders, user)) {
            if (order.get("orderId").getAsString().equals(orderId)) {
                return order;
            }
        }
        throw new ShopServer.Refusal("1", "订单不存在");
    }

    /** The videos of a label, or all videos when no label is given. */
    private static List<JsonObject> labelVideos(JsonObject find, String labelId) {
        Set<String> ids = null;
        if (labelId != null && !labelId.isEmpty()) {
            ids = new HashSet<>();
            for (JsonElement e : find.getAsJsonArray("videoLabels")) {
                JsonObject label = e.getAsJsonObject();
                if (label.get("id").getAsString().equals(labelId)) {
                    for (JsonElement id : label.getAsJsonArray("videos")) {
                        ids.add(id.getAsString());
                    }
                }
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : find.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (ids == null || ids.contains(v.get("id").getAsString())) {
                list.add(v);
            }
        }
        return list;
    }

    /** The accounts registered under the same clinic name as the user, the user included. */
    private static List<Store.User> clinicAccounts(Store store, Store.User user) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User other : store.users.values()) {
            if (other == user || (user.clinicName != null && user.clinicName.equals(other.clinicName))) {
                list.add(other);
            }
        }
        list.sort(Comparator.comparing((Store.User u) -> u.mobile));
        return list;
    }

    private static Map<String, Object> subAccount(Store.User user, int grade, boolean current) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("clinicName", user.clinicName == null ? "" : user.clinicName);
        bean.put("showName", user.clinicName == null ? user.mobile : user.clinicName);
        bean.put("currentLogin", current);
        bean.put("subAccountGrade", grade);
        bean.put("subAccountName", user.userName == null ? user.mobile : user.userName);
        bean.put("userId", user.userId);
        bean.put("userMobile", user.mobile);
        bean.put("userName", user.userName == null ? "" : user.userName);
        return bean;
    }
}

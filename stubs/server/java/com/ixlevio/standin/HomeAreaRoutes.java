// Part of the shop server stand-in (see ShopServer): what the home tab does beyond its first load
// (moving addresses and invoices when the regional mall changes, the coupon-activity corner mark,
// one-tap receiving of the unclaimed coupons, hand-price sale reminders, search-word checks).
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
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
        /** Hand-price sale ids each user asked to be reminded of. */
        Map<String, Set<String>> saleReminders = new HashMap<>();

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
                    saleReminders.computeIfAbsent(user.userId, k -> new HashSet<>()).add(id);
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

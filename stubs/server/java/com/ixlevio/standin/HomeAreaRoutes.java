// Part of the shop server stand-in (see ShopServer): what the home tab does beyond its first load
// (moving addresses and invoices when the regional mall changes, the coupon-activity corner mark,
// one-tap receiving of the unclaimed coupons, hand-price sale reminders, search-word checks).
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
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
    }
}

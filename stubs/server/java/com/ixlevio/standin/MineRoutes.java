// Part of the shop server stand-in (see ShopServer): what the mine tab asks for when it loads
// (coupons held, balance and member level with the level-up pop-up, banners, menu icons, lottery
// chances, the promotion red dot; OrderAreaRoutes gives the orders, their counts and the last unpaid
// one). Everything except the banners and menu icons belongs to the calling user.
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineRoutes {

    private MineRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        Catalogue catalogue = store.catalogue;

        // 我的优惠券 (NewCouponListBean): the coupons the user received, usable ones first; a
        // status (1 unused, 2 used, 3 expired) narrows them, an amount decides which can be used on it
        server.route("lichidental-web/couponActivity/user/coupon/list", call -> {
            Store.User user = call.user();
            JsonObject query = call.json();
            int wanted = query.has("status") ? query.get("status").getAsInt() : 0;
            String amountText = Catalogue.str(query, "money", Catalogue.str(query, "amount", ""));
            Double amount = amountText.isEmpty() ? null : Double.valueOf(amountText);
            List<Map<String, Object>> records = new ArrayList<>();
            for (Store.OwnedCoupon owned : user.coupons) {
                JsonObject coupon = catalogue.coupon(owned.couponId);
                int status = owned.status == 1 && !Catalogue.valid(coupon) ? 3 : owned.status;
                if (wanted != 0 && wanted != status) {
                    continue;
                }
                boolean canUse = status == 1 && (amount == null || amount >= coupon.get("fullAmount").getAsDouble());
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("id", owned.couponId);
                record.put("title", coupon.get("title").getAsString());
                record.put("reductionAmount", coupon.get("money").getAsDouble());
                record.put("fullAmount", coupon.get("fullAmount").getAsDouble());
                record.put("beginTime", coupon.get("startTime").getAsString());
                record.put("endTime", coupon.get("endTime").getAsString());
                record.put("couponType", coupon.has("couponType") ? coupon.get("couponType").getAsInt() : 1);
                record.put("canUse", canUse ? 1 : 0);
                record.put("isCheck", false);
                records.add(record);
            }
            records.sort(Comparator.comparingInt((Map<String, Object> r) -> (Integer) r.get("canUse")).reversed());
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("records", records);
            Map<String, Object> date = new LinkedHashMap<>();
            date.put("body", body);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("date", date);
            return bean;
        });

        // 我的余额与等级 (UserAccountBean): upgrade is set while a level rise has not been shown
        server.route("lichidental-web/user-account", call -> {
            Store.User user = call.user();
            JsonObject level = catalogue.level(user.empirical);
            int reached = level.get("level").getAsInt();
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("currency", user.currency);
            bean.put("empirical", user.empirical);
            bean.put("integral", String.valueOf(user.integral));
            bean.put("level", reached);
            bean.put("levelTitle", level.get("title").getAsString());
            bean.put("userId", user.userId);
            bean.put("multiply", level.get("multiply").getAsString());
            bean.put("userMobile", user.mobile);
            bean.put("afterRole", role(catalogue.nextLevel(reached)));
            bean.put("upgrade", reached > user.shownLevel ? role(level) : null);
            return bean;
        });

        // 账户弹窗已显示: the level-up pop-up has been shown for the current level
        server.route("lichidental-web/user-account/pop-up", call -> {
            Store.User user = call.user();
            user.shownLevel = catalogue.level(user.empirical).get("level").getAsInt();
            return null;
        });

        // 我的页广告 (MineBannerBean)
        server.route("lichidental-web/my/ad", call -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("MY_FUNCTION_DOWN", HomeRoutes.girdles(store, "MY_FUNCTION_DOWN"));
            bean.put("MY_ORDER_DOWN", HomeRoutes.girdles(store, "MY_ORDER_DOWN"));
            return bean;
        });

        // 用户中心图标 (ArrayList<MineMenuBean>) in their order; badges are set by the app
        server.route("lichidental-web/user-center-ico/list", call -> {
            List<JsonObject> icons = new ArrayList<>();
            for (JsonElement e : store.seed.getAsJsonArray("userCenterIcons")) {
                icons.add(e.getAsJsonObject());
            }
            icons.sort(Comparator.comparingInt(i -> i.get("sortNo").getAsInt()));
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject icon : icons) {
                list.add(iconBean(icon));
            }
            return list;
        });

        // 抽奖机会 (YqxGameDrawBean): one per paid order not yet drawn on
        server.route("lichidental-web/yqx-game/draw", call -> {
            int chances = 0;
            String last = "";
            for (JsonObject order : newestFirst(call.user())) {
                String state = Catalogue.str(order, "state", "");
                if (!state.isEmpty() && !"WAIT_PAYMENT".equals(state) && !"CANCELED".equals(state)
                        && !"true".equals(Catalogue.str(order, "drawn", "false"))) {
                    chances++;
                    if (last.isEmpty()) {
                        last = Catalogue.str(order, "createTime", "");
                    }
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("size", chances);
            bean.put("finishTime", last);
            bean.put("yqx", "");
            return bean;
        });

        // 推广活动红点: unread promotion-activity notices
        server.route("lichidental-web/popularize-activity/red-dot",
                call -> String.valueOf(store.unreadNotices(call.user(), "POPULARIZE_NOTICE")));
    }

    static List<JsonObject> newestFirst(Store.User user) {
        List<JsonObject> orders = new ArrayList<>(user.orders);
        orders.sort(Comparator.comparing((JsonObject o) -> Catalogue.str(o, "createTime", "")).reversed());
        return orders;
    }

    /** A member level in the shape of AfterRoleBean, or null. */
    private static Map<String, Object> role(JsonObject level) {
        if (level == null) {
            return null;
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("empirical", level.get("empirical").getAsDouble());
        bean.put("id", level.get("id").getAsString());
        bean.put("multiply", level.get("multiply").getAsString());
        bean.put("level", level.get("level").getAsInt());
        bean.put("title", level.get("title").getAsString());
        return bean;
    }

    /** A menu icon of Mine as the app reads it (UserCenterIcoBean), from its seed entry. */
    static Map<String, Object> iconBean(JsonObject icon) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("name", icon.get("name").getAsString());
        bean.put("src", 0);
        bean.put("type", icon.get("type").getAsString());
        bean.put("value", icon.get("value").getAsString());
        bean.put("icoUrl", icon.get("icoUrl").getAsString());
        bean.put("isShowRead", false);
        bean.put("redNum", 0);
        return bean;
    }
}

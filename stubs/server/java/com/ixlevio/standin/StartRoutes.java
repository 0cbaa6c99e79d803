// Part of the shop server stand-in (see ShopServer): what the app asks for while it starts and
// builds its main screen (settings, pop-ups, warehouses, start page, message counts, logs).
package com.ixlevio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StartRoutes {

    private StartRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        JsonObject seed = store.seed;

        server.route("config", call -> seed.get("appConfig").toString());
        server.route("lichidental-web/home/config", call -> seed.get("homeConfig"));
        server.route("lichidental-web/home/app-location", call -> seed.get("regions"));
        server.route("lichidental-web/popup-ads/ads", call -> seed.get("mainPopup"));
        server.route("lichidental-web/app/start-page/enable/page", call -> seed.get("startPage"));

        // 区域仓库: the warehouses of the user's region, with the one the user chose
        server.route("lichidental-web/warehouse/area-warehouse", call -> areaWarehouse(store, call.userOrNull()));

        // 未读消息数 per kind of notice
        server.route("lichidental-web/notice/unread-count-all", call -> {
            Store.User user = call.user();
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (String kind : new String[]{"ARRIVAL_NOTICE", "MALL_NOTICE", "ORDER_NOTICE", "PROMOTION_NOTICE"}) {
                counts.put(kind, store.unreadNotices(user, kind));
            }
            return counts;
        });

        // the log host: push ids and phone logs are kept
        server.route("ixleVioLog/hz/bindCID", call -> {
            store.pushIds.put(call.param("userId"), call.param("cid"));
            store.huaweiTokens.put(call.param("userId"), call.param("huaweiToken"));
            return null;
        });
        server.route("ixleVioLog/hz/addAppPhoneLog", call -> {
            Map<String, String> log = new LinkedHashMap<>(call.params());
            log.put("User-Agent", call.userAgent);
            store.phoneLogs.add(log);
            return null;
        });
        server.route("lichidental-web/buried-point/add", call -> {
            store.events.add(call.json());
            return null;
        });
    }

    /** The warehouses of the user's region with the one the user chose (WareHouseBean). */
    static Map<String, Object> areaWarehouse(Store store, Store.User user) {
        JsonArray list = store.seed.getAsJsonArray("warehouses");
        JsonObject first = list.get(0).getAsJsonObject();
        String chosen = user != null && user.warehouse != null ? user.warehouse : first.get("warehouse").getAsString();
        String chosenName = first.get("warehouseName").getAsString();
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("warehouse").getAsString().equals(chosen)) {
                chosenName = e.getAsJsonObject().get("warehouseName").getAsString();
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("showWarehouseSwitch", list.size() > 1);
        bean.put("manualSwitchWarehouseSwitch", list.size() > 1);
        bean.put("userDefaultErpWarehouseSwitch", false);
        bean.put("showSwitchWarehouseView", user != null && list.size() > 1);
        bean.put("userDefaultWarehouse", first.get("warehouse").getAsString());
        bean.put("userDefaultWarehouseName", first.get("warehouseName").getAsString());
        bean.put("userSwitchWarehouse", chosen);
        bean.put("userSwitchWarehouseName", chosenName);
        bean.put("areaWarehouseList", list);
        return bean;
    }
}

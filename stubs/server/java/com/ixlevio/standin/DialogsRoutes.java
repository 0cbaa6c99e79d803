// Part of the shop server stand-in (see ShopServer): what follows a choice made in one of the
// app's dialogs. The warehouse picked in the choose-warehouse dialog is kept for the calling user,
// and the area-warehouse answer (StartRoutes) reports it as the user's switched warehouse.
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class DialogsRoutes {

    private DialogsRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // 切换仓库: the warehouse code must be one of the region's warehouses
        server.route("lichidental-web/warehouse/save-switch-warehouse", call -> {
            Store.User user = call.user();
            String warehouse = call.firstParam("warehouse", "warehouseCode", "userSwitchWarehouse").trim();
            for (JsonElement e : store.seed.getAsJsonArray("warehouses")) {
                JsonObject known = e.getAsJsonObject();
                if (known.get("warehouse").getAsString().equals(warehouse)) {
                    user.warehouse = warehouse;
                    return null;
                }
            }
            throw new ShopServer.Refusal("01", "仓库不存在");
        });
    }
}

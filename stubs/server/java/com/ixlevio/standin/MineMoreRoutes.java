// Part of the shop server stand-in (see ShopServer): a clinic's name under review. While the home
// config's CLIENT_NAME_UPDATE_AUDIT_SWITCH is "1", a clinic name the user changes (center/update-user)
// is held under review, and the user's details (center/get-user) say so (showClinicNameAudit).
// Seed key "homeConfigMore": further home-config entries (the ICP record number and its link).
// Seed key "userCenterMoreIcons": Mine's menu icons listed after those of "userCenterIcons".
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class MineMoreRoutes {

    private MineMoreRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void register(ShopServer server) {
        Store store = server.store;
        JsonObject config = store.seed.getAsJsonObject("homeConfig");
        if (store.seed.has("homeConfigMore")) {
            for (Map.Entry<String, JsonElement> entry : store.seed.getAsJsonObject("homeConfigMore").entrySet()) {
                config.add(entry.getKey(), entry.getValue());
            }
        }
        boolean audited = "1".equals(Catalogue.str(config, "CLIENT_NAME_UPDATE_AUDIT_SWITCH", "0"));
        Set<String> inReview = ConcurrentHashMap.newKeySet();
        ShopServer.Handler updateUser = server.handler("lichidental-web/center/update-user");
        ShopServer.Handler getUser = server.handler("lichidental-web/center/get-user");
        ShopServer.Handler icons = server.handler("lichidental-web/user-center-ico/list");

        // 修改个人资料: a changed clinic name goes under review while the audit switch is on
        server.route("lichidental-web/center/update-user", call -> {
            Store.User user = call.user();
            String before = user.clinicName;
            Object answer = updateUser.handle(call);
            if (audited && !user.clinicName.equals(before)) {
                inReview.add(user.userId);
            }
            return answer;
        });

        server.route("lichidental-web/center/get-user", call -> {
            Map<String, Object> bean = (Map<String, Object>) getUser.handle(call);
            bean.put("showClinicNameAudit", inReview.contains(call.user().userId));
            return bean;
        });
    
        // 个人中心菜单: the seeded icons, then the further ones
        server.route("lichidental-web/user-center-ico/list", call -> {
            List<Map<String, Object>> list = (List<Map<String, Object>>) icons.handle(call);
            if (store.seed.has("userCenterMoreIcons")) {
                for (JsonElement e : store.seed.getAsJsonArray("userCenterMoreIcons")) {
                    list.add(MineRoutes.iconBean(e.getAsJsonObject()));
                }
            }
            return list;
        });
    }
}

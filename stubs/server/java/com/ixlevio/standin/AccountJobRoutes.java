// Part of the shop server stand-in (see ShopServer): the user's inviter (a sales rep, found by the
// rep's phone or invite code from the seed's "salesReps"); it is set once and never changed.
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class AccountJobRoutes {

    private AccountJobRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        // each user's inviter (the rep's phone), by user id
        Map<String, String> inviters = new HashMap<>();

        // 获取邀请人信息: the bound rep's phone, or nothing while none is bound
        server.route("lichidental-web/user-sales/get-info", call -> inviters.get(call.user().userId));

        // 绑定邀请人: salesMobile is the rep's phone or invite code
        server.route("lichidental-web/user-sales/bind", call -> {
            Store.User user = call.user();
            if (inviters.containsKey(user.userId)) {
                throw new ShopServer.Refusal("02", "已设置邀请人，无法修改");
            }
            String input = call.param("salesMobile").trim();
            JsonObject rep = salesRep(store, input);
            if (rep == null) {
                throw new ShopServer.Refusal("02", "邀请人不存在，请检查手机号或邀请码");
            }
            inviters.put(user.userId, rep.get("mobile").getAsString());
            Map<String, Object> body = new HashMap<>();
            body.put("salesName", rep.get("name").getAsString());
            body.put("salesMobile", rep.get("mobile").getAsString());
            return body;
        });
    }

    /** The rep whose phone or invite code this is, or null. */
    private static JsonObject salesRep(Store store, String input) {
        if (input.isEmpty()) {
            return null;
        }
        for (JsonElement element : store.seed.getAsJsonArray("salesReps")) {
            JsonObject rep = element.getAsJsonObject();
            if (input.equals(rep.get("mobile").getAsString()) || input.equalsIgnoreCase(rep.get("inviteCode").getAsString())) {
                return rep;
            }
        }
        return null;
    }
}

// Part of the shop server stand-in (see ShopServer): the account header (center/get-user) tells
// whether the user may switch to a sub-account, from the sub-account tree the server serves.
package com.ixlevio.standin;

import java.util.List;
import java.util.Map;

final class AccountMoreRoutes {

    private AccountMoreRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void register(ShopServer server) {
        ShopServer.Handler user = server.handler("lichidental-web/center/get-user");
        ShopServer.Handler subAccounts = server.handler("lichidental-web/center/get-user-sub-account");

        // 个人中心: switchSubAccount while the user's tree holds accounts below it
        server.route("lichidental-web/center/get-user", call -> {
            Map<String, Object> bean = (Map<String, Object>) user.handle(call);
            Object below = ((Map<String, Object>) subAccounts.handle(call)).get("childList");
            bean.put("switchSubAccount", below instanceof List && !((List<?>) below).isEmpty());
            return bean;
        });
    }
}

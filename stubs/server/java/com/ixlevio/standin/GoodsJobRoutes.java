// Part of the shop server stand-in (see ShopServer): the answers the goods jobs (search, goods lists,
// goods details) need beyond the goods areas' routes. Registered after CartRoutes.
package com.ixlevio.standin;

import java.util.LinkedHashMap;
import java.util.Map;

final class GoodsJobRoutes {

    private GoodsJobRoutes() {
    }

    static void register(ShopServer server) {
        // 购物车数量 (ShopCartCountBean): the goods details page asks for it whether or not someone
        // is logged in; a guest has no cart, so the count is 0
        server.route("lichidental-web/shop-cart/count", call -> {
            Store.User user = call.userOrNull();
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("count", user == null ? 0 : user.cart.size());
            return bean;
        });
    }
}

// Part of the shop server stand-in (see ShopServer): checkout with coins. The app submits an order
// with pay type "5" and pays it with payment/pay-currency at once, so such an order waits for
// payment (6) like an online one rather than for the shop's confirmation (0) like a transfer.
package com.ixlevio.standin;

import com.google.gson.JsonObject;

import java.util.Map;

final class OrderPayVmRoutes {

    private OrderPayVmRoutes() {
    }

    static void register(ShopServer server) {
        String path = "lichidental-web/order/submit";
        ShopServer.Handler submit = server.handler(path);
        server.route(path, call -> {
            Object answer = submit.handle(call);
            if ("5".equals(Catalogue.str(call.json(), "payType", "")) && answer instanceof Map) {
                Object orderId = ((Map<?, ?>) answer).get("orderId");
                for (JsonObject order : call.user().orders) {
                    if (order.get("orderId").getAsString().equals(orderId)) {
                        order.addProperty("state", "6");
                    }
                }
            }
            return answer;
        });
    }
}

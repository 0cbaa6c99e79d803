// Part of the shop server stand-in (see ShopServer): the web page's payments beyond the shop's
// orders. A machining order (seed key "machiningOrders", orderStatus "10" awaiting payment) is
// paid through the same WeChat / Alipay / ShouQianBa cashier calls as shop orders, and paid
// (orderStatus "20") once the payment provider reports it (ShopServer.providerPaid).
package com.ixlevio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

final class WebMoreRoutes {

    private WebMoreRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // 微信 App 支付 (AppWechat): a machining order's pre-pay; other orders as before
        ShopServer.Handler weChat = server.handler("lichidental-web/payment/pay");
        server.route("lichidental-web/payment/pay", call -> {
            JsonObject order = unpaidMachining(store, call.user(), call.firstParam("orderId"));
            if (order == null) {
                return weChat.handle(call);
            }
            return OrderAreaRoutes.weChatPrepay(order.get("orderId").getAsString());
        });

        // 支付宝 App 支付 (AliPayBean): a machining order's order string; other orders as before
        ShopServer.Handler alipay = server.handler("lichidental-web/payment/pay-alipay");
        server.route("lichidental-web/payment/pay-alipay", call -> {
            JsonObject order = unpaidMachining(store, call.user(), call.firstParam("orderId"));
            if (order == null) {
                return alipay.handle(call);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("body", "app_id=standin&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + order.get("orderId").getAsString() + "\",\"total_amount\":\""
                    + order.get("orderAmount").getAsString() + "\",\"subject\":\"加工订单" + order.get("orderId").getAsString() + "\"}");
            return bean;
        });

        // 收钱吧支付宝收银台 (ZfbSchemeBean): a machining order's cashier page; other orders as before
        ShopServer.Handler cashier = server.handler("lichidental-web/sqb/payment/alipay");
        server.route("lichidental-web/sqb/payment/alipay", call -> {
            String orderId = call.firstParam("orderId");
            if (orderId.isEmpty()) {
                orderId = Catalogue.str(call.json(), "orderId", "");
            }
            JsonObject order = unpaidMachining(store, call.user(), orderId);
            if (order == null) {
                return cashier.handle(call);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("cashierUrl", server.url() + "cashier?orderId=" + order.get("orderId").getAsString()
                    + "&amount=" + order.get("orderAmount").getAsString() + "&orderType=JG");
            return bean;
        });

        // paid as the payment provider reports (ShopServer.providerPaid): a machining order awaiting payment
        server.payee((number, payType) -> {
            for (JsonElement element : machining(store)) {
                JsonObject order = element.getAsJsonObject();
                if (number.equals(Catalogue.str(order, "orderId", "")) && "10".equals(Catalogue.str(order, "orderStatus", ""))) {
                    order.addProperty("orderStatus", "20");
                    order.addProperty("payType", String.valueOf(payType));
                    order.addProperty("payTime", LocalDateTime.now().format(Catalogue.TIME));
                    return true;
                }
            }
            return false;
        });
    }

    private static JsonArray machining(Store store) {
        return store.seed.has("machiningOrders") ? store.seed.getAsJsonArray("machiningOrders") : new JsonArray();
    }

    /**
     * The user's machining order of that id, or null when it is none of theirs; refused when it is
     * theirs but no longer awaits payment.
     */
    private static JsonObject unpaidMachining(Store store, Store.User user, String orderId) throws ShopServer.Refusal {
        for (JsonElement element : machining(store)) {
            JsonObject order = element.getAsJsonObject();
            if (user.mobile.equals(Catalogue.str(order, "mobile", "")) && orderId.equals(Catalogue.str(order, "orderId", ""))) {
                if (!"10".equals(Catalogue.str(order, "orderStatus", ""))) {
                    throw new ShopServer.Refusal("01", "该订单无需支付");
                }
                return order;
            }
        }
        return null;
    }
}

// Part of the shop server stand-in (see ShopServer): the web page's payments beyond the shop's
// orders. A machining order (seed key "machiningOrders", orderStatus "10" awaiting payment) is
// paid through the same WeChat / Alipay / ShouQianBa cashier calls as shop orders; WeChat's server
// tells the shop of a paid pre-pay (weChatPaid), the cashier of an order paid there (cashierPaid),
// and the order is paid then (orderStatus "20"). The pictures the web pages upload are read back
// by their path (picture).
package com.ixlevio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WebMoreRoutes {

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
    }

    /**
     * WeChat's server tells the shop the pre-pay was paid: the machining order it was made for is
     * paid now. False when no machining order awaiting payment has that pre-pay.
     */
    public static boolean weChatPaid(ShopServer server, String prepayId) {
        return prepayId.startsWith("wx") && paid(server, prepayId.substring(2), "3");
    }

    /** The ShouQianBa cashier tells the shop the machining order was paid there (by Alipay). */
    public static boolean cashierPaid(ShopServer server, String orderId) {
        return paid(server, orderId, "2");
    }

    /** The picture a web page uploaded, by the path the server answered; null when it has none. */
    public static byte[] picture(String path) {
        return OrderAreaRoutes.REPAIR_PICTURES.get(path);
    }

    private static boolean paid(ShopServer server, String orderId, String payType) {
        synchronized (server.store) {
            for (JsonElement element : machining(server.store)) {
                JsonObject order = element.getAsJsonObject();
                if (orderId.equals(Catalogue.str(order, "orderId", "")) && "10".equals(Catalogue.str(order, "orderStatus", ""))) {
                    order.addProperty("orderStatus", "20");
                    order.addProperty("payType", payType);
                    order.addProperty("payTime", LocalDateTime.now().format(Catalogue.TIME));
                    return true;
                }
            }
            return false;
        }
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

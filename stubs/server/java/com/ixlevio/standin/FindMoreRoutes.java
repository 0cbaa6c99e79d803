// Part of the shop server stand-in (see ShopServer): what the find tab's further jobs need beyond the
// course routes. Seed key "findMoreDiamonds": more entries of the Find tab's menu (the repair
// platform's operation activity). A course's details carry its detail pictures (seed key "courseDetailPictures", per
// course id) as the JSON list of {"url"} the app reads from "content"; a course order awaiting payment
// is paid through the same WeChat / Alipay calls as shop orders, and paid once the payment provider
// reports it (ShopServer.providerPaid).
package com.ixlevio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FindMoreRoutes {

    private FindMoreRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void register(ShopServer server) {
        Store store = server.store;
        JsonObject pictures = store.seed.has("courseDetailPictures") ? store.seed.getAsJsonObject("courseDetailPictures") : new JsonObject();
        if (store.seed.has("findMoreDiamonds")) {
            store.seed.getAsJsonObject("findContent").getAsJsonArray("diamonds").addAll(store.seed.getAsJsonArray("findMoreDiamonds"));
        }

        // 课程详情 (CourseProductDetailsBean): "content" is the course's detail pictures
        ShopServer.Handler courseDetails = server.handler("lichidental-web/vas/web/course/product/details");
        server.route("lichidental-web/vas/web/course/product/details", call -> {
            Map<String, Object> bean = (Map<String, Object>) courseDetails.handle(call);
            JsonArray content = new JsonArray();
            String id = call.firstParam("id", "courseId");
            if (pictures.has(id)) {
                for (JsonElement url : pictures.getAsJsonArray(id)) {
                    JsonObject picture = new JsonObject();
                    picture.addProperty("url", url.getAsString());
                    content.add(picture);
                }
            }
            bean.put("content", content.toString());
            return bean;
        });

        // 添加商品到购物车 (ShopCartInput): SKU codes match whatever their case (the live room's links
        // come lower-cased)
        ShopServer.Handler cartAdd = server.handler("lichidental-web/shop-cart/add");
        server.route("lichidental-web/shop-cart/add", call -> {
            JsonObject body = call.json();
            if (body.has("shopCartProducts")) {
                for (JsonElement e : body.getAsJsonArray("shopCartProducts")) {
                    JsonObject product = e.getAsJsonObject();
                    String code = Catalogue.str(product, "productSku", "");
                    for (String known : store.catalogue.skus.keySet()) {
                        if (known.equalsIgnoreCase(code)) {
                            product.addProperty("productSku", known);
                        }
                    }
                }
            }
            return cartAdd.handle(call);
        });

        // 微信 App 支付 (AppWechat): a course order's pre-pay; other orders as before
        ShopServer.Handler weChat = server.handler("lichidental-web/payment/pay");
        server.route("lichidental-web/payment/pay", call -> {
            JsonObject order = unpaidCourseOrder(server, call.user(), call.firstParam("orderId"));
            if (order == null) {
                return weChat.handle(call);
            }
            return OrderAreaRoutes.weChatPrepay(order.get("orderId").getAsString());
        });

        // 支付宝 App 支付 (AliPayBean): a course order's order string; other orders as before
        ShopServer.Handler alipay = server.handler("lichidental-web/payment/pay-alipay");
        server.route("lichidental-web/payment/pay-alipay", call -> {
            JsonObject order = unpaidCourseOrder(server, call.user(), call.firstParam("orderId"));
            if (order == null) {
                return alipay.handle(call);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("body", "app_id=standin&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + order.get("orderId").getAsString() + "\",\"total_amount\":\""
                    + order.get("totalPrice").getAsString() + "\",\"subject\":\"" + order.get("productName").getAsString() + "\"}");
            return bean;
        });

        // paid as the payment provider reports (ShopServer.providerPaid): a course order awaiting payment
        server.payee((number, payType) -> {
            for (List<JsonObject> orders : server.courseOrders.values()) {
                for (JsonObject order : orders) {
                    if (number.equals(order.get("orderId").getAsString()) && "0".equals(order.get("orderStatus").getAsString())) {
                        order.addProperty("orderStatus", "1");
                        order.addProperty("payType", String.valueOf(payType));
                        order.addProperty("payTime", LocalDateTime.now().format(Catalogue.TIME));
                        return true;
                    }
                }
            }
            return false;
        });
    }

    /**
     * The user's course order of that id, or null when it is none of theirs; refused when it is
     * theirs but no longer awaits payment.
     */
    private static JsonObject unpaidCourseOrder(ShopServer server, Store.User user, String orderId) throws ShopServer.Refusal {
        for (JsonObject order : HomeAreaRoutes.courseOrders(server.store, server.courseOrders, user)) {
            if (order.get("orderId").getAsString().equals(orderId)) {
                if (!"0".equals(order.get("orderStatus").getAsString()) || !Catalogue.str(order, "payTime", "").isEmpty()) {
                    throw new ShopServer.Refusal("1", "该订单无需支付");
                }
                return order;
            }
        }
        return null;
    }

    /**
     * The course's organiser marks a paid order attended (核销): awaiting attendance ("1") becomes
     * attended ("3"), which may then ask for its invoice. False when the user has no such order awaiting it.
     */
    public static boolean courseRedeemed(ShopServer server, String mobile, String orderId) {
        synchronized (server.store) {
            for (JsonObject order : HomeAreaRoutes.courseOrders(server.store, server.courseOrders, server.store.userByMobile(mobile))) {
                if (order.get("orderId").getAsString().equals(orderId) && "1".equals(order.get("orderStatus").getAsString())) {
                    order.addProperty("orderStatus", "3");
                    return true;
                }
            }
            return false;
        }
    }
}

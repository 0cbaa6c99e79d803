// Part of the shop server stand-in (see ShopServer): the calls the order screens make beyond
// OrderAreaRoutes: signing up for a course (the order kept in HomeAreaRoutes' course orders),
// choosing offline payment for it and applying for its invoice; the details of a machining order
// (seed key "machiningOrders"); pictures the web pages upload for a repair; following the shop's
// WeChat official account.
package com.ixlevio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class OrderCycleRoutes {

    private static final DateTimeFormatter COURSE_ORDER_NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");

    private OrderCycleRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        JsonObject seed = store.seed;
        /** Users who have followed the official account (its pop-up is no longer shown to them). */
        Set<String> followers = new HashSet<>();

        // 提交课程订单 {"productId", "quantity", "name", "phone"}: checks the sign-up, takes the
        // places from the course's stock (when limited) and answers the new order's id; the order awaits its
        // payment method (orderStatus "0", no payType yet)
        server.route("lichidental-web/vas/web/course/order/submit", call -> {
            Store.User user = call.user();
            JsonObject input = call.json();
            JsonObject course = null;
            for (JsonElement e : seed.getAsJsonArray("courseProducts")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(Catalogue.str(input, "productId", ""))) {
                    course = e.getAsJsonObject();
                }
            }
            if (course == null) {
                throw new ShopServer.Refusal("1", "课程不存在");
            }
            if (!"1".equals(Catalogue.str(course, "saleStatus", "1"))) {
                throw new ShopServer.Refusal("1", "课程已下架");
            }
            String name = Catalogue.str(input, "name", "").trim();
            String phone = Catalogue.str(input, "phone", "").trim();
            if (name.isEmpty()) {
                throw new ShopServer.Refusal("1", "请填写报名人姓名");
            }
            if (!phone.matches("1\\d{10}")) {
                throw new ShopServer.Refusal("1", "请填写正确的手机号");
            }
            int quantity = input.has("quantity") ? input.get("quantity").getAsInt() : 1;
            if (quantity < 1 || course.has("maxCount") && quantity > course.get("maxCount").getAsInt()) {
                throw new ShopServer.Refusal("1", "报名人数超出限制");
            }
            // stockLimit 0: the places are not limited
            if (course.get("stockLimit").getAsInt() != 0) {
                int available = course.get("stockAvailable").getAsInt();
                if (quantity > available) {
                    throw new ShopServer.Refusal("1", "名额不足");
                }
                course.addProperty("stockAvailable", available - quantity);
            }
            String price = course.get("price").getAsString();
            String total = String.format("%.2f", Double.parseDouble(price) * quantity);
            JsonObject order = new JsonObject();
            String orderId = "CO" + Catalogue.now().format(COURSE_ORDER_NO);
            order.addProperty("orderId", orderId);
            order.addProperty("id", orderId);
            order.addProperty("productId", course.get("id").getAsString());
            order.addProperty("productName", course.get("productName").getAsString());
            order.addProperty("productMainImg", course.get("mainImg").getAsString());
            order.addProperty("productPrice", price);
            order.addProperty("productStartTime", course.get("startTime").getAsString());
            order.addProperty("productAddress", course.get("address").getAsString());
            order.addProperty("quantity", quantity);
            order.addProperty("totalPrice", total);
            order.addProperty("payPrice", total);
            order.addProperty("payType", "");
            order.addProperty("payTime", "");
            order.addProperty("createdTime", Catalogue.nowText());
            order.addProperty("orderStatus", "0");
            order.addProperty("isSale", true);
            order.addProperty("isCanBuy", course.get("stockLimit").getAsInt() == 0 || course.get("stockAvailable").getAsInt() > 0);
            order.addProperty("registerUserName", name);
            order.addProperty("registerUserMobile", phone);
            order.addProperty("invoicingStatus", 0);
            order.add("invoices", new JsonArray());
            HomeAreaRoutes.courseOrders(store, server.courseOrders, user).add(order);
            return orderId;
        });

        // 修改课程订单支付方式 {"orderId", "payType"}: only an order not yet paid or closed may
        // change it; "0" (公司转账) leaves it awaiting review of the transfer
        server.route("lichidental-web/vas/web/course/order/updatePayType", call -> {
            JsonObject input = call.json();
            JsonObject order = HomeAreaRoutes.courseOrder(store, server.courseOrders, call.user(),
                    Catalogue.str(input, "orderId", ""));
            if (!"0".equals(order.get("orderStatus").getAsString())) {
                throw new ShopServer.Refusal("1", "订单当前状态不能修改支付方式");
            }
            String payType = Catalogue.str(input, "payType", "");
            if (!payType.matches("[0-9]")) {
                throw new ShopServer.Refusal("1", "支付方式不正确");
            }
            order.addProperty("payType", payType);
            return null;
        });

        // 课程订单开票 (CourseOrderBlueInputBean): a paid order's invoice goes to invoicing
        // (invoicingStatus 0 -> 1) under the title and type chosen
        server.route("lichidental-web/vas/web/course/order/blue", call -> {
            JsonObject input = call.json();
            JsonObject order = HomeAreaRoutes.courseOrder(store, server.courseOrders, call.user(),
                    Catalogue.str(input, "orderId", ""));
            String status = order.get("orderStatus").getAsString();
            if (!"1".equals(status) && !"3".equals(status)) {
                throw new ShopServer.Refusal("1", "订单支付后才能申请开票");
            }
            if (order.get("invoicingStatus").getAsInt() != 0) {
                throw new ShopServer.Refusal("1", "该订单已申请开票");
            }
            if (Catalogue.str(input, "invoiceTitle", "").isEmpty() || Catalogue.str(input, "invoiceType", "").isEmpty()) {
                throw new ShopServer.Refusal("1", "请选择发票");
            }
            order.addProperty("invoicingStatus", 1);
            order.addProperty("invoiceTitle", Catalogue.str(input, "invoiceTitle", ""));
            order.addProperty("invoiceType", Catalogue.str(input, "invoiceType", ""));
            order.addProperty("invoiceTypeName", Catalogue.str(input, "invoiceTypeName", ""));
            order.addProperty("taxNumber", Catalogue.str(input, "taxNumber", ""));
            return null;
        });

        // 加工订单详情 (MachiningOrderDetailsBean): one of the user's machining orders, seeded by mobile
        server.route("lichidental-web/machining-order/details", call -> {
            Store.User user = call.user();
            String orderId = call.firstParam("orderId", "id");
            for (JsonElement e : seed.getAsJsonArray("machiningOrders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("mobile").getAsString().equals(user.mobile)
                        && order.get("orderId").getAsString().equals(orderId)) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("orderId", orderId);
                    bean.put("orderAmount", order.get("orderAmount").getAsString());
                    bean.put("orderStatus", order.get("orderStatus").getAsString());
                    bean.put("orderProductList", order.getAsJsonArray("orderProductList"));
                    return bean;
                }
            }
            throw new ShopServer.Refusal("1", "订单不存在");
        });

        // 维修上传图片 (UploadImageBean): keeps the picture with the repair pictures a work order
        // may name, answers its file name and path
        server.route("lichidental-web/maintain/workorder/upload-image", call -> {
            Store.User user = call.user();
            if (call.upload == null || call.upload.length == 0) {
                throw new ShopServer.Refusal("01", "请选择图片");
            }
            String imgName = System.nanoTime() + ".png";
            String path = "maintain/" + user.userId + "/" + imgName;
            OrderAreaRoutes.REPAIR_PICTURES.put(path, call.upload);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("imgName", imgName);
            bean.put("imgUrl", path);
            return bean;
        });

        // 公众号 (OfficialAccountBean): GET tells whether to show the follow pop-up (until the
        // user has followed) with the account's QR code; POST records the user as following
        server.route("lichidental-web/wx/user/officialAccount", call -> {
            Store.User user = call.user();
            if ("POST".equals(call.method)) {
                followers.add(user.userId);
                return null;
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("show", !followers.contains(user.userId));
            bean.put("url", "{server}img/icon.png");
            return bean;
        });
    }
}

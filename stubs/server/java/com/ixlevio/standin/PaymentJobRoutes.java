// Part of the shop server stand-in (see ShopServer): what the payment jobs need beyond the order
// routes. Repair work orders (orderType "EMO", seed key "maintainWorkOrders") are paid through the
// same WeChat / Alipay / ShouQianBa cashier calls as shop orders (seed key "paymentWorkOrders": more of
// them), and paid once the payment provider reports it (ShopServer.providerPaid). Seed key
// "paymentClinics": clinics new to the shop (qualification not yet filed) with their coins, delivery
// address and invoice title, and whether they may order before they are certified
// (hangzhouMedicineShoppingNotAuthSubmitOrder, Hangzhou's rule); "paymentSettings": further fields
// of the settings objects the app fetches (by section).
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class PaymentJobRoutes {

    private PaymentJobRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        if (store.seed.has("paymentSettings")) {
            for (Map.Entry<String, JsonElement> section : store.seed.getAsJsonObject("paymentSettings").entrySet()) {
                for (Map.Entry<String, JsonElement> field : section.getValue().getAsJsonObject().entrySet()) {
                    store.seed.getAsJsonObject(section.getKey()).add(field.getKey(), field.getValue());
                }
            }
        }
        if (store.seed.has("paymentWorkOrders") && store.seed.has("maintainWorkOrders")) {
            store.seed.getAsJsonArray("maintainWorkOrders").addAll(store.seed.getAsJsonArray("paymentWorkOrders"));
        }
        Set<Store.User> orderBeforeCertified = new HashSet<>();
        if (store.seed.has("paymentClinics")) {
            int next = 1;
            for (JsonElement element : store.seed.getAsJsonArray("paymentClinics")) {
                JsonObject clinic = element.getAsJsonObject();
                Store.User user = registerClinic(store, clinic);
                user.currency = clinic.has("currency") ? clinic.get("currency").getAsDouble() : 0;
                JsonObject title = clinic.getAsJsonObject("invoiceTitle").deepCopy();
                title.addProperty("id", "INVP" + (next++));
                user.invoiceTitles.add(title);
                if (clinic.has("hangzhouMedicineShoppingNotAuthSubmitOrder")
                        && clinic.get("hangzhouMedicineShoppingNotAuthSubmitOrder").getAsBoolean()) {
                    orderBeforeCertified.add(user);
                }
            }
        }

        // 资质认证状态 (CenterUserBean): as before, with the clinic's leave to order before certification
        ShopServer.Handler authState = server.handler("lichidental-web/user-medicine-auth/check-user-auth");
        server.route("lichidental-web/user-medicine-auth/check-user-auth", call -> {
            Object bean = authState.handle(call);
            if (bean instanceof Map && orderBeforeCertified.contains(call.user())) {
                @SuppressWarnings("unchecked")
                Map<String, Object> fields = (Map<String, Object>) bean;
                fields.put("hangzhouMedicineShoppingNotAuthSubmitOrder", true);
            }
            return bean;
        });

        // 微信 App 支付 (AppWechat): a repair work order's pre-pay; shop orders as before
        ShopServer.Handler orderWeChat = server.handler("lichidental-web/payment/pay");
        server.route("lichidental-web/payment/pay", call -> {
            if (!"EMO".equals(call.param("orderType"))) {
                return orderWeChat.handle(call);
            }
            JsonObject work = unpaidWork(store, call.user(), call.firstParam("orderId"));
            return OrderAreaRoutes.weChatPrepay(work.get("workOrderNo").getAsString());
        });

        // 支付宝 App 支付 (AliPayBean): a repair work order's order string; shop orders as before
        ShopServer.Handler orderAlipay = server.handler("lichidental-web/payment/pay-alipay");
        server.route("lichidental-web/payment/pay-alipay", call -> {
            if (!"EMO".equals(call.param("orderType"))) {
                return orderAlipay.handle(call);
            }
            JsonObject work = unpaidWork(store, call.user(), call.firstParam("orderId"));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("body", "app_id=standin&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + work.get("workOrderNo").getAsString() + "\",\"total_amount\":\""
                    + work.get("amount").getAsString() + "\",\"subject\":\"维修工单" + work.get("workOrderNo").getAsString() + "\"}");
            return bean;
        });

        // 收钱吧支付宝收银台 (ZfbSchemeBean): a repair work order's cashier page; shop orders as before
        ShopServer.Handler orderCashier = server.handler("lichidental-web/sqb/payment/alipay");
        server.route("lichidental-web/sqb/payment/alipay", call -> {
            if (!"EMO".equals(call.param("orderType"))) {
                return orderCashier.handle(call);
            }
            JsonObject work = unpaidWork(store, call.user(), call.firstParam("orderId"));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("cashierUrl", server.url() + "cashier?orderId=" + work.get("workOrderNo").getAsString()
                    + "&amount=" + work.get("amount").getAsString() + "&orderType=EMO");
            return bean;
        });

        // paid as the payment provider reports (ShopServer.providerPaid): a repair work order not yet paid
        server.payee((number, payType) -> {
            for (JsonElement element : works(store)) {
                JsonObject work = element.getAsJsonObject();
                if (number.equals(Catalogue.str(work, "workOrderNo", "")) && Catalogue.str(work, "payTime", "").isEmpty()) {
                    work.addProperty("payTime", LocalDateTime.now().format(Catalogue.TIME));
                    work.addProperty("payType", payType);
                    return true;
                }
            }
            return false;
        });
    }

    /** A seeded clinic registered with its licence address as its default address. */
    static Store.User registerClinic(Store store, JsonObject clinic) {
        Store.User user = store.register(clinic.get("mobile").getAsString(), clinic.get("password").getAsString(),
                clinic.get("clinicName").getAsString());
        JsonObject address = clinic.getAsJsonObject("address").deepCopy();
        long now = System.currentTimeMillis();
        address.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        address.addProperty("createTime", now);
        address.addProperty("updateTime", now);
        address.addProperty("isDefault", 1);
        address.addProperty("licenseAddr", 1);
        user.addresses.add(address);
        return user;
    }

    private static Iterable<JsonElement> works(Store store) {
        return store.seed.has("maintainWorkOrders") ? store.seed.getAsJsonArray("maintainWorkOrders") : new com.google.gson.JsonArray();
    }

    private static JsonObject unpaidWork(Store store, Store.User user, String no) throws ShopServer.Refusal {
        for (JsonElement element : works(store)) {
            JsonObject work = element.getAsJsonObject();
            if (user.mobile.equals(Catalogue.str(work, "mobile", "")) && no.equals(Catalogue.str(work, "workOrderNo", ""))) {
                if (!Catalogue.str(work, "payTime", "").isEmpty()) {
                    throw new ShopServer.Refusal("01", "该工单无需支付");
                }
                return work;
            }
        }
        throw new ShopServer.Refusal("01", "维修工单不存在");
    }
}

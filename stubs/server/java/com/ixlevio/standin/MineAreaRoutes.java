// Part of the shop server stand-in (see ShopServer): the mine area's own screens (personal data,
// password, addresses, after-sales, invoice documents), answering for the calling user.
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineAreaRoutes {

    private MineAreaRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        Catalogue catalogue = store.catalogue;

        // Seeded after-sale applications (seed key "afterSales"), each kept by its user, newest last
        if (store.seed.has("afterSales")) {
            for (JsonElement element : store.seed.getAsJsonArray("afterSales")) {
                JsonObject sale = element.getAsJsonObject();
                Store.User owner = store.userByMobile(sale.get("mobile").getAsString());
                if (owner != null) {
                    owner.afterSales.add(sale.deepCopy());
                }
            }
        }

        // 售后订单列表 (ArrayList<AfterSaleOrderBean>): the user's applications, newest first, paged from 0
        server.route("lichidental-web/aftersale/detail-order-list", call -> {
            Store.User user = call.user();
            int page = Math.max(call.intParam("page", 0), 0);
            int size = Math.max(call.intParam("pageSize", 10), 1);
            List<JsonObject> sales = new ArrayList<>(user.afterSales);
            java.util.Collections.reverse(sales);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = page * size; i < Math.min(sales.size(), (page + 1) * size); i++) {
                JsonObject sale = sales.get(i);
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", sale.get("no").getAsString());
                bean.put("no", sale.get("no").getAsString());
                bean.put("orderId", sale.get("orderId").getAsString());
                bean.put("refundAmount", Catalogue.moneyText(refundAmount(catalogue, sale)));
                bean.put("refundStatus", sale.get("refundStatus").getAsInt());
                bean.put("refundType", Catalogue.str(sale, "refundType", ""));
                List<Map<String, Object>> details = new ArrayList<>();
                for (JsonElement e : sale.getAsJsonArray("items")) {
                    Catalogue.Sku sku = catalogue.skus.get(e.getAsJsonObject().get("productSku").getAsString());
                    details.add(product(sku));
                }
                bean.put("saleDetails", details);
                bean.put("status", sale.get("status").getAsInt());
                bean.put("type", sale.get("type").getAsString());
                list.add(bean);
            }
            return list;
        });

        // 售后详情 (AfterSaleOrderDetailsBean): one of the user's applications by its number
        server.route("lichidental-web/aftersale/detail", call -> {
            Store.User user = call.user();
            String no = call.firstParam("no", "aftersaleOrderId");
            for (JsonObject sale : user.afterSales) {
                if (!sale.get("no").getAsString().equals(no)) {
                    continue;
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("no", no);
                bean.put("status", sale.get("status").getAsInt());
                bean.put("type", sale.get("type").getAsString());
                bean.put("rejectReason", Catalogue.str(sale, "rejectReason", ""));
                List<Map<String, Object>> details = new ArrayList<>();
                for (JsonElement e : sale.getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    Catalogue.Sku sku = catalogue.skus.get(item.get("productSku").getAsString());
                    Map<String, Object> detail = product(sku);
                    detail.put("quantity", item.get("quantity").getAsInt());
                    detail.put("productPrice", Catalogue.moneyText(sku.price()));
                    details.add(detail);
                }
                bean.put("detailList", details);
                return bean;
            }
            throw new ShopServer.Refusal("02", "售后单不存在");
        });

        // 修改个人资料: any of userName, clinicName, mobile, email that was sent replaces the old value
        server.route("lichidental-web/center/update-user", call -> {
            Store.User user = call.user();
            if (call.params().containsKey("userName")) {
                String name = call.param("userName").trim();
                if (name.isEmpty()) {
                    throw new ShopServer.Refusal("02", "用户名不能为空");
                }
                user.userName = name;
            }
            if (call.params().containsKey("clinicName")) {
                String clinic = call.param("clinicName").trim();
                if (clinic.isEmpty()) {
                    throw new ShopServer.Refusal("02", "诊所名称不能为空");
                }
                user.clinicName = clinic;
            }
            if (call.params().containsKey("mobile")) {
                String mobile = call.param("mobile").trim();
                if (!mobile.matches("1\\d{10}")) {
                    throw new ShopServer.Refusal("02", "请输入正确的手机号");
                }
                Store.User owner = store.userByMobile(mobile);
                if (owner != null && owner != user) {
                    throw new ShopServer.Refusal("02", "该手机号已被使用");
                }
                user.mobile = mobile;
            }
            if (call.params().containsKey("email")) {
                String email = call.param("email").trim();
                if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    throw new ShopServer.Refusal("02", "请输入正确的邮箱");
                }
                user.email = email;
            }
            return null;
        });

        // 修改密码: the old password must match; the new one needs at least six characters
        server.route("lichidental-web/password/reset", call -> {
            Store.User user = call.user();
            if (!user.password.equals(call.param("pwd"))) {
                throw new ShopServer.Refusal("02", "原始密码错误");
            }
            String newPwd = call.param("newPwd");
            if (newPwd.trim().length() < 6) {
                throw new ShopServer.Refusal("02", "新密码长度不能小于6位");
            }
            user.password = newPwd;
            user.mustResetPassword = false;
            return null;
        });
    }

    /** What an application refunds: the price of each returned SKU times its quantity. */
    private static double refundAmount(Catalogue catalogue, JsonObject sale) {
        double amount = 0;
        for (JsonElement e : sale.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            amount += catalogue.skus.get(item.get("productSku").getAsString()).price() * item.get("quantity").getAsInt();
        }
        return Catalogue.money(amount);
    }

    /** A returned product's picture, name and model. */
    private static Map<String, Object> product(Catalogue.Sku sku) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("productImgPath", sku.image());
        detail.put("productName", sku.name());
        detail.put("productModel", sku.model());
        return detail;
    }
}

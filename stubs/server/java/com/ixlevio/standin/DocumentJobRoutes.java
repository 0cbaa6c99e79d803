package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Calls of the document jobs (an order's invoice): the invoice type an order's details name, and
 * seeded orders invoiced to their owner's title.
 */
final class DocumentJobRoutes {

    private DocumentJobRoutes() {
    }

    /** The names the app gives the invoice types (发票类型). */
    static String typeName(String type) {
        switch (type) {
            case "ELECTRONIC_INVOICE":
                return "电子增值税普通发票";
            case "INVOICE":
                return "纸质增值税普通发票";
            case "SPECIAL_INVOICE":
                return "纸质增值税专用发票";
            case "FULLPOWER_INVOICE":
                return "全电发票";
            default:
                return "";
        }
    }

    @SuppressWarnings("unchecked")
    static void register(ShopServer server) {
        Store store = server.store();

        // Seeded order invoices (seed key "documentOrderInvoices", order id -> invoice type): the
        // order was invoiced to its owner's first invoice title
        if (store.seed.has("documentOrderInvoices")) {
            for (Map.Entry<String, JsonElement> seeded : store.seed.getAsJsonObject("documentOrderInvoices").entrySet()) {
                for (Store.User user : store.users.values()) {
                    for (JsonObject order : user.orders) {
                        if (!order.get("orderId").getAsString().equals(seeded.getKey()) || user.invoiceTitles.isEmpty()) {
                            continue;
                        }
                        JsonObject title = user.invoiceTitles.get(0);
                        order.addProperty("invoiceType", seeded.getValue().getAsString());
                        order.addProperty("invoiceId", Catalogue.str(title, "id", ""));
                        order.addProperty("invoiceTitle", Catalogue.str(title, "companyName", ""));
                        order.addProperty("taxNumber", Catalogue.str(title, "taxNumber", ""));
                    }
                }
            }
        }

        // 订单详情: orderMain.invoiceName is the name of the invoice type (the details' 发票类型 row,
        // the invoice screen's type); the company stays in invoiceTitle
        ShopServer.Handler detail = server.handler("lichidental-web/order/detail");
        server.route("lichidental-web/order/detail", call -> {
            Object bean = detail.handle(call);
            if (bean instanceof Map && ((Map<String, Object>) bean).get("orderMain") instanceof Map) {
                Map<String, Object> main = (Map<String, Object>) ((Map<String, Object>) bean).get("orderMain");
                main.put("invoiceName", typeName(String.valueOf(main.get("invoiceType"))));
            }
            return bean;
        });
    }
}

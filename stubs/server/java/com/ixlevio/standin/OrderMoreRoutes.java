// Part of the shop server stand-in (see ShopServer): the promotions an order took part in, for its
// price details. Seed key "orderPromotions": per order id, the promotions applied when it was placed
// (type, title, and the amount a full reduction or full discount took off); the order's details then
// carry them (orderPromotion) and, as promotionMoney, what the reductions and discounts took off together.
// Seed key "orderInvoices": per order id, the numbers of the invoice files issued for it (an order's
// goods may be split over several invoices); once issued, its invoices list one file per number.
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderMoreRoutes {

    private OrderMoreRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void register(ShopServer server) {
        Store store = server.store;
        JsonObject applied = store.seed.has("orderPromotions") ? store.seed.getAsJsonObject("orderPromotions") : new JsonObject();
        JsonObject invoices = store.seed.has("orderInvoices") ? store.seed.getAsJsonObject("orderInvoices") : new JsonObject();
        ShopServer.Handler details = server.handler("lichidental-web/order/detail");
        ShopServer.Handler invoiceList = server.handler("lichidental-web/order/invoice/list");

        // 订单发票 (ArrayList<OrderInvoiceBean>): once issued, one file per invoice number of the order
        server.route("lichidental-web/order/invoice/list", call -> {
            List<Map<String, Object>> list = (List<Map<String, Object>>) invoiceList.handle(call);
            String orderId = call.param("orderId");
            if (list.isEmpty() || !invoices.has(orderId)) {
                return list;
            }
            List<Map<String, Object>> files = new ArrayList<>();
            for (JsonElement no : invoices.getAsJsonObject(orderId).getAsJsonArray("numbers")) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("orderId", orderId);
                bean.put("invoiceFile", server.url() + "img/invoice_" + no.getAsString() + ".pdf");
                server.issuedInvoices.add(no.getAsString());
                files.add(bean);
            }
            return files;
        });

        // 订单详情: the order's promotions and the money they took off
        server.route("lichidental-web/order/detail", call -> {
            Map<String, Object> bean = (Map<String, Object>) details.handle(call);
            String orderId = (String) ((Map<String, Object>) bean.get("orderMain")).get("orderId");
            List<Map<String, Object>> promotions = new ArrayList<>();
            double off = 0;
            if (applied.has(orderId)) {
                for (JsonElement e : applied.getAsJsonArray(orderId)) {
                    JsonObject p = e.getAsJsonObject();
                    Map<String, Object> promotion = new LinkedHashMap<>();
                    promotion.put("type", Catalogue.str(p, "type", ""));
                    promotion.put("title", Catalogue.str(p, "title", ""));
                    promotion.put("fullDiscount", Catalogue.str(p, "fullDiscount", ""));
                    promotion.put("fullReduction", Catalogue.str(p, "fullReduction", ""));
                    off += amount(Catalogue.str(p, "fullDiscount", "")) + amount(Catalogue.str(p, "fullReduction", ""));
                    promotions.add(promotion);
                }
            }
            bean.put("orderPromotion", promotions);
            bean.put("promotionMoney", Catalogue.moneyText(off));
            return bean;
        });
    }

    private static double amount(String text) {
        try {
            return text.isEmpty() ? 0 : Math.abs(Double.parseDouble(text));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

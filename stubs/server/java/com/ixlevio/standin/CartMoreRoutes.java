// Part of the shop server stand-in (see ShopServer): what the further cart jobs need beyond the cart
// routes. Seed key "cartMoreSettings": fields of the settings objects the app fetches (by section),
// as the back office has them switched for the cart (the search inside the cart); "cartMoreSkuCodes":
// the goods codes the shop prints in its catalogues (six characters, or ZF and six more), each naming
// the SKU it stands for, which 编码购 looks goods up by.
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

final class CartMoreRoutes {

    private CartMoreRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        if (store.seed.has("cartMoreSettings")) {
            for (Map.Entry<String, JsonElement> section : store.seed.getAsJsonObject("cartMoreSettings").entrySet()) {
                for (Map.Entry<String, JsonElement> field : section.getValue().getAsJsonObject().entrySet()) {
                    store.setSetting(section.getKey(), field.getKey(), field.getValue().toString());
                }
            }
        }

        // sku详情 (AddGoodsForCodeBean): one SKU by its printed code, or by its SKU code
        server.route("lichidental-web/product/sku-detail", call -> {
            Store.User user = call.user();
            String code = call.firstParam("productSku", "sku", "proSku", "code").trim().toUpperCase(Locale.ROOT);
            JsonObject codes = store.seed.has("cartMoreSkuCodes") ? store.seed.getAsJsonObject("cartMoreSkuCodes") : new JsonObject();
            Catalogue.Sku sku = store.catalogue.skus.get(codes.has(code) ? codes.get(code).getAsString() : code);
            if (sku == null) {
                throw new ShopServer.Refusal("1", "未找到编码为" + code + "的商品");
            }
            return CartAreaRoutes.skuDetail(store, user, sku);
        });
    }
}

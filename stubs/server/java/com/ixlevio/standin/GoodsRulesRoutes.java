// Part of the shop server stand-in (see ShopServer): the shop putting more brands' goods on sale.
// The seed key "moreBrandGoods" holds brands and products (the shapes of "brands" and "products")
// that a server takes into its catalogue when they are stocked, e.g. enough brands for a search's
// filter drawer to offer its full brand list.
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class GoodsRulesRoutes {

    private GoodsRulesRoutes() {
    }

    /** Puts the brands and products of the seed key "moreBrandGoods" on sale on this server. */
    public static void stockMoreBrands(ShopServer server) {
        Store store = server.store;
        Catalogue catalogue = store.catalogue;
        JsonObject more = store.seed.getAsJsonObject("moreBrandGoods");
        synchronized (store) {
            for (JsonElement e : more.getAsJsonArray("brands")) {
                catalogue.brands.put(e.getAsJsonObject().get("brandNo").getAsString(), e.getAsJsonObject());
            }
            for (JsonElement e : more.getAsJsonArray("products")) {
                JsonObject product = e.getAsJsonObject();
                List<Catalogue.Sku> list = new ArrayList<>();
                for (JsonElement s : product.getAsJsonArray("skus")) {
                    Catalogue.Sku sku = catalogue.new Sku(product, s.getAsJsonObject());
                    catalogue.skus.put(sku.code(), sku);
                    list.add(sku);
                }
                catalogue.products.put(product.get("pdCode").getAsString(), list);
            }
        }
    }
}

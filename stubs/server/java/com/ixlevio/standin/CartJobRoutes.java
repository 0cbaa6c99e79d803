// Part of the shop server stand-in (see ShopServer): what the cart and checkout jobs need beyond the
// cart and order routes. Clinics listed in the seed key "certifiedClinics" (by mobile) start with
// their qualification audited and passed, as a shop's existing customers are.
package com.ixlevio.standin;

import com.google.gson.JsonElement;

final class CartJobRoutes {

    private CartJobRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        if (store.seed.has("certifiedClinics")) {
            for (JsonElement mobile : store.seed.getAsJsonArray("certifiedClinics")) {
                Store.User user = store.userByMobile(mobile.getAsString());
                if (user != null) {
                    StartAreaRoutes.certify(user);
                }
            }
        }
    }
}

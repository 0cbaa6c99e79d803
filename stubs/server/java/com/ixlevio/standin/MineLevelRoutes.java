// Part of the shop server stand-in (see ShopServer): a paid order raises the paying user's experience
// (经验值), from which the member level follows by the seeded thresholds ("memberLevels"); a rise not
// yet shown is answered as the account's upgrade until the app reports the pop-up shown (MineRoutes).
// Seed key "mineLevel": the experience one yuan paid brings (empiricalPerYuan) and clinics with
// their experience, coins, delivery address and invoice title, audited as existing customers are.
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MineLevelRoutes {

    private MineLevelRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        if (!store.seed.has("mineLevel")) {
            return;
        }
        JsonObject seed = store.seed.getAsJsonObject("mineLevel");
        double perYuan = seed.get("empiricalPerYuan").getAsDouble();
        for (JsonElement element : seed.getAsJsonArray("clinics")) {
            JsonObject clinic = element.getAsJsonObject();
            Store.User user = PaymentJobRoutes.registerClinic(store, clinic);
            user.currency = clinic.get("currency").getAsDouble();
            user.empirical = clinic.get("empirical").getAsDouble();
            user.shownLevel = store.catalogue.level(user.empirical).get("level").getAsInt();
            JsonObject title = clinic.getAsJsonObject("invoiceTitle").deepCopy();
            title.addProperty("id", "INVL" + user.userId);
            user.invoiceTitles.add(title);
            StartAreaRoutes.certify(user);
        }

        // 储值余额支付: the amount the coins paid counts toward the payer's experience
        ShopServer.Handler payCurrency = server.handler("lichidental-web/payment/pay-currency");
        server.route("lichidental-web/payment/pay-currency", call -> {
            Store.User user = call.user();
            double before = user.currency;
            Object answer = payCurrency.handle(call);
            user.empirical = Catalogue.money(user.empirical + (before - user.currency) * perYuan);
            return answer;
        });
    }
}

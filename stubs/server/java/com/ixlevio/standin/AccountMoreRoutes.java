// Part of the shop server stand-in (see ShopServer): the account header (center/get-user) tells
// whether the user may switch to a sub-account, from the sub-account tree the server serves.
// Seed key "mailAuth": the cities whose clinics mail their paper qualification (the back office's
// Hangzhou switch, hangzhouMedicineShoppingMailAuthSwitch, on for a clinic whose licence address
// is in one of them; its papers are not yet received: paperAuthAuditPass 0), clinics new to the
// shop there, and further fields of the settings objects the app fetches (the paper texts).
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AccountMoreRoutes {

    private AccountMoreRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void register(ShopServer server) {
        Store store = server.store;
        ShopServer.Handler user = server.handler("lichidental-web/center/get-user");
        ShopServer.Handler subAccounts = server.handler("lichidental-web/center/get-user-sub-account");

        // 个人中心: switchSubAccount while the user's tree holds accounts below it
        server.route("lichidental-web/center/get-user", call -> {
            Map<String, Object> bean = (Map<String, Object>) user.handle(call);
            Object below = ((Map<String, Object>) subAccounts.handle(call)).get("childList");
            bean.put("switchSubAccount", below instanceof List && !((List<?>) below).isEmpty());
            return bean;
        });

        if (!store.seed.has("mailAuth")) {
            return;
        }
        JsonObject mail = store.seed.getAsJsonObject("mailAuth");
        Set<String> cities = new HashSet<>();
        for (JsonElement city : mail.getAsJsonArray("cities")) {
            cities.add(city.getAsString());
        }
        for (Map.Entry<String, JsonElement> section : mail.getAsJsonObject("settings").entrySet()) {
            for (Map.Entry<String, JsonElement> field : section.getValue().getAsJsonObject().entrySet()) {
                store.seed.getAsJsonObject(section.getKey()).add(field.getKey(), field.getValue());
            }
        }
        for (JsonElement element : mail.getAsJsonArray("clinics")) {
            JsonObject clinic = element.getAsJsonObject();
            Store.User added = PaymentJobRoutes.registerClinic(store, clinic);
            if (clinic.has("certified") && clinic.get("certified").getAsBoolean()) {
                StartAreaRoutes.certify(added);
            }
        }

        // 资质认证状态 (CenterUserBean): a clinic licensed in a mail city mails its papers
        ShopServer.Handler authState = server.handler("lichidental-web/user-medicine-auth/check-user-auth");
        server.route("lichidental-web/user-medicine-auth/check-user-auth", call -> {
            Object bean = authState.handle(call);
            if (bean instanceof Map && mailsPapers(call.user(), cities)) {
                Map<String, Object> fields = (Map<String, Object>) bean;
                fields.put("hangzhouMedicineShoppingMailAuthSwitch", true);
                fields.put("paperAuthAuditPass", 0);
            }
            return bean;
        });
    }

    private static boolean mailsPapers(Store.User user, Set<String> cities) {
        for (JsonObject address : user.addresses) {
            if (address.has("licenseAddr") && address.get("licenseAddr").getAsInt() == 1
                    && address.has("city") && cities.contains(address.get("city").getAsString())) {
                return true;
            }
        }
        return false;
    }
}

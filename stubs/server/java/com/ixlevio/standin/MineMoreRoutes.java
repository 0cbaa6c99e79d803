// Part of the shop server stand-in (see ShopServer): a clinic's name under review. While the home
// config's CLIENT_NAME_UPDATE_AUDIT_SWITCH is "1", a clinic name the user changes (center/update-user)
// is held under review, and the user's details (center/get-user) say so (showClinicNameAudit).
// Seed key "homeConfigMore": further home-config entries (the ICP record number and its link).
// Seed key "userCenterMoreIcons": Mine's menu icons listed after those of "userCenterIcons".
// A coin recharge (order/submit-special) is paid when the payment provider's server tells the shop
// (weChatPaid): the recharge's coins, with the package's gift, go to the user's balance and its
// details (order/submit-special/detail) show it paid, when and how.
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MineMoreRoutes {

    private MineMoreRoutes() {
    }

    /** A recharge order: whose, the coins it brings, and once paid, when and how. */
    private static final class Recharge {
        final Store.User user;
        final double coins;
        LocalDateTime payTime;
        int payType;

        Recharge(Store.User user, double coins) {
            this.user = user;
            this.coins = coins;
        }
    }

    private static final Map<Store, Map<String, Recharge>> RECHARGES = new java.util.WeakHashMap<>();

    private static Map<String, Recharge> recharges(Store store) {
        synchronized (RECHARGES) {
            return RECHARGES.computeIfAbsent(store, s -> new ConcurrentHashMap<>());
        }
    }

    /**
     * WeChat's server tells the shop the pre-pay was paid: the recharge it was made for is paid by
     * WeChat now and its coins are the user's. False when no unpaid recharge has that pre-pay.
     */
    public static boolean weChatPaid(ShopServer server, String prepayId) {
        Recharge recharge = prepayId.startsWith("wx") ? recharges(server.store).get(prepayId.substring(2)) : null;
        synchronized (server.store) {
            if (recharge == null || recharge.payTime != null) {
                return false;
            }
            recharge.payTime = LocalDateTime.now();
            recharge.payType = 3;
            recharge.user.currency = Catalogue.money(recharge.user.currency + recharge.coins);
            return true;
        }
    }

    @SuppressWarnings("unchecked")
    static void register(ShopServer server) {
        Store store = server.store;
        JsonObject config = store.seed.getAsJsonObject("homeConfig");
        if (store.seed.has("homeConfigMore")) {
            for (Map.Entry<String, JsonElement> entry : store.seed.getAsJsonObject("homeConfigMore").entrySet()) {
                config.add(entry.getKey(), entry.getValue());
            }
        }
        boolean audited = "1".equals(Catalogue.str(config, "CLIENT_NAME_UPDATE_AUDIT_SWITCH", "0"));
        Set<String> inReview = ConcurrentHashMap.newKeySet();
        ShopServer.Handler updateUser = server.handler("lichidental-web/center/update-user");
        ShopServer.Handler getUser = server.handler("lichidental-web/center/get-user");
        ShopServer.Handler icons = server.handler("lichidental-web/user-center-ico/list");
        ShopServer.Handler submitSpecial = server.handler("lichidental-web/order/submit-special");
        ShopServer.Handler specialDetail = server.handler("lichidental-web/order/submit-special/detail");

        // 修改个人资料: a changed clinic name goes under review while the audit switch is on
        server.route("lichidental-web/center/update-user", call -> {
            Store.User user = call.user();
            String before = user.clinicName;
            Object answer = updateUser.handle(call);
            if (audited && !user.clinicName.equals(before)) {
                inReview.add(user.userId);
            }
            return answer;
        });

        server.route("lichidental-web/center/get-user", call -> {
            Map<String, Object> bean = (Map<String, Object>) getUser.handle(call);
            bean.put("showClinicNameAudit", inReview.contains(call.user().userId));
            return bean;
        });
    
        // 个人中心菜单: the seeded icons, then the further ones
        server.route("lichidental-web/user-center-ico/list", call -> {
            List<Map<String, Object>> list = (List<Map<String, Object>>) icons.handle(call);
            if (store.seed.has("userCenterMoreIcons")) {
                for (JsonElement e : store.seed.getAsJsonArray("userCenterMoreIcons")) {
                    list.add(MineRoutes.iconBean(e.getAsJsonObject()));
                }
            }
            return list;
        });
    
        // 充值单: the coins it brings are the amount (with a package, its gift too)
        server.route("lichidental-web/order/submit-special", call -> {
            Map<String, Object> bean = (Map<String, Object>) submitSpecial.handle(call);
            double coins = Double.parseDouble((String) bean.get("amount"));
            String packageId = Catalogue.str(call.json(), "currencyPayId", "");
            for (JsonElement e : store.seed.getAsJsonArray("currencyPays")) {
                JsonObject pack = e.getAsJsonObject();
                if (packageId.equals(Catalogue.str(pack, "id", "")) && pack.has("gift")) {
                    coins += pack.get("gift").getAsDouble();
                }
            }
            recharges(store).put((String) bean.get("orderId"), new Recharge(call.user(), coins));
            return bean;
        });

        // 充值单详情: once paid, paid then and by the provider that told the shop
        server.route("lichidental-web/order/submit-special/detail", call -> {
            Map<String, Object> bean = (Map<String, Object>) specialDetail.handle(call);
            Recharge recharge = recharges(store).get(call.param("orderId"));
            if (recharge != null && recharge.payTime != null) {
                bean.put("orderStatus", "1");
                bean.put("payStatus", "1");
                bean.put("payType", recharge.payType);
                bean.put("payTime", recharge.payTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                bean.put("successTime", recharge.payTime.format(Catalogue.TIME));
            }
            return bean;
        });
    }
}

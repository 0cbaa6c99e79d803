// Part of the shop server stand-in (see ShopServer): the data it holds in memory. The seed
// (catalogue, home page content, the server's config switches) is read from
// standin/catalogue.json; users, SMS codes and everything users do (carts, coupons received,
// orders) are kept here while it runs.
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Store {

    /** A registered account. Its id is the token the app sends back as USERID. */
    public static final class User {
        public final String userId = UUID.randomUUID().toString().replace("-", "");
        public String mobile;
        String password;
        String clinicName;
        String userName;
        String email = "";
        /** The page of the user's sales contact (null when the user has none). */
        String href;
        public String warehouse;
        boolean mustResetPassword;
        final Set<String> readNotices = new HashSet<>();
        /** Hand-price sale ids the user asked to be reminded of. */
        public final Set<String> saleReminders = new HashSet<>();
        /** 储值余额, 积分 and 经验值 (the member level follows from the experience). */
        double currency;
        int integral;
        double empirical;
        /** The member level the user has been shown (the level-up pop-up is answered once per rise). */
        int shownLevel;
        /** Cart lines by SKU, in the order they were added. */
        final Map<String, CartLine> cart = new LinkedHashMap<>();
        final List<OwnedCoupon> coupons = new ArrayList<>();
        /** Orders the user placed (each a JSON object with state, items, times). */
        final List<JsonObject> orders = new ArrayList<>();
        /** What else the user keeps on the server, each entry a JSON object in the shape the app reads. */
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> invoiceTitles = new ArrayList<>();
        final List<JsonObject> favourites = new ArrayList<>();
        final List<JsonObject> footprints = new ArrayList<>();
        final List<JsonObject> afterSales = new ArrayList<>();

        User(String mobile, String password, String clinicName) {
            this.mobile = mobile;
            this.password = password;
            this.clinicName = clinicName;
            this.userName = clinicName;
        }
    }

    /** One SKU in a user's cart; checked: ticked, as the cart's latest price calculation named it. */
    static final class CartLine {
        final String id;
        final String productSku;
        int quantity;
        long addTime;
        boolean checked = true;

        CartLine(String id, String productSku, int quantity, long addTime) {
            this.id = id;
            this.productSku = productSku;
            this.quantity = quantity;
            this.addTime = addTime;
        }
    }

    /** A coupon a user received; status 1 unused, 2 used. */
    static final class OwnedCoupon {
        final String couponId;
        final long receiveTime;
        int status = 1;

        OwnedCoupon(String couponId, long receiveTime) {
            this.couponId = couponId;
            this.receiveTime = receiveTime;
        }
    }

    final JsonObject seed;
    final Catalogue catalogue;
    final Map<String, User> users = new HashMap<>();
    private int cartLineIds;
    /** Push client ids bound on the log host, by user id. */
    public final Map<String, String> pushIds = new HashMap<>();
    /** Huawei push tokens by user id, as bindCID last sent them. */
    public final Map<String, String> huaweiTokens = new HashMap<>();
    /** Phone logs received on the log host: the form fields and the "User-Agent" header. */
    public final List<Map<String, String>> phoneLogs = new ArrayList<>();
    /** Tracking batches received (buried-point/add), as sent. */
    public final List<JsonObject> events = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private Store(JsonObject seed) {
        this.seed = seed;
        this.catalogue = new Catalogue(seed);
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject u = element.getAsJsonObject();
            User user = register(u.get("mobile").getAsString(), u.get("password").getAsString(),
                    u.get("clinicName").getAsString());
            user.mustResetPassword = u.has("mustResetPassword") && u.get("mustResetPassword").getAsBoolean();
            user.href = u.has("href") ? u.get("href").getAsString() : null;
            user.currency = u.has("currency") ? u.get("currency").getAsDouble() : 0;
            user.integral = u.has("integral") ? u.get("integral").getAsInt() : 0;
            user.empirical = u.has("empirical") ? u.get("empirical").getAsDouble() : 0;
            user.shownLevel = catalogue.level(user.empirical).get("level").getAsInt();
        }
        for (JsonElement element : seed.getAsJsonArray("carts")) {
            JsonObject line = element.getAsJsonObject();
            addToCart(userByMobile(line.get("mobile").getAsString()), line.get("productSku").getAsString(),
                    line.get("quantity").getAsInt(), Catalogue.millis(line.get("addTime").getAsString()));
        }
        for (JsonElement element : seed.getAsJsonArray("userCoupons")) {
            JsonObject owned = element.getAsJsonObject();
            userByMobile(owned.get("mobile").getAsString()).coupons.add(new OwnedCoupon(
                    owned.get("couponId").getAsString(), Catalogue.millis(owned.get("receiveTime").getAsString())));
        }
    }

    static Store seeded() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/standin/catalogue.json")) {
            if (in == null) {
                throw new IOException("standin/catalogue.json is not on the class path");
            }
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    /**
     * Changes one field of a seeded settings object the app fetches ("homeConfig",
     * "navigationConfig"), as a switch in the back office would; the value is JSON ("null" clears it).
     * Answers the value it had, as JSON.
     */
    public synchronized String setSetting(String section, String key, String json) {
        JsonElement before = seed.getAsJsonObject(section).get(key);
        seed.getAsJsonObject(section).add(key, JsonParser.parseString(json));
        return String.valueOf(before);
    }

    public User userByMobile(String mobile) {
        for (User user : users.values()) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    User register(String mobile, String password, String clinicName) {
        User user = new User(mobile, password, clinicName);
        user.shownLevel = catalogue.level(0).get("level").getAsInt();
        users.put(user.userId, user);
        return user;
    }

    /** Puts the quantity of the SKU into the user's cart (added to a line the SKU already has). */
    CartLine addToCart(User user, String productSku, int quantity, long time) {
        CartLine line = user.cart.get(productSku);
        if (line == null) {
            line = new CartLine("CART" + (++cartLineIds), productSku, 0, time);
            user.cart.put(productSku, line);
        }
        line.quantity += quantity;
        line.addTime = time;
        return line;
    }

    /** How many of the coupon all users together have received. */
    int couponsIssued(String couponId) {
        int count = 0;
        for (User user : users.values()) {
            for (OwnedCoupon owned : user.coupons) {
                if (owned.couponId.equals(couponId)) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Notices of the kind that the user has not read (seeded notices are for every user). */
    int unreadNotices(User user, String kind) {
        int count = 0;
        for (JsonElement element : seed.getAsJsonArray("notices")) {
            JsonObject notice = element.getAsJsonObject();
            if (kind.equals(notice.get("noticeType").getAsString()) && !user.readNotices.contains(notice.get("id").getAsString())) {
                count++;
            }
        }
        return count;
    }

    /** Makes a six-digit code for the phone and purpose, logs it (the "SMS") and keeps it. */
    String sendSms(String purpose, String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(purpose + ":" + mobile, code);
        ShopServer.LOG.info("SMS " + purpose + " to " + mobile + ": " + code);
        return code;
    }

    /** The code last sent to the phone for the purpose (what the user reads on the phone), or null. */
    public String lastSms(String purpose, String mobile) {
        return smsCodes.get(purpose + ":" + mobile);
    }

    /** Whether the code is the one sent; a matching code is used up. */
    boolean useSms(String purpose, String mobile, String code) {
        String key = purpose + ":" + mobile;
        if (code != null && !code.isEmpty() && code.equals(smsCodes.get(key))) {
            smsCodes.remove(key);
            return true;
        }
        return false;
    }
}

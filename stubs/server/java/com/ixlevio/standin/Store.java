// Part of the shop server stand-in (see ShopServer): the data it holds in memory. The seed
// (catalogue, home page content, the server's config switches) is read from
// standin/catalogue.json; users, SMS codes and everything users do are kept here while it runs.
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
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Store {

    /** A registered account. Its id is the token the app sends back as USERID. */
    public static final class User {
        public final String userId = UUID.randomUUID().toString().replace("-", "");
        public final String mobile;
        String password;
        String clinicName;
        String userName;
        String email = "";
        String warehouse;
        boolean mustResetPassword;
        final Set<String> readNotices = new HashSet<>();

        User(String mobile, String password, String clinicName) {
            this.mobile = mobile;
            this.password = password;
            this.clinicName = clinicName;
            this.userName = clinicName;
        }
    }

    final JsonObject seed;
    final Map<String, User> users = new HashMap<>();
    /** Push client ids bound on the log host, by user id. */
    public final Map<String, String> pushIds = new HashMap<>();
    final List<Map<String, String>> phoneLogs = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject u = element.getAsJsonObject();
            User user = register(u.get("mobile").getAsString(), u.get("password").getAsString(),
                    u.get("clinicName").getAsString());
            user.mustResetPassword = u.has("mustResetPassword") && u.get("mustResetPassword").getAsBoolean();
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
        users.put(user.userId, user);
        return user;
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

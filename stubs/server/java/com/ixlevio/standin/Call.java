// Part of the shop server stand-in (see ShopServer): one request as the app sent it.
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Call {

    private final Map<String, String> params = new HashMap<>();
    private final String userIdHeader;
    /** The User-Agent header (the log host's calls carry the device's details in it as JSON), or null. */
    final String userAgent;
    /** The HTTP method, e.g. "GET" or "POST". */
    final String method;
    private final Store store;
    private JsonElement json;
    /** Bytes of an uploaded file (multipart), or null. */
    byte[] upload;

    Call(ShopServer server, HttpExchange exchange) {
        store = server.store;
        userIdHeader = exchange.getRequestHeaders().getFirst("USERID");
        userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
        method = exchange.getRequestMethod();
        parse(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body;
        try {
            body = exchange.getRequestBody().readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (type == null || body.length == 0) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            upload = Multipart.firstFile(type, body);
            params.putAll(Multipart.fields(type, body));
        } else {
            json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parse(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
    }

    /** A query or form parameter ("" when absent). */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    /** All query and form parameters. */
    public Map<String, String> params() {
        return params;
    }

    /** The first of the named parameters that was sent (apps name the same value differently). */
    public String firstParam(String... names) {
        for (String name : names) {
            if (!param(name).isEmpty()) {
                return param(name);
            }
        }
        return "";
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The JSON request body (an empty object when there is none). */
    public JsonObject json() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** The JSON request body as sent (an object, an array, or JSON null when there is none). */
    public JsonElement body() {
        return json != null ? json : JsonNull.INSTANCE;
    }

    /** The user whose id came as the USERID header (the app's token), or null. */
    public Store.User userOrNull() {
        return userIdHeader == null ? null : store.users.get(userIdHeader);
    }

    /** The calling user; a call without a valid session is refused with the session-expired code. */
    public Store.User user() throws ShopServer.Refusal {
        Store.User user = userOrNull();
        if (user == null) {
            throw new ShopServer.Refusal("401", "登录态已失效，请重新登录账号");
        }
        return user;
    }
}

// Part of the shop server stand-in (see ShopServer): the app's Android releases. The update calls
// (HomeRoutes: app-update/examine, app-update/check-update/latest-version) answer the seed's
// "appRelease"; publishing a newer one makes it the latest. Its package is served from
// standin/apk/ under apk/<name>, and the release carries that file's MD5.
package com.ixlevio.standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class UpdateJobRoutes {

    private UpdateJobRoutes() {
    }

    /** Publishes a release whose package is standin/apk/<apkName>, with that package's MD5. */
    public static void publish(ShopServer server, String version, String updateType, boolean silentDownload, String apkName) {
        publish(server, version, updateType, silentDownload, apkName, md5(packageBytes(apkName)));
    }

    /** Publishes a release recording the given MD5 for its package (a record that may not match the file). */
    public static void publish(ShopServer server, String version, String updateType, boolean silentDownload, String apkName, String md5) {
        JsonObject release = new JsonObject();
        release.addProperty("id", "V" + version.replace(".", ""));
        release.addProperty("updateVersion", version);
        release.addProperty("updatePkgLink", "{server}apk/" + apkName);
        release.addProperty("updateDescribe", "版本 " + version + " 更新说明");
        release.addProperty("appMd5Hex", md5);
        release.addProperty("updateType", updateType);
        release.addProperty("appSilentDown", silentDownload);
        synchronized (server.store) {
            server.store.seed.add("appRelease", release);
        }
    }

    /** Switches the tracking events on or off in the home config (BURIED_POINT_RECORD_ANDROID). */
    public static void switchTracking(ShopServer server, boolean on) {
        synchronized (server.store) {
            server.store.seed.getAsJsonObject("homeConfig").addProperty("BURIED_POINT_RECORD_ANDROID", on);
        }
    }

    /** The MD5 of a served package, lower-case hex. */
    public static String packageMd5(String apkName) {
        return md5(packageBytes(apkName));
    }

    static void servePackage(HttpExchange exchange, String name) throws IOException {
        byte[] bytes = name.contains("..") ? null : packageBytes(name);
        if (bytes == null) {
            ShopServer.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        ShopServer.send(exchange, 200, "application/vnd.android.package-archive", bytes);
    }

    private static byte[] packageBytes(String name) {
        try (InputStream in = UpdateJobRoutes.class.getResourceAsStream("/standin/apk/" + name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    private static String md5(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Part of the shop server stand-in (see ShopServer): the app's Android release packages. The update
// calls (HomeRoutes: app-update/examine, app-update/check-update/latest-version) answer the seed's
// "appRelease", which names its package as apk/<name> and gives that file's MD5; the packages in
// standin/apk/ are served under apk/<name>.
package com.ixlevio.standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;

final class UpdateJobRoutes {

    private UpdateJobRoutes() {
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
}

// Stand-in for the shop's backend (no such server can be had here): a small HTTP server on
// 127.0.0.1 that answers the app's ApiService calls from data it holds in memory, seeded from
// standin/catalogue.json. Answers come in the app's envelope {"code","msg","body"} ("00" = success),
// with bodies in the shapes of the app's beans. Used by the tests and by the start command.
package com.ixlevio.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public final class ShopServer {

    static final Logger LOG = Logger.getLogger("standin");

    /** One server call: what the app sent, parsed. */
    public interface Handler {
        Object handle(Call call) throws Refusal;
    }

    /** A kind of order the payment providers report paid: pays its unpaid order of that number, or answers false. */
    interface Payee {
        boolean paid(String number, int payType);
    }

    /** A refused call: the envelope carries this code and message instead of "00". */
    public static final class Refusal extends Exception {
        final String code;
        final Object body;

        public Refusal(String code, String msg) {
            this(code, msg, null);
        }

        public Refusal(String code, String msg, Object body) {
            super(msg);
            this.code = code;
            this.body = body;
        }
    }

    final Store store;
    final Gson gson = new GsonBuilder().serializeNulls().create();
    /** Each user's course orders (HomeAreaRoutes, OrderCycleRoutes), by user id. */
    final Map<String, List<JsonObject>> courseOrders = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<Payee> payees = new java.util.ArrayList<>();
    /** The request headers of the latest call to each path. */
    private final Map<String, com.sun.net.httpserver.Headers> lastHeaders = new java.util.concurrent.ConcurrentHashMap<>();
    /** How many calls each path has had. */
    private final Map<String, Integer> callCounts = new java.util.concurrent.ConcurrentHashMap<>();
    /** Paths answered without the envelope (hosts other than the shop's). */
    private final java.util.Set<String> rawPaths = new java.util.HashSet<>();
    /** The invoice numbers whose files the server has listed: it serves their PDFs under img/invoice_{number}.pdf. */
    final java.util.Set<String> issuedInvoices = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private final HttpServer http;

    private ShopServer(Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        AccountRoutes.register(this);
        StartAreaRoutes.register(this);
        StartRoutes.register(this);
        HomeRoutes.register(this);
        TypeRoutes.register(this);
        CartRoutes.register(this);
        CartAreaRoutes.register(this);
        MineRoutes.register(this);
        MineAreaRoutes.register(this);
        DialogsRoutes.register(this);
        GoodsAreaRoutes.register(this);
        GoodsSearchRoutes.register(this);
        GoodsDetailsRoutes.register(this);
        OrderAreaRoutes.register(this);
        RegionRoutes.register(this);
        HomeAreaRoutes.register(this);
        OrderCycleRoutes.register(this);
        AccountJobRoutes.register(this);
        HomeJobRoutes.register(this);
        CartJobRoutes.register(this);
        OrderMoreRoutes.register(this);
        FindMoreRoutes.register(this);
        MineMoreRoutes.register(this);
        MineLevelRoutes.register(this);
        WebMoreRoutes.register(this);
        DocumentJobRoutes.register(this);
        PaymentJobRoutes.register(this);
        CartMoreRoutes.register(this);
        AccountMoreRoutes.register(this);
    }

    /** Starts a server with a fresh copy of the seed data on a free port of this machine. */
    public static ShopServer start() throws IOException {
        ShopServer server = new ShopServer(Store.seeded());
        server.http.start();
        LOG.info("shop stand-in listening on " + server.url());
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The server's address, e.g. "http://127.0.0.1:41234/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    /** How many calls the path has had. */
    public int calls(String path) {
        return callCounts.getOrDefault(path, 0);
    }

    /** The value of a header on the latest call to the path, or null (no such call or header). */
    public String lastHeader(String path, String name) {
        com.sun.net.httpserver.Headers headers = lastHeaders.get(path);
        return headers == null ? null : headers.getFirst(name);
    }

    /**
     * The payment provider's server tells the shop a trade was paid: WeChat (payType 3) names the
     * pre-pay it was made for ("wx" + the order's number), Alipay and the ShouQianBa cashier (payType
     * 2) the order's number. The unpaid order of that number, of whichever kind, is paid now; false
     * when none awaits payment.
     */
    public boolean providerPaid(String trade, int payType) {
        String number = payType == 3 && trade.startsWith("wx") ? trade.substring(2) : trade;
        synchronized (store) {
            for (Payee payee : payees) {
                if (payee.paid(number, payType)) {
                    return true;
                }
            }
            return false;
        }
    }

    void payee(Payee payee) {
        payees.add(payee);
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The handler routed at the path so far, or null. */
    Handler handler(String path) {
        return routes.get(path);
    }

    void rawRoute(String path, Handler handler) {
        routes.put(path, handler);
        rawPaths.add(path);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.startsWith("img/invoice_") && path.endsWith(".pdf")
                    && issuedInvoices.contains(path.substring(12, path.length() - 4))) {
                send(exchange, 200, "application/pdf", InvoicePdf.of(path.substring(12, path.length() - 4)));
                return;
            }
            if (path.startsWith("img/")) {
                serveImage(exchange, path.substring(4));
                return;
            }
            if (path.startsWith("apk/")) {
                UpdateJobRoutes.servePackage(exchange, path.substring(4));
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                send(exchange, 404, "text/plain", ("no such call: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            lastHeaders.put(path, exchange.getRequestHeaders());
            callCounts.merge(path, 1, Integer::sum);
            if (rawPaths.contains(path)) {
                Object body;
                try {
                    synchronized (store) {
                        body = handler.handle(new Call(this, exchange));
                    }
                } catch (Refusal refusal) {
                    body = null;
                }
                String json = gson.toJson(body).replace("{server}", url());
                send(exchange, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject envelope = new JsonObject();
            try {
                Object body;
                synchronized (store) {
                    body = handler.handle(new Call(this, exchange));
                }
                envelope.addProperty("code", "00");
                envelope.addProperty("msg", "");
                envelope.add("body", gson.toJsonTree(body));
            } catch (Refusal refusal) {
                envelope.addProperty("code", refusal.code);
                envelope.addProperty("msg", refusal.getMessage());
                envelope.add("body", gson.toJsonTree(refusal.body));
            }
            // seed data names the server's own images as "{server}img/..."
            String json = gson.toJson(envelope).replace("{server}", url());
            send(exchange, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            LOG.warning("call failed: " + e);
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveImage(HttpExchange exchange, String name) throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream("/standin/img/" + name)) {
            if (in == null || name.contains("..")) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            send(exchange, 200, "image/png", in.readAllBytes());
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    JsonElement tree(Object value) {
        return gson.toJsonTree(value);
    }

    /** Runs the server on its own until the process is stopped. */
    public static void main(String[] args) throws Exception {
        ShopServer server = start();
        System.out.println(server.url());
        Thread.currentThread().join();
    }
}

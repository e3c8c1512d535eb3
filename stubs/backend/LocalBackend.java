/*
 * Stand-in for the app's backend (the hosts api.example, service-one.example, service-two.example
 * and static-config.example named by the network clients), which can't be had here. A small HTTP
 * server on the loopback interface that answers the endpoints the app calls:
 *   JSON (order backend, app.billing.api.BillingApi):
 *     POST /google/play/order/create    makes an order (kept in memory, never paid)
 *     POST /google/play/order/consume   refuses: no order is ever paid
 *   protobuf (org.jalbetro.play.product.ma.network.retrofit):
 *     POST /user/info/vip/query         the device is not VIP
 *     POST /google/play/product/list/query   the products of backend/products.json
 *     POST /google/play/transfer/order  refuses the rebind
 *     POST /redeem/code/consume         refuses the code
 *     POST /client/advertising/list     the tiles of backend/ad-list.json
 *   GET /api/{pkg}/{channel}/pacge.json  backend/latest-package.json
 * The data files are class-path resources (src/main/resources/backend). start() sets the system
 * property moon.backend.url, which points every client at this server (app.remote.BackendHosts).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jalbetro.play.product.ma.business.data.proto.PPLQR;
import org.jalbetro.play.product.ma.business.data.proto.PVQR;
import org.jalbetro.play.product.ma.business.data.proto.PVRCRC;
import org.jalbetro.play.product.marketAccess.business.data.proto.PALQ;
import org.jalbetro.play.product.marketAccess.business.data.proto.PALQR;
import org.jalbetro.play.product.marketAccess.business.data.proto.PPLQ;
import org.jalbetro.play.product.marketAccess.business.data.proto.PRCCRC;
import org.jalbetro.play.product.marketAccess.business.data.proto.PRCCRR;
import org.jalbetro.play.product.marketAccess.business.data.proto.PVQ;
import org.jalbetro.play.product.marketAccess.business.data.proto.PVRCRR;

public final class LocalBackend {
    public static final String URL_PROPERTY = "moon.backend.url";
    /** VipType.VIP_TYPE_NONE: the code of a user who is not VIP. */
    public static final int NOT_VIP = 0;

    private static final Pattern CONFIG_PATH = Pattern.compile("^/api/([^/]+)/([^/]+)/pacge\\.json$");
    private static LocalBackend running;

    private final HttpServer server;
    private final Gson gson = new Gson();
    /** Orders made by /google/play/order/create, by order id; none is ever paid. */
    private final Map<String, Map<String, Object>> orders = Collections.synchronizedMap(new LinkedHashMap<>());
    /** What each endpoint was asked, in order ("POST /path"), for tests and logs. */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private LocalBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(2, r -> {
            Thread t = new Thread(r, "local-backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free loopback port and points the app's clients at it. */
    public static synchronized LocalBackend start() throws IOException {
        return start(0);
    }

    public static synchronized LocalBackend start(int port) throws IOException {
        if (running != null) {
            running.stop();
        }
        LocalBackend backend = new LocalBackend(port);
        backend.server.start();
        System.setProperty(URL_PROPERTY, backend.url());
        running = backend;
        return backend;
    }

    public synchronized void stop() {
        server.stop(0);
        if (running == this) {
            running = null;
            System.clearProperty(URL_PROPERTY);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public Map<String, Map<String, Object>> orders() {
        synchronized (orders) {
            return new LinkedHashMap<>(orders);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        requests.add(method + " " + path);
        try {
            byte[] body = readAll(exchange.getRequestBody());
            if ("GET".equals(method)) {
                Matcher m = CONFIG_PATH.matcher(path);
                if (m.matches()) {
                    sendJson(exchange, 200, resource("latest-package.json"));
                    return;
                }
            } else if ("POST".equals(method)) {
                switch (path) {
                    case "/google/play/order/create":
                        sendJson(exchange, 200, createOrder(body));
                        return;
                    case "/google/play/order/consume":
                        sendJson(exchange, 200, consumeOrder(body));
                        return;
                    case "/user/info/vip/query":
                        sendProto(exchange, vipQuery(body));
                        return;
                    case "/google/play/product/list/query":
                        sendProto(exchange, productList(body));
                        return;
                    case "/google/play/transfer/order":
                        sendProto(exchange, transferOrder(body));
                        return;
                    case "/redeem/code/consume":
                        sendProto(exchange, redeemCode(body));
                        return;
                    case "/client/advertising/list":
                        sendProto(exchange, adList(body));
                        return;
                    default:
                        break;
                }
            }
            send(exchange, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
        } catch (InvalidProtocolBufferException | RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String createOrder(byte[] body) {
        JsonObject params = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        String sku = string(params, "sku");
        JsonObject reply = new JsonObject();
        if (sku.isEmpty()) {
            reply.addProperty("code", 400);
            reply.addProperty("msg", "sku is required");
            return gson.toJson(reply);
        }
        String orderId = "GPA." + UUID.randomUUID();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_id", orderId);
        order.put("sku", sku);
        order.put("package_name", string(params, "packageName"));
        order.put("device", string(params, "deviceId"));
        order.put("paid", false);
        orders.put(orderId, order);
        JsonObject result = new JsonObject();
        result.addProperty("order_id", orderId);
        result.addProperty("sku", sku);
        result.addProperty("package_name", string(params, "packageName"));
        reply.addProperty("code", 200);
        reply.addProperty("msg", "ok");
        reply.add("result", result);
        return gson.toJson(reply);
    }

    private String consumeOrder(byte[] body) {
        JsonObject params = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        String orderId = string(params, "orderId");
        JsonObject reply = new JsonObject();
        JsonObject result = new JsonObject();
        result.addProperty("order_id", orderId);
        result.addProperty("purchase_token", string(params, "purchaseToken"));
        result.addProperty("consumption_state", 0);
        result.addProperty("purchase_state", 0);
        result.addProperty("product_cashing_status", false);
        reply.addProperty("code", orders.containsKey(orderId) ? 402 : 404);
        reply.addProperty("msg", orders.containsKey(orderId) ? "order is not paid" : "no such order");
        reply.add("result", result);
        return gson.toJson(reply);
    }

    private PVQR vipQuery(byte[] body) throws InvalidProtocolBufferException {
        PVQ.parseFrom(body);
        return PVQR.newBuilder()
                .setIc(200)
                .setSm("ok")
                .setPr(PVQR.PVI.newBuilder().setIvt(NOT_VIP).setIve(0L))
                .build();
    }

    private PPLQR productList(byte[] body) throws IOException {
        PPLQ.parseFrom(body);
        PPLQR.PPIL.Builder list = PPLQR.PPIL.newBuilder();
        for (JsonElement e : JsonParser.parseString(resource("products.json")).getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            list.addPpi(PPLQR.PPI.newBuilder()
                    .setSpn(string(p, "package_name"))
                    .setSsk(string(p, "sku"))
                    .setSn(string(p, "name"))
                    .setSi(string(p, "introduction"))
                    .setBde(p.has("discount_exists") && p.get("discount_exists").getAsBoolean())
                    .setSds(string(p, "discount_sku")));
        }
        return PPLQR.newBuilder().setIc(200).setSm("ok").setPr(list).build();
    }

    private PVRCRR transferOrder(byte[] body) throws InvalidProtocolBufferException {
        PVRCRC request = PVRCRC.parseFrom(body);
        String message = request.getSc().trim().isEmpty() ? "order number is required" : "no paid order with this number";
        return PVRCRR.newBuilder().setIc(404).setSm(message).setBr(false).build();
    }

    private PRCCRR redeemCode(byte[] body) throws InvalidProtocolBufferException {
        PRCCRC request = PRCCRC.parseFrom(body);
        String message = request.getSc().trim().isEmpty() ? "code is required" : "invalid code";
        return PRCCRR.newBuilder().setIc(404).setSm(message).setBr(false).build();
    }

    private PALQR adList(byte[] body) throws IOException {
        PALQ.parseFrom(body);
        PALQR.PRL.Builder list = PALQR.PRL.newBuilder();
        JsonArray tiles = JsonParser.parseString(resource("ad-list.json")).getAsJsonArray();
        for (JsonElement e : tiles) {
            JsonObject t = e.getAsJsonObject();
            list.addPtai(PALQR.PTAI.newBuilder()
                    .setBe(t.has("enabled") && t.get("enabled").getAsBoolean())
                    .setSt(string(t, "title"))
                    .setSnu(string(t, "link"))
                    .setSiu(string(t, "icon"))
                    .setSf(string(t, "flag")));
        }
        return PALQR.newBuilder().setIc(200).setSm("ok").setPr(list).build();
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = LocalBackend.class.getClassLoader().getResourceAsStream("backend/" + name)) {
            if (in == null) {
                throw new IOException("missing data file backend/" + name);
            }
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendProto(HttpExchange exchange, MessageLite message) throws IOException {
        send(exchange, 200, "application/x-protobuf", message.toByteArray());
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server alone: {@code java backend.LocalBackend [port]}. */
    public static void main(String[] args) throws Exception {
        LocalBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("backend stand-in on " + backend.url());
        Thread.currentThread().join();
    }
}

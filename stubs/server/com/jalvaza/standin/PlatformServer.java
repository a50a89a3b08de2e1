// Stand-in for the SDK maker's platform server: accounts, SMS codes, orders and payment state, bank cards,
// gifts, guides, messages and statistics. That server can't be had here, so this plain stand-in answers the
// paths the code calls from the request's own values, so the code can run here.
// It answers unpaid: only a test's own Java call (markPaid, addBalance) marks an order paid or raises a balance.
//
// It listens on 127.0.0.1:80 (HTTP) and 127.0.0.1:443 (HTTPS) and routes by path, ignoring the host;
// stubs/hosts (-Djdk.net.hosts.file) points the code's six hosts at 127.0.0.1.
// TLS uses stubs/standin.p12 (password "standin", alias standin), which tests also use as trust store.
// It was made with:
//   keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -startdate "2020/01/01 00:00:00" -validity 36500
//     -dname "CN=user.vendor.example, OU=stand-in, O=local"
//     -ext "SAN=dns:user.vendor.example,dns:user.sdk-service.example,dns:user.sdkhost.example"
//     -keystore stubs/standin.p12 -storetype PKCS12 -storepass standin -keypass standin
// Files it reads (relative to the working directory unless the property is set):
//   -Dstandin.keystore=stubs/standin.p12, -Dstandin.data=stubs/standin-data.json
package com.jalvaza.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class PlatformServer {

    /** Every request and every test call runs under this lock, so the state needs no other care. */
    static final Object LOCK = new Object();
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer http;
    private static HttpsServer https;
    private static ExecutorService pool;

    private static final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private static final List<Object[]> received = new ArrayList<>();

    static JsonObject data;
    static Accounts accounts;
    static Orders orders;
    static Content content;
    private static String notice = "";
    private static int termination;
    private static String terminationMsg = "";
    private static final List<String> hidden = new ArrayList<>();
    private static String jsonType = "application/json; charset=utf-8";
    /** Paths whose next request answers a server error (failNext). */
    private static final List<String> failing = new ArrayList<>();

    private PlatformServer() {
    }

    // ---------------------------------------------------------------------------------------------
    // Start, stop, reset

    /** Starts both listeners; does nothing when they already run. */
    public static void start() throws IOException {
        synchronized (LOCK) {
            if (http != null) {
                return;
            }
            if (accounts == null) {
                reset();
            }
            pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "standin");
                t.setDaemon(true);
                return t;
            });
            HttpServer plain = null;
            HttpsServer tls;
            try {
                SSLContext ssl = sslContext();
                plain = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
                tls = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
                tls.setHttpsConfigurator(new HttpsConfigurator(ssl));
            } catch (Exception e) {
                if (plain != null) {
                    // An unstarted server keeps its port until its dispatcher has run once.
                    plain.start();
                    plain.stop(0);
                }
                pool.shutdownNow();
                pool = null;
                throw e instanceof IOException ? (IOException) e : new IOException("stand-in TLS: " + e, e);
            }
            plain.createContext("/", PlatformServer::handle);
            tls.createContext("/", PlatformServer::handle);
            plain.setExecutor(pool);
            tls.setExecutor(pool);
            plain.start();
            tls.start();
            http = plain;
            https = tls;
            log("listening on 127.0.0.1:80 and 127.0.0.1:443");
        }
    }

    /** Stops both listeners; does nothing when they do not run. The state stays until reset(). */
    public static void stop() {
        synchronized (LOCK) {
            if (http == null) {
                return;
            }
            http.stop(0);
            https.stop(0);
            pool.shutdownNow();
            http = null;
            https = null;
            pool = null;
            log("stopped");
        }
    }

    public static boolean isRunning() {
        synchronized (LOCK) {
            return http != null;
        }
    }

    /** Forgets every account, code, order, claim, post and setting, and reads the data file again. */
    public static void reset() {
        synchronized (LOCK) {
            try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("standin.data", "stubs/standin-data.json")),
                    StandardCharsets.UTF_8)) {
                data = JsonParser.parseReader(in).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in data file: " + e, e);
            }
            accounts = new Accounts();
            orders = new Orders(accounts);
            content = new Content(accounts, data);
            notice = "";
            termination = 0;
            terminationMsg = "";
            hidden.clear();
            jsonType = "application/json; charset=utf-8";
            failing.clear();
            received.clear();
            routes.clear();
            route("/nativeapp/init/index", PlatformServer::init);
            route("/sdk/stat/base", PlatformServer::stat);
            route("/sdk/stat/networkMode", PlatformServer::stat);
            route("/sdk/stat/step", PlatformServer::stat);
            accounts.addRoutes();
            orders.addRoutes();
            content.addRoutes();
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        log("running alone; stop with Ctrl-C");
    }

    // ---------------------------------------------------------------------------------------------
    // Test calls

    /** The last SMS code issued for this mobile and type ("1" register, "2" bind, "3" unbind, "4" forgot password,
     *  "6" verify bound phone, "yeepay" bank-card payment), or null. */
    public static String lastSmsCode(String mobile, String type) {
        synchronized (LOCK) {
            return accounts.lastSmsCode(mobile, type);
        }
    }

    /** Makes an account directly (mobile may be null or ""); returns its short_uid. */
    public static String addAccount(String username, String password, String mobile) {
        synchronized (LOCK) {
            return accounts.add(username, password, mobile).shortUid;
        }
    }

    /** Raises the LeCoin balance of the account named by username, mobile, uid or short_uid; returns the new balance. */
    public static double addBalance(String who, double amount) {
        synchronized (LOCK) {
            return accounts.addBalance(who, amount);
        }
    }

    public static double balance(String who) {
        synchronized (LOCK) {
            return accounts.balance(who);
        }
    }

    /** Marks paid every order whose orderid or game order id is this id; false when none is. */
    public static boolean markPaid(String orderId) {
        synchronized (LOCK) {
            return orders.markPaid(orderId);
        }
    }

    /** The game_orderid the last createOrder answered, or null. */
    public static String lastGameOrderId() {
        synchronized (LOCK) {
            return orders.lastGameOrderId();
        }
    }

    /** The orderid the last payment-way call (Alipay, WeChat, Tenpay, UnionPay, card, YeePay, LeCoin) answered, or null. */
    public static String lastPayOrderId() {
        synchronized (LOCK) {
            return orders.lastPayOrderId();
        }
    }

    /** The notice init answers in "msg" ("" = none). */
    public static void setNotice(String msg) {
        synchronized (LOCK) {
            notice = msg == null ? "" : msg;
        }
    }

    /** Makes init answer is_termination 1 with this message; null lifts it. */
    public static void setTermination(String msg) {
        synchronized (LOCK) {
            termination = msg == null ? 0 : 1;
            terminationMsg = msg == null ? "" : msg;
        }
    }

    /** Makes init answer 1 for these hide flags (e.g. "hide_alipay"), as a game's settings would; reset() clears them. */
    public static void setHidden(String... flags) {
        synchronized (LOCK) {
            hidden.clear();
            hidden.addAll(java.util.Arrays.asList(flags));
        }
    }

    /** The Content-Type of the JSON answers, e.g. "application/json" as a server that names no charset sends it; reset() restores it. */
    public static void setJsonType(String type) {
        synchronized (LOCK) {
            jsonType = type;
        }
    }

    /** Makes the next request on this path answer code 1, as a busy server would; reset() clears it. */
    public static void failNext(String path) {
        synchronized (LOCK) {
            failing.add(path);
        }
    }

    /** Gives the game n more gifts and guides (copies of the first ones), so their lists run past one page. */
    public static void addCopies(int n) {
        synchronized (LOCK) {
            content.addCopies(n);
        }
    }

    /** The parameters (query and form body merged) of every request received on this path, oldest first. */
    public static List<Map<String, String>> received(String path) {
        synchronized (LOCK) {
            List<Map<String, String>> out = new ArrayList<>();
            for (Object[] r : received) {
                if (r[0].equals(path)) {
                    @SuppressWarnings("unchecked")
                    Map<String, String> p = (Map<String, String>) r[1];
                    out.add(new LinkedHashMap<>(p));
                }
            }
            return out;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Init and statistics

    private static Object init(Req r) {
        JsonObject game = data.getAsJsonObject("game");
        JsonObject info = new JsonObject();
        info.addProperty("is_termination", termination);
        info.addProperty("termination_msg", terminationMsg);
        info.addProperty("msg", notice);
        for (String hide : new String[]{"hide_alipay", "hide_h5_wxpay", "hide_wxpay", "hide_tenpay", "hide_cardpay",
                "hide_unionpay", "hide_yeepay", "hide_lb_recharge", "hide_lbpay"}) {
            info.addProperty(hide, hidden.contains(hide) ? 1 : 0);
        }
        info.addProperty("b_rate", bRate());
        info.addProperty("lb_recharge_amounts", game.get("lb_recharge_amounts").getAsString());
        info.addProperty("resource_id", game.get("resource_id").getAsString());
        info.addProperty("name", game.get("name").getAsString());
        info.add("card", data.get("recharge_cards"));
        return ok("ok", info);
    }

    private static Object stat(Req r) {
        return ok("ok", null);
    }

    static double bRate() {
        return data.getAsJsonObject("game").get("b_rate").getAsDouble();
    }

    // ---------------------------------------------------------------------------------------------
    // Transport

    static void route(String path, Function<Req, Object> answer) {
        routes.put(path, answer);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            Object answer;
            synchronized (LOCK) {
                received.add(new Object[]{r.path, r.params});
                Function<Req, Object> route = routes.get(r.path);
                if (route == null && "/nativeapp/message".equals(r.path)) {
                    route = "POST".equals(r.method) ? content::pushMessages : content::chatRecords;
                }
                try {
                    answer = route == null ? fail(404, "没有这个接口: " + r.path)
                            : failing.remove(r.path) ? fail(1, "服务器繁忙，请稍后重试") : route.apply(r);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    answer = fail(500, "stand-in error: " + e);
                }
            }
            byte[] body;
            String type;
            if (answer instanceof Raw) {
                body = ((Raw) answer).body;
                type = ((Raw) answer).type;
                log(r.method + " " + r.path + " -> " + type);
            } else {
                JsonObject json = (JsonObject) answer;
                body = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
                type = jsonType;
                log(r.method + " " + r.path + " -> " + json.get("code") + " " + json.get("message").getAsString());
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.getResponseHeaders().set("Cache-Control", "no-cache");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } finally {
            ex.close();
        }
    }

    private static SSLContext sslContext() throws Exception {
        char[] pass = "standin".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("standin.keystore", "stubs/standin.p12"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /** One request: method, path, and the query and form-body parameters merged (the body wins). */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            parse(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                byte[] body = in.readAllBytes();
                if (body.length > 0) {
                    parse(new String(body, StandardCharsets.UTF_8));
                }
            }
        }

        private void parse(String text) {
            if (text == null) {
                return;
            }
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(decode(k), decode(v));
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        /** The value, trimmed, or "" when absent. */
        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(get("page")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }
    }

    /** A non-JSON answer: the pages the code loads in a WebView, and the service avatar image. */
    static class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    static final class Html extends Raw {
        Html(String title, String bodyHtml) {
            super("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title) + "</title></head><body><h3>"
                    + esc(title) + "</h3>" + bodyHtml + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Answers

    static JsonObject ok(String message, JsonElement data) {
        JsonObject o = envelope(0, message);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    static JsonObject fail(int code, String message) {
        return envelope(code, message);
    }

    private static JsonObject envelope(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        return o;
    }

    /** One page of a list, with "contine" "1" when more pages follow. */
    static JsonObject page(List<JsonObject> items, int page, int size) {
        JsonArray arr = new JsonArray();
        int from = (page - 1) * size;
        for (int i = from; i < items.size() && i < from + size; i++) {
            arr.add(items.get(i));
        }
        JsonObject o = ok("ok", arr);
        o.addProperty("contine", items.size() > from + size ? "1" : "0");
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static void log(String line) {
        System.out.println("[standin] " + line);
    }
}

// Backend stand-in (test scope): a small working replacement for the app's server, on the JDK's HTTP server.
// It answers the endpoints of the app's Retrofit interfaces (route table in Routes) with BaseResult
// {msg, code, data}, keeps its state in memory (Store) and reads catalogue content from stubs/server/seed.json.
// It checks the `sign` that the app's TokenIntercepter adds (MD5 of the sorted parameter names, with the ts value
// in ts's place) and the APP_TOKEN header, and answers the app's error codes where their rule applies.
// Start in-process: SunnyServer.start(0) (any free port), baseUrl(), stop(); or `main [port]` for a manual run.
// The app is pointed at it with -Dsunny.baseUrl=<baseUrl()> (RetrofitClient, the web bridge's api/api2 proxy).
// It also starts the socket.io stand-in (SocketServer) on its own port: -Dsunny.socketUrl=<socketUrl()> (SocketClient),
// -Dsunny.chatUrl=<chatUrl()> (LiveViewModel's live chat room).
package com.amoyyg.sunny.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SunnyServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** A token older than this is answered 511 (the app goes back to sign-in). */
    static long tokenLifetimeMillis = 30L * 24 * 3600 * 1000;
    /** How far a request's ts may be from the server's clock. */
    static long signWindowMillis = 24L * 3600 * 1000;

    final Store store = new Store();
    final Seed seed;
    final Router router = new Router();
    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final SocketServer socket;
    volatile boolean log = Boolean.getBoolean("sunny.server.log");

    private SunnyServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        seed = Seed.load(baseUrl);
        for (JsonObject t : seed.list("trainers")) { // the seed's trainers are users too (followed, listed), with no sign-in
            Store.Account a = new Store.Account(t.get("uid").getAsLong());
            a.profile.add("nickname", t.get("nickname"));
            a.profile.add("avatar", t.get("avatar"));
            store.accounts.put(a.uid, a);
        }
        Routes.register(this);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "sunny-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
        socket = new SocketServer(this);
    }

    /** Starts the server on the loopback interface; port 0 takes any free port. */
    public static SunnyServer start(int port) {
        try {
            return new SunnyServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in on port " + port, e);
        }
    }

    /** e.g. http://127.0.0.1:43121/ — the value for -Dsunny.baseUrl. */
    public String baseUrl() {
        return baseUrl;
    }

    /** e.g. http://127.0.0.1:43125/ — the value for -Dsunny.socketUrl. */
    public String socketUrl() {
        return socket.url;
    }

    /** The live chat rooms' namespace, e.g. http://127.0.0.1:43125/live — the value for -Dsunny.chatUrl. */
    public String chatUrl() {
        return socket.url + "live";
    }

    public void stop() {
        socket.stop();
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        SunnyServer s = start(port);
        s.log = true;
        System.out.println("backend stand-in listening on " + s.baseUrl() + ", socket.io on " + s.socketUrl());
        for (Map.Entry<String, int[]> e : s.router.coverage().entrySet()) {
            System.out.println("  " + e.getKey() + ": " + e.getValue()[0] + " specific, " + e.getValue()[1] + " generic");
        }
        Thread.currentThread().join();
    }

    // ---- hooks for tests (what a real server would send by e-mail/SMS, or set from its back office) ----

    /** The last verification code the server issued for an e-mail address or phone number, or null. */
    public String lastCode(String account) {
        synchronized (store) {
            Store.Code c = store.codes.get(Store.key(account));
            return c == null ? null : c.code;
        }
    }

    /** The text of the last graphic code (kaptcha) handed out. */
    public String lastKaptcha() {
        synchronized (store) {
            return store.lastKaptcha;
        }
    }

    /** Marks an order paid, as a store's confirmation would; false when there is no such order. */
    public boolean markOrderPaid(String orderNo) {
        synchronized (store) {
            JsonObject o = store.orders.get(orderNo);
            if (o == null) return false;
            Market.paid(this, o);
            return true;
        }
    }

    /** Puts a post under review again, as the back office would: only its author reaches it, on the audit page. */
    public void holdForReview(long pid) {
        synchronized (store) {
            Social.post(this, pid).addProperty("status", Social.UNDER_REVIEW);
        }
    }

    /** Disables (true) or re-enables an account: a disabled one is answered 701. */
    public void setDisabled(String account, boolean disabled) {
        synchronized (store) {
            Store.Account a = store.find(account);
            if (a != null) a.disabled = disabled;
        }
    }

    /** Whether an account's new posts earn points (true at first); a post that earns none is answered without a toast. */
    public void postsEarnPoints(String account, boolean earn) {
        synchronized (store) {
            store.find(account).postPoints = earn;
        }
    }

    /** Mutes (true) or unmutes an account in a live stream's chat room; the account is told BLOCKED / UNBLOCKED. */
    public void muteInLive(long streamId, String account, boolean muted) {
        Store.Account a;
        synchronized (store) {
            a = store.find(account);
        }
        if (a != null) socket.mute(streamId, a.uid, muted);
    }

    /** Per interface: {specific, generic} endpoint counts. */
    public Map<String, int[]> coverage() {
        return router.coverage();
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            byte[] body = readAll(ex.getRequestBody());
            java.net.URI uri = ex.getRequestURI();
            // a path that starts with "//" (the app's "//workout_tour/…" endpoints) is parsed as an authority
            String path = uri.getScheme() == null && uri.getRawAuthority() != null ? "//" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
            Req req = new Req(ex.getRequestMethod().toUpperCase(), path, uri.getRawQuery(), headers, body);
            req.server = this;
            if (Uploads.serve(this, req, ex)) return;
            JsonElement answer = answer(req);
            byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            if (log) System.out.println(req.method + " " + req.path + " -> " + (out.length > 300 ? new String(out, 0, 300, StandardCharsets.UTF_8) + "…" : new String(out, StandardCharsets.UTF_8)));
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] out = GSON.toJson(result(500, "Server error: " + e, JsonNull.INSTANCE)).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    /** The BaseResult for one API request. */
    JsonObject answer(Req req) {
        Router.Route route = router.match(req);
        if (route == null) return result(ApiError.NOT_FOUND, "No such endpoint: " + req.method + " " + req.path, JsonNull.INSTANCE);
        try {
            checkSign(req);
            synchronized (store) {
                checkToken(req, route);
                Object data = route.handler.handle(req);
                JsonElement json = data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
                Type type = Shapes.dataType(route.api, route.fn);
                json = Shapes.complete(json, type);
                if (json.isJsonNull() && type == null) json = new JsonPrimitive("");
                if (json.isJsonNull() && Shapes.raw(type) == Object.class) json = new JsonPrimitive("");
                return result(200, "success", json);
            }
        } catch (ApiError e) {
            return result(e.code, e.getMessage(), e.data);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new IllegalStateException(e);
        }
    }

    static JsonObject result(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", msg);
        o.addProperty("code", code);
        o.add("data", data);
        return o;
    }

    // ---- the app's sign: MD5 (upper-case hex) of the sorted parameter names, with ts's value in ts's place ----

    private void checkSign(Req req) {
        TreeMap<String, String> params = new TreeMap<>();
        boolean form = false;
        if (req.method.equals("GET")) {
            for (Map.Entry<String, List<String>> e : req.query.entrySet()) params.put(e.getKey(), e.getValue().get(0));
        } else if (req.method.equals("POST") && req.json != null && req.contentType.toLowerCase().contains("json")) {
            for (Map.Entry<String, JsonElement> e : req.json.entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else if (req.method.equals("POST") && req.contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            params.putAll(req.form);
            form = true;
        } else {
            return; // the app signs only GETs and POSTs with a JSON object or a form
        }
        String sign = params.remove("sign");
        String ts = form ? params.remove("ts") : params.get("ts");
        if (sign == null || ts == null) throw new ApiError(ApiError.BAD_REQUEST, "Missing sign");
        try {
            long t = Long.parseLong(ts);
            if (Math.abs(System.currentTimeMillis() - t) > signWindowMillis) throw new ApiError(ApiError.BAD_REQUEST, "Request expired (ts)");
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "Bad ts");
        }
        if (!sign(params).equalsIgnoreCase(sign)) throw new ApiError(ApiError.BAD_REQUEST, "Invalid sign");
    }

    static String sign(TreeMap<String, String> params) {
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) s.append(e.getKey().equals("ts") ? e.getValue() : e.getKey());
        return md5(s.toString());
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte b : d) out.append(String.format("%02X", b));
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- APP_TOKEN ----

    private void checkToken(Req req, Router.Route route) {
        String t = req.headers.get("app_token");
        if (t != null && !t.isEmpty()) {
            Store.Token tok = store.tokens.get(t);
            if (tok != null && !tok.loggedOut) {
                boolean expired = System.currentTimeMillis() - tok.issued > tokenLifetimeMillis;
                if (tok.kicked || expired) {
                    if (!route.open) throw new ApiError(ApiError.KICK_OFFLINE, kickOffline(tok.kicked
                            ? "Your account has signed in on another device." : "Your session has expired. Please sign in again."));
                } else {
                    req.token = t;
                    req.account = store.accounts.get(tok.uid);
                }
            }
        }
        if (route.open) return;
        if (req.account == null) throw new ApiError(ApiError.AUTH_FAILED, "Please sign in");
        if (req.account.disabled) throw new ApiError(ApiError.ACCOUNT_DISABLED, "Your account has been disabled.");
        if (req.account.status == Store.STATUS_CANCELLING && !route.duringCancel) {
            throw new ApiError(ApiError.ACCOUNT_CANCEL, "Your account is being cancelled.");
        }
    }

    static String kickOffline(String content) {
        JsonObject o = new JsonObject();
        o.addProperty("title", "Signed out");
        o.addProperty("content", content);
        o.addProperty("os", "android");
        o.addProperty("time", (int) (System.currentTimeMillis() / 1000));
        return o.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}

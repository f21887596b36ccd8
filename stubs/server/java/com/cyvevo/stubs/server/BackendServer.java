package com.cyvevo.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * STAND-IN for the app's backend, for tests and local runs: not the real service. A small working
 * server on the JDK's com.sun.net.httpserver, bound to 127.0.0.1 only, with an in-memory store
 * seeded from backend-seed.json (class path). It checks passwords and tokens and makes SMS codes
 * (printed to System.out: the SMS gateway's stand-in).
 *
 * Replies: JSON {"s": bool, "m": string, "d": ...}, as com.cyvevo.been.base.HttpResponseBean reads it.
 * HTTP status design:
 * - 200 {s:true, m, d}      success.
 * - 200 {s:false, m}        a refusal the app shows as a toast (HttpRxObserver.isHTTPFailed(s, m)):
 *                           wrong SMS code, unknown mobile, missing field ...
 * - 401 {s:false, m}        a login failure ("账号不存在" / "密码错误"): it must reach the observer's
 *                           onFail(Exception) with m in the exception text, where MainPresenter
 *                           matches it; also a missing or unknown token ("未登录").
 * - 400 / 404 {s:false, m}  unreadable body / no such endpoint.
 * A reply whose d is a byte[] is sent as the raw file instead (the update download).
 * The session token comes in the request header "Authorization" (the raw token, no prefix).
 *
 * It also stands in for the picture server: on port 80 of 127.0.0.1, where stubs/hosts points the picture
 * hosts that the app's code names, it answers GET of a picture that the seed names (a placeholder of one
 * solid colour each) or of an uploaded avatar; leading slashes count as one, an unknown path gets 404.
 *
 * Endpoints live in route classes (LoginRoutes ...) that register themselves in the constructor;
 * path templates may hold {name} parts, read with Request.param(name) like query and body fields;
 * a JSON array body is read as the field "list".
 */
public final class BackendServer {

    public static final String TOKEN_HEADER = "Authorization";
    public static final int DEFAULT_PORT = 8086;
    /** The port in the picture addresses that the app's code names (http://www.tutor.example:80/ ...). */
    public static final int PICTURE_PORT = 80;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** One endpoint: returns the success reply or throws a Refusal. */
    public interface Handler { Reply handle(Request request); }

    /** Success: {s:true, m, d}. */
    public record Reply(String m, Object d) { }

    /** Failure: {s:false, m} with this HTTP status. */
    public static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Refusal(int status, String message) { super(message); this.status = status; }
    }

    public static Refusal refuse(String message) { return new Refusal(200, message); }
    public static Refusal refuse(int status, String message) { return new Refusal(status, message); }

    /** What a handler gets: path parts, query string and JSON body, looked up by name. */
    public final class Request {
        public final HttpExchange exchange;
        final Map<String, String> pathAndQuery;
        public final JsonObject body;

        Request(HttpExchange exchange, Map<String, String> pathAndQuery, JsonObject body) {
            this.exchange = exchange; this.pathAndQuery = pathAndQuery; this.body = body;
        }

        /** Path part, query or body field of that name; "" if absent. */
        public String param(String name) {
            String value = pathAndQuery.get(name);
            if (value != null) return value;
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** The logged-in teacher, or a 401 refusal. */
        public Teacher teacher() { return teacherFor(exchange); }
    }

    private record Route(String method, Pattern path, List<String> names, Handler handler) { }

    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final Map<String, Teacher> teachers = new HashMap<>();           // by userId
    private final Map<String, String> sessions = new ConcurrentHashMap<>();  // token -> userId
    private final SecureRandom random = new SecureRandom();
    final SmsCodes sms = new SmsCodes(random);
    final JsonObject seed;
    /** The home endpoints, with the students, comments, feedback and messages they keep. */
    public final HomeRoutes home;
    /** The settings endpoints, with the feedback they stored. */
    public final SettingRoutes settings;
    private final UserRoutes user;
    private final Map<String, byte[]> pictures = new HashMap<>();   // the seed's placeholders, by path
    private final List<String> served = new CopyOnWriteArrayList<>();
    private HttpServer http, pictureHttp;

    public BackendServer() {
        seed = readSeed("backend-seed.json");
        List<Teacher> list = GSON.fromJson(seed.get("teachers"), new TypeToken<List<Teacher>>() { }.getType());
        for (Teacher t : list) teachers.put(t.userId, t);
        new LoginRoutes(this).register();
        (home = new HomeRoutes(this)).register();
        (settings = new SettingRoutes(this)).register();
        (user = new UserRoutes(this)).register();
        new PlayerRoutes(this).register();
        seedPictures(seed);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port, see port()). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::dispatch);
        server.http.start();
        server.pictureHttp = HttpServer.create(new InetSocketAddress("127.0.0.1", PICTURE_PORT), 0);
        server.pictureHttp.createContext("/", server::servePicture);
        server.pictureHttp.start();
        return server;
    }

    /** Starts on the port of the system property backend.port (default 8086). */
    public static BackendServer start() throws IOException {
        return start(Integer.getInteger("backend.port", DEFAULT_PORT));
    }

    public void stop() {
        http.stop(0);
        pictureHttp.stop(0);
    }

    public int port() { return http.getAddress().getPort(); }

    public static void main(String[] args) throws Exception {
        BackendServer server = start();
        System.out.println("[backend] stand-in listening on http://127.0.0.1:" + server.port() + "/");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    /** Adds an endpoint; template like "/org/api/teacher/{pwd}/reset". A later one of the same path replaces it (tests). */
    public void route(String method, String template, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
        while (m.find()) names.add(m.group(1));
        String regex = Pattern.quote(template).replaceAll("\\{\\w+}", "\\\\E([^/]+)\\\\Q");
        routes.add(0, new Route(method, Pattern.compile(regex), names, handler));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getRawPath();
        int status;
        JsonObject reply = new JsonObject();
        byte[] file = null;
        try {
            synchronized (this) {
                Reply ok = handle(ex, method, path);
                if (ok.d() instanceof byte[] bytes) file = bytes;
                reply.addProperty("s", true);
                reply.addProperty("m", ok.m());
                if (file == null) reply.add("d", GSON.toJsonTree(ok.d()));
            }
            status = 200;
        } catch (Refusal r) {
            status = r.status;
            reply.addProperty("s", false);
            reply.addProperty("m", r.getMessage());
        }
        System.out.println("[backend] " + method + " " + path + " -> " + status + " " + reply.get("m"));
        byte[] bytes = file != null ? file : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", file != null ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
        served.add(method + " " + path);
    }

    /** The picture server: GET of a seed placeholder or an uploaded avatar ("//icon/x.png" is "/icon/x.png"). */
    private void servePicture(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getRawSchemeSpecificPart()   // "//icon" is no authority here
                .replaceFirst("\\?.*", "").replaceFirst("^/+", "/");
        byte[] picture = method.equals("GET") ? pictures.getOrDefault(path, user.icons.get(path)) : null;
        System.out.println("[pictures] " + method + " " + path + " -> " + (picture == null ? 404 : 200));
        if (picture == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
            ex.sendResponseHeaders(200, picture.length);
            ex.getResponseBody().write(picture);
        }
        ex.close();
        served.add(method + " " + path);
    }

    /** A placeholder for each .png that the seed names, at its path on the picture hosts; hues spread apart. */
    private void seedPictures(JsonElement e) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(this::seedPictures);
        } else if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(field -> seedPictures(field.getValue()));
        } else if (e.isJsonPrimitive() && e.getAsString().endsWith(".png")) {
            String path = URI.create(e.getAsString()).getPath().replaceFirst("^/*", "/");
            if (!pictures.containsKey(path)) pictures.put(path, placeholder(Color.getHSBColor(pictures.size() * 0.618f % 1, 0.6f, 0.85f)));
        }
    }

    private static byte[] placeholder(Color colour) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    private Reply handle(HttpExchange ex, String method, String path) throws IOException {
        for (Route route : routes) {
            Matcher m = route.path().matcher(path);
            if (!route.method().equals(method) || !m.matches()) continue;
            Map<String, String> params = new HashMap<>(parseQuery(ex.getRequestURI().getRawQuery()));
            for (int i = 0; i < route.names().size(); i++) params.put(route.names().get(i), decode(m.group(i + 1)));
            return route.handler().handle(new Request(ex, params, readBody(ex)));
        }
        throw refuse(404, "no such endpoint: " + method + " " + path);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
        return query;
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static JsonObject readBody(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) return new JsonObject();   // the route reads the parts
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonArray()) return e.getAsJsonObject();
            JsonObject wrapped = new JsonObject();
            wrapped.add("list", e);
            return wrapped;
        } catch (RuntimeException e) {
            throw refuse(400, "请求体不是 JSON 对象");
        }
    }

    private static JsonObject readSeed(String resource) {
        InputStream in = BackendServer.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) throw new IllegalStateException(resource + " is not on the class path");
        try (in) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
    }

    // ---- sessions: the token check for every endpoint (and the Socket.IO relay) ----

    String newSession(Teacher teacher) {
        String token = new java.math.BigInteger(192, random).toString(16);
        sessions.put(token, teacher.userId);
        return token;
    }

    /** The teacher whose token is in the Authorization header, or a 401 refusal "未登录". */
    public synchronized Teacher teacherFor(HttpExchange ex) {
        Teacher t = teachers.get(userIdForToken(ex.getRequestHeaders().getFirst(TOKEN_HEADER)));
        if (t == null) throw refuse(401, "未登录");
        return t;
    }

    public boolean isValidToken(String token) { return userIdForToken(token) != null; }

    public String userIdForToken(String token) { return token == null ? null : sessions.get(token.trim()); }

    // ---- store look-ups (for routes and tests) ----

    public synchronized Teacher teacherById(String userId) { return userId == null ? null : teachers.get(userId); }

    public synchronized Teacher teacherByUname(String uname) {
        return teachers.values().stream().filter(t -> t.uname.equals(uname)).findFirst().orElse(null);
    }

    public synchronized Teacher teacherByMobile(String mobile) {
        if (mobile == null || mobile.isEmpty()) return null;
        return teachers.values().stream().filter(t -> mobile.equals(t.mobile)).findFirst().orElse(null);
    }

    /** "METHOD path" of every request answered so far, oldest first (for tests). */
    public List<String> served() { return served; }

    /** The last SMS code "sent" to this mobile (what the user would read on the phone), or null. */
    public String lastSmsCode(String mobile) { return sms.lastCode(mobile); }
}

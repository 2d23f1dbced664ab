// Replacement for the app's server (not available): a plain HTTP server on a free loopback port that keeps users,
// sessions, follows, visits and coins in memory and answers the app's endpoints from that state and the request,
// in the envelope JsonConvert reads (ret, result, res_info, data sealed as AESEncrypt opens it).
package server;

import app.config.AppConfig;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelsalio.moyuapp.callback.AESEncrypt;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AppServer {

    /** The base address, one setting read by AppConfig. */
    private static final String URL_PROPERTY = "app.server.url";
    /** The running server, kept where every class loader of the JVM finds it. */
    private static final String INSTANCE_PROPERTY = "app.server.instance";
    static final int LOGGED_OUT = 99999;
    static final Logger LOG = Logger.getLogger("server");

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    final String baseUrl;
    final Path fileStore;
    private final Map<String, Api> routes = new HashMap<>();
    /** Paths whose answer is plain JSON, for callers that read a String, a JSONObject or a plain bean. */
    private final Set<String> plainPaths = new HashSet<>();
    /** Paths out of service for a test (see outage). */
    private final Set<String> outages = java.util.concurrent.ConcurrentHashMap.newKeySet();

    // State
    final Map<Integer, User> users = new LinkedHashMap<>();
    /** Login token → session. */
    final Map<String, Session> sessions = new HashMap<>();
    /** Phone → the last SMS code sent to it. */
    final Map<String, SmsCode> smsCodes = new HashMap<>();
    /** Carrier (one-key login) token → the phone number it stands for. */
    final Map<String, String> carrierTokens = new HashMap<>();
    /** User id → ids the user follows. */
    final Map<Integer, Set<Integer>> follows = new HashMap<>();
    /** User id → ids of the users who visited the profile. */
    final Map<Integer, Set<Integer>> visitors = new HashMap<>();
    private int nextUserId = 10001;

    /**
     * Starts the server once per JVM and returns its base address. When another class loader started it already,
     * its address is returned.
     */
    public static synchronized String start() {
        String url = System.getProperty(URL_PROPERTY);
        if (url != null) return url;
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            url = "http://127.0.0.1:" + http.getAddress().getPort();
            System.setProperty(URL_PROPERTY, url);
            System.getProperties().put(INSTANCE_PROPERTY, new AppServer(http, url));
            return url;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** For tests: the last SMS code sent to a phone, read from the running server whichever class loader started it. */
    public static String lastSmsCode(String phone) {
        Object server = System.getProperties().get(INSTANCE_PROPERTY);
        try {
            return (String) server.getClass().getMethod("smsCodeOf", String.class).invoke(server, phone);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("server not started", e);
        }
    }

    /** For tests: whether one user follows another on the running server. */
    public static boolean follows(int userId, int followedId) {
        return (Boolean) ask("followsOf", userId, followedId);
    }

    /** For tests: a user's nickname and coins on the running server. */
    public static String nickName(int userId) {
        return (String) ask("nickNameOf", userId);
    }

    public static int coins(int userId) {
        return (Integer) ask("coinsOf", userId);
    }

    /** For tests: whether one user accosted or greeted another. */
    public static boolean greeted(int userId, int peerId) {
        return (Boolean) ask("greetedOf", userId, peerId);
    }

    /** For tests: whether a user blocked another on the running server. */
    public static boolean blocks(int userId, int blockedId) {
        return (Boolean) ask("blocksOf", userId, blockedId);
    }

    /** For tests: the likes of a user's newest moment on the running server, -1 when the user has none. */
    public static int newestMomentLikes(int userId) {
        return (Integer) ask("newestMomentLikesOf", userId);
    }

    /** For tests: one endpoint of the running server stops answering (503, as when it is out of service) or answers again. */
    public static void outage(String address, boolean down) {
        Object server = System.getProperties().get(INSTANCE_PROPERTY);
        try {
            server.getClass().getMethod("outageOf", String.class, boolean.class).invoke(server, address, down);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("server not started", e);
        }
    }

    public void outageOf(String address, boolean down) {
        if (down) outages.add(URI.create(address).getPath());
        else outages.remove(URI.create(address).getPath());
    }

    private static Object ask(String method, Object... ids) {
        Object server = System.getProperties().get(INSTANCE_PROPERTY);
        Class<?>[] types = new Class<?>[ids.length];
        java.util.Arrays.fill(types, int.class);
        try {
            return server.getClass().getMethod(method, types).invoke(server, ids);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("server not started", e);
        }
    }

    public synchronized boolean followsOf(int userId, int followedId) {
        return setOf(follows, userId).contains(followedId);
    }

    public synchronized String nickNameOf(int userId) {
        return users.get(userId).nickName;
    }

    public synchronized int coinsOf(int userId) {
        return users.get(userId).coins;
    }

    public boolean greetedOf(int userId, int peerId) {
        synchronized (HomeApi.class) {
            return HomeApi.greeted(userId, peerId);
        }
    }

    public boolean blocksOf(int userId, int blockedId) {
        return ChatApi.isBlocked(this, String.valueOf(blockedId), String.valueOf(userId));
    }

    public int newestMomentLikesOf(int userId) {
        return MomentsApi.newestLikes(userId);
    }

    /** For tests: a user's phone and registration profile on the running server (phone, nick_name, gender, birthday,
     *  poster, invited_by). */
    @SuppressWarnings("unchecked")
    public static Map<String, String> account(int userId) {
        return (Map<String, String>) ask("accountOf", userId);
    }

    public synchronized Map<String, String> accountOf(int userId) {
        User user = users.get(userId);
        return Map.of("phone", user.phone, "nick_name", user.nickName, "gender", String.valueOf(user.gender),
                "birthday", user.birthday, "poster", user.avatar, "invited_by", user.invitedBy);
    }

    public synchronized String smsCodeOf(String phone) {
        SmsCode sms = smsCodes.get(phone);
        return sms == null ? null : sms.code;
    }

    /** The IM account (user id) of a login or IM token, null if unknown. */
    public synchronized String userIdForToken(String token) {
        for (Session session : sessions.values()) {
            if (session.token.equals(token) || session.imToken.equals(token)) return String.valueOf(session.userId);
        }
        return null;
    }

    private AppServer(HttpServer http, String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        fileStore = Files.createTempDirectory("app-server-files");
        if (!AppConfig.SERVER_URL.equals(baseUrl)) {
            LOG.warning("AppConfig was loaded before the server started and points at " + AppConfig.SERVER_URL);
        }
        http.createContext("/", this::serve);
        http.createContext("/oss/", this::serveFile);
        http.createContext("/page/", this::servePage);
        http.createContext("/crash/", exchange -> { // the crash reporter's uploads, kept in the file store
            Files.write(fileStore.resolve("crash-" + System.nanoTime()), readAll(exchange.getRequestBody()));
            send(exchange, 200, "application/octet-stream", new byte[0]);
        });
        SignInApi.install(this);
        MomentsApi.install(this);
        CallApi.install(this);
        HomeApi.install(this);
        StartApi.install(this);
        ChatApi.install(this);
        MoneyApi.install(this);
        ProfileApi.install(this);
        ImRelay.install(http, this);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "app-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        LOG.info("app server at " + baseUrl + ", files in " + fileStore);
    }

    /** Answers the endpoint at the path of an AppConfig address; the answer goes out sealed in the envelope. */
    void route(String address, Api api) {
        routes.put(URI.create(address).getPath(), api);
    }

    /** Answers with the plain JSON of the payload, no envelope. */
    void plain(String address, Api api) {
        route(address, api);
        plainPaths.add(URI.create(address).getPath());
    }

    interface Api {
        JsonElement answer(Call call);
    }

    /** A refused request: a non-zero code and the message the app shows. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The parameters of a request and the user its bearer token names. */
    final class Call {
        final Map<String, String> params;
        final Session session;

        Call(Map<String, String> params, Session session) {
            this.params = params;
            this.session = session;
        }

        String param(String name) {
            return params.getOrDefault(name, "").trim();
        }

        boolean has(String name) {
            return params.containsKey(name);
        }

        User user() {
            if (session == null) throw new Refusal(LOGGED_OUT, "登录已失效，请重新登录");
            return users.get(session.userId);
        }
    }

    static final class Session {
        final String token;
        final String imToken;
        final int userId;

        Session(String token, String imToken, int userId) {
            this.token = token;
            this.imToken = imToken;
            this.userId = userId;
        }
    }

    static final class SmsCode {
        final String code;
        final long sentAt;

        SmsCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    static final class User {
        final int id;
        String phone = "";
        /** provider:openid of a WeChat or QQ login. */
        String social = "";
        String nickName = "";
        /** Object name in the file store; the profile shows it under the image host. */
        String avatar = "";
        int gender = 1;
        String birthday = "";
        String city = "";
        String selfIntro = "";
        String skills = "";
        /** Install data or invite code the user came with. */
        String invitedBy = "";
        int coins;
        boolean profileFixed;

        User(int id) {
            this.id = id;
        }
    }

    User newUser() {
        User user = new User(nextUserId++);
        users.put(user.id, user);
        return user;
    }

    User findUser(Predicate<User> test) {
        return users.values().stream().filter(test).findFirst().orElse(null);
    }

    String randomToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) text.append(String.format("%02x", b));
        return text.toString();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (outages.contains(path)) {
            send(exchange, 503, "text/plain", "service unavailable".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Api api = routes.get(path);
        if (api == null) {
            send(exchange, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> params = readParams(exchange);
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = authorization == null ? "" : authorization.replaceFirst("^Bearer\\s*", "");
        JsonObject envelope = new JsonObject();
        try {
            synchronized (this) {
                JsonElement data = api.answer(new Call(params, sessions.get(token)));
                if (plainPaths.contains(path)) {
                    send(exchange, 200, "application/json; charset=utf-8", gson.toJson(data).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                envelope.addProperty("ret", 0);
                envelope.addProperty("result", 0);
                envelope.addProperty("res_info", "");
                envelope.addProperty("data", data == null ? "" : seal(gson.toJson(data)));
            }
        } catch (Refusal refusal) {
            envelope.addProperty("ret", refusal.code);
            envelope.addProperty("result", refusal.code);
            envelope.addProperty("res_info", refusal.getMessage());
            envelope.addProperty("data", "");
        } catch (RuntimeException e) {
            LOG.warning(path + " failed: " + e);
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** Query and body parameters: a form, or the fields of a JSON object sent with upJson. */
    private Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        readForm(exchange.getRequestURI().getRawQuery(), params);
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> field : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement value = field.getValue();
                params.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } else if (type.contains("x-www-form-urlencoded")) {
            readForm(body, params);
        }
        return params;
    }

    private static void readForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            params.put(name, equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
        }
    }

    /** Whole years since the birthday (yyyy-MM-dd), 0 when it is missing or unreadable. */
    static int age(String birthday) {
        try {
            return birthday.isEmpty() ? 0 : Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A number the app sent, 0 when it is missing or not one. */
    static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Signed in now: the user holds a session. */
    static boolean online(AppServer app, int userId) {
        return app.sessions.values().stream().anyMatch(session -> session.userId == userId);
    }

    /** The data of a list answer: {"list": [...]}. */
    static JsonObject listOf(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** Seals a JSON payload as AESEncrypt.decrypt opens it: AES/CBC/PKCS5Padding, then Base64. */
    static String seal(String json) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AESEncrypt.KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(AESEncrypt.IV.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The upload store: PUT or POST stores the body under the path after /oss/, GET serves it back. */
    private void serveFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/oss/".length());
        Path file = fileStore.resolve(name).normalize();
        if (name.isEmpty() || !file.startsWith(fileStore)) {
            send(exchange, 400, "text/plain", "bad object name".getBytes(StandardCharsets.UTF_8));
        } else if ("GET".equals(exchange.getRequestMethod())) {
            if (Files.isRegularFile(file)) {
                String type = Files.probeContentType(file);
                send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", "no such object".getBytes(StandardCharsets.UTF_8));
            }
        } else {
            Files.createDirectories(file.getParent());
            Files.write(file, readAll(exchange.getRequestBody()));
            JsonObject answer = new JsonObject();
            answer.addProperty("name", name);
            answer.addProperty("url", fileUrl(name));
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Address of a stored object; the app's asset hosts end with /oss/. */
    String fileUrl(String name) {
        return name.isEmpty() || name.startsWith("http") ? name : baseUrl + "/oss/" + name;
    }

    /** The documents the app links to (agreement, privacy policy, rules, invitation, service). */
    private void servePage(HttpExchange exchange) throws IOException {
        String title = SignInApi.PAGES.get(exchange.getRequestURI().getPath().substring("/page/".length()));
        if (title == null) {
            send(exchange, 404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1></body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (in) {
            return in.readAllBytes();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    Set<Integer> setOf(Map<Integer, Set<Integer>> relation, int userId) {
        return relation.computeIfAbsent(userId, id -> new HashSet<>());
    }
}

// Replacement for the RongCloud IM service and the Agora RTM signalling service (not served): a relay
// on the server replacement that carries IM messages and call invitations between users. Each user has
// one mailbox per box ("im" for io.rong, "rtm" for io.agora.rtm); the clients post events to a user's
// mailbox and long-poll their own. Link is the clients' half of this protocol.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * The server half answers POSTs by the operation named after /relay/: connect or login opens a
 * session and makes it owner of its box/user key, so an older session of that user is answered
 * "kicked", and the other operations need the owning session. Posted events queue per key under
 * the relay's monitor; poll waits up to POLL_WAIT for one, and a connect wakes waiters so a
 * displaced poll ends early. A user is online while owned and polled within five poll periods.
 * Link polls on a daemon thread until its session changes and logs out asynchronously on close;
 * install must run before deliver.
 */
public final class ImRelay {
    /** Longest time a poll waits for an event, in ms. */
    private static final long POLL_WAIT = 1000;
    private static volatile ImRelay current;

    private final AppServer app;
    /** session id -> "box/user" */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** "box/user" -> the session that owns it now; an older session of the same user is kicked. */
    private final Map<String, String> owners = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> mailboxes = new HashMap<>();
    /** "box/user" -> when its session last polled (or connected); a user who stopped polling is offline. */
    private final Map<String, Long> lastSeen = new ConcurrentHashMap<>();

    private ImRelay(AppServer app) {
        this.app = app;
    }

    public static void install(HttpServer server, AppServer app) {
        ImRelay relay = new ImRelay(app);
        current = relay;
        server.createContext("/relay/", relay::handle);
    }

    /**
     * Lets the server replacement deliver an IM message from one of its accounts, for example a command
     * (objectName "RC:CmdMsg", content {"data":"{\"msg_type\":...}"}) or a registered content of the app
     * (its @MessageTag value and the JSON its encode() writes). conversationType: "PRIVATE" or "SYSTEM".
     */
    public static void deliver(String fromUserId, String toUserId, String conversationType, String objectName, String content) {
        JsonObject event = new JsonObject();
        event.addProperty("kind", "msg");
        event.addProperty("type", conversationType);
        event.addProperty("objectName", objectName);
        event.addProperty("content", content);
        event.addProperty("uid", UUID.randomUUID().toString());
        current.post("im", fromUserId, toUserId, event, false);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String op = exchange.getRequestURI().getPath().substring("/relay/".length());
            JsonObject in = JsonParser.parseString(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject out = new JsonObject();
            if (op.equals("connect") || op.equals("login")) {
                String user = op.equals("connect") ? app.userIdForToken(text(in, "token")) : text(in, "user");
                if (user == null || user.isEmpty()) {
                    out.addProperty("error", "token");
                } else {
                    String session = UUID.randomUUID().toString();
                    String key = (op.equals("connect") ? "im/" : "rtm/") + user;
                    sessions.put(session, key);
                    owners.put(key, session);
                    lastSeen.put(key, System.currentTimeMillis());
                    synchronized (this) {
                        notifyAll();
                    }
                    if (op.equals("connect")) ChatApi.userConnected(app, Integer.parseInt(user));
                    out.addProperty("session", session);
                    out.addProperty("user", user);
                }
            } else {
                String key = sessions.get(text(in, "session"));
                if (key == null) {
                    out.addProperty("error", "session");
                } else if (!text(in, "session").equals(owners.get(key))) {
                    out.addProperty("kicked", true);
                } else {
                    String box = key.substring(0, key.indexOf('/'));
                    String user = key.substring(box.length() + 1);
                    switch (op) {
                        case "send":
                            boolean message = box.equals("im") && "msg".equals(text(in.getAsJsonObject("event"), "kind"));
                            if (message && ChatApi.isBlocked(app, user, text(in, "to"))) {
                                out.addProperty("blocked", true);
                                break;
                            }
                            out.addProperty("online", post(box, user, text(in, "to"), in.getAsJsonObject("event"), in.has("live")));
                            if (message) ChatApi.messageSent(user, text(in, "to"));
                            out.addProperty("time", System.currentTimeMillis());
                            break;
                        case "poll":
                            out.add("events", take(key, in.get("session").getAsString()));
                            break;
                        case "online":
                            JsonObject online = new JsonObject();
                            for (JsonElement peer : in.getAsJsonArray("users")) {
                                online.addProperty(peer.getAsString(), isOnline(box + "/" + peer.getAsString()));
                            }
                            out.add("online", online);
                            break;
                        case "logout":
                            owners.remove(key, text(in, "session"));
                            sessions.remove(text(in, "session"));
                            break;
                        default:
                            out.addProperty("error", "operation");
                    }
                }
            }
            reply(exchange, 200, out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            reply(exchange, 400, ("{\"error\":\"" + e.getClass().getSimpleName() + "\"}").getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Queues an event for a user; a live event (a call invitation) is dropped when the user is offline. */
    private synchronized boolean post(String box, String from, String to, JsonObject event, boolean live) {
        boolean online = isOnline(box + "/" + to);
        if (online || !live) {
            event.addProperty("from", from);
            event.addProperty("time", System.currentTimeMillis());
            event.addProperty("offline", !online);
            mailboxes.computeIfAbsent(box + "/" + to, k -> new ArrayList<>()).add(event);
            notifyAll();
        }
        return online;
    }

    private boolean isOnline(String key) {
        return owners.containsKey(key) && System.currentTimeMillis() - lastSeen.getOrDefault(key, 0L) < 5 * POLL_WAIT;
    }

    private synchronized JsonArray take(String key, String session) {
        long end = System.currentTimeMillis() + POLL_WAIT;
        lastSeen.put(key, System.currentTimeMillis());
        JsonArray events = new JsonArray();
        try {
            while (mailboxes.getOrDefault(key, List.of()).isEmpty() && session.equals(owners.get(key))
                    && System.currentTimeMillis() < end) {
                wait(Math.max(1, end - System.currentTimeMillis()));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        List<JsonObject> box = mailboxes.remove(key);
        if (box != null) {
            box.forEach(events::add);
        }
        return events;
    }

    private static String text(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return bytes.toByteArray();
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The clients' side of the relay: one logged-in session of one box, with its poll thread. */
    public static final class Link {
        private static final Gson GSON = new Gson();
        private final String box;
        private volatile String session;
        private String user;

        public Link(String box) {
            this.box = box;
        }

        /**
         * Opens a session (token for the IM box, user id for the RTM box) and starts polling; each
         * event goes to onEvent on the poll thread, onStatus hears "kicked" (another session of the user
         * took over), "lost" (the relay forgot the session), "unreachable" and "reachable". Returns the user id, or null when the relay refused the credentials.
         */
        public String open(String credential, Consumer<JsonObject> onEvent, Consumer<String> onStatus) throws IOException {
            close();
            JsonObject request = new JsonObject();
            request.addProperty(box.equals("im") ? "token" : "user", credential);
            JsonObject answer = call(box.equals("im") ? "connect" : "login", request);
            if (!answer.has("session")) {
                return null;
            }
            String opened = answer.get("session").getAsString();
            session = opened;
            user = answer.get("user").getAsString();
            Thread poller = new Thread(() -> poll(opened, onEvent, onStatus), "relay-" + box + "-" + user);
            poller.setDaemon(true);
            poller.start();
            return user;
        }

        private void poll(String opened, Consumer<JsonObject> onEvent, Consumer<String> onStatus) {
            boolean reachable = true;
            while (opened.equals(session)) {
                try {
                    JsonObject answer = call("poll", new JsonObject());
                    if (!reachable) {
                        reachable = true;
                        onStatus.accept("reachable");
                    }
                    if (answer.has("kicked") || answer.has("error")) {
                        if (opened.equals(session)) {
                            session = null;
                            onStatus.accept(answer.has("kicked") ? "kicked" : "lost");
                        }
                        return;
                    }
                    for (JsonElement event : answer.getAsJsonArray("events")) {
                        if (opened.equals(session)) {
                            onEvent.accept(event.getAsJsonObject());
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    if (reachable && opened.equals(session)) {
                        reachable = false;
                        onStatus.accept("unreachable");
                    }
                    try {
                        Thread.sleep(POLL_WAIT);
                    } catch (InterruptedException interrupted) {
                        return;
                    }
                }
            }
        }

        public boolean isOpen() {
            return session != null;
        }

        public String getUser() {
            return user;
        }

        /** Sends an event to a user's mailbox; returns whether that user is online. */
        public boolean send(String to, JsonObject event, boolean live) throws IOException {
            JsonObject request = new JsonObject();
            request.addProperty("to", to);
            request.add("event", event);
            if (live) {
                request.addProperty("live", true);
            }
            JsonObject answer = call("send", request);
            if (answer.has("blocked")) {
                throw new Blocked();
            }
            if (!answer.has("online")) {
                throw new IOException("relay refused: " + answer);
            }
            return answer.get("online").getAsBoolean();
        }

        /** The receiver has blocked the sender, so the relay refused the message. */
        public static final class Blocked extends IOException {
        }

        public Map<String, Boolean> online(Iterable<String> users) throws IOException {
            JsonObject request = new JsonObject();
            request.add("users", GSON.toJsonTree(users));
            JsonObject answer = call("online", request);
            Map<String, Boolean> result = new HashMap<>();
            answer.getAsJsonObject("online").entrySet().forEach(e -> result.put(e.getKey(), e.getValue().getAsBoolean()));
            return result;
        }

        /** Puts a file into the server replacement's file store and returns its address. */
        public static String upload(String name, byte[] data) throws IOException {
            return exchange("/oss/im/" + UUID.randomUUID() + "-" + name, data).get("url").getAsString();
        }

        public void close() {
            String closing = session;
            session = null;
            if (closing != null) {
                JsonObject request = new JsonObject();
                request.addProperty("session", closing);
                new Thread(() -> {
                    try {
                        exchange("/relay/logout", request.toString().getBytes(StandardCharsets.UTF_8));
                    } catch (IOException ignored) {
                        // the relay forgets the session when it cannot be told
                    }
                }).start();
            }
        }

        private JsonObject call(String op, JsonObject request) throws IOException {
            String open = session;
            if (open == null && !op.equals("connect") && !op.equals("login")) {
                throw new IOException("not connected");
            }
            if (open != null) {
                request.addProperty("session", open);
            }
            return exchange("/relay/" + op, request.toString().getBytes(StandardCharsets.UTF_8));
        }

        private static String address() throws IOException {
            String address = System.getProperty("app.server.url");
            if (address == null) {
                throw new IOException("app.server.url is not set");
            }
            return address.endsWith("/") ? address.substring(0, address.length() - 1) : address;
        }

        private static JsonObject exchange(String path, byte[] body) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(address() + path).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout((int) POLL_WAIT + 10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            if (connection.getResponseCode() != 200) {
                throw new IOException("relay answered " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
            } finally {
                connection.disconnect();
            }
        }
    }
}

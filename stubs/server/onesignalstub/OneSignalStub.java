/*
 * Stand-in for OneSignal's REST server (api.onesignal.com), which can't be had here: the calls the OneSignal 4.x SDK
 * makes while the app runs, so that a device registers as a player and getTags/sendTag work as on a device. One
 * in-process server (OkHttp's MockWebServer) on 127.0.0.1 at a free port; start() returns its base URL and sets the
 * JVM property `onesignal.api.url`, which the tests' shadow of the SDK's REST client (OneSignalServerShadow) puts in
 * place of the SDK's own base URL. Answers come from the requests and from in-memory state: the players a device
 * registers, with the tags and fields it sends, and their sessions.
 */
package onesignalstub;

import com.google.gson.*;
import java.net.InetAddress;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class OneSignalStub {
    public static final String URL_PROPERTY = "onesignal.api.url";

    /** A device's registration: its app, the fields it sent, its tags and how many sessions it started. */
    static final class Player { final String id, appId; final JsonObject fields = new JsonObject(); final JsonObject tags = new JsonObject(); int sessions; Player(String id, String appId) { this.id = id; this.appId = appId; } }

    private static final Map<String, Player> players = new ConcurrentHashMap<>();
    private static final List<String> received = new CopyOnWriteArrayList<>();
    private static final Pattern PLAYER = Pattern.compile("^/players/([^/?]+)(/[a-z_]+)?$");
    private static final Pattern PARAMS = Pattern.compile("^/apps/([^/]+)/android_params\\.js$");
    private static MockWebServer server;
    private static String baseUrl;

    private OneSignalStub() {}

    /** Starts the server (once) on 127.0.0.1 at a free port, sets `onesignal.api.url` and returns the base URL. */
    public static synchronized String start() {
        if (server != null) return baseUrl;
        try {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override public MockResponse dispatch(RecordedRequest r) { return OneSignalStub.dispatch(r); }
            });
            server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (Exception e) { server = null; throw new IllegalStateException("OneSignal stub failed to start", e); }
        baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        System.setProperty(URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    /** Stops the server, clears `onesignal.api.url` and forgets the players. */
    public static synchronized void stop() {
        if (server == null) return;
        try { server.shutdown(); } catch (Exception ignored) { }
        server = null; baseUrl = null;
        System.clearProperty(URL_PROPERTY);
        players.clear();
        received.clear();
    }

    /** The tags OneSignal holds for the players registered so far (one map per player). */
    public static List<Map<String, String>> tags() {
        List<Map<String, String>> all = new ArrayList<>();
        for (Player p : players.values()) {
            Map<String, String> tags = new TreeMap<>();
            synchronized (p) { for (Map.Entry<String, JsonElement> e : p.tags.entrySet()) tags.put(e.getKey(), e.getValue().getAsString()); }
            all.add(tags);
        }
        return all;
    }

    /** "METHOD /path" of every request, in order. */
    public static List<String> received() { return new ArrayList<>(received); }

    static MockResponse dispatch(RecordedRequest r) {
        String path = r.getRequestUrl().encodedPath(), method = r.getMethod();
        received.add(method + " " + path);
        JsonObject body = new JsonObject();
        String text = r.getBody().readUtf8();
        if (!text.isEmpty()) {
            try { body = JsonParser.parseString(text).getAsJsonObject(); } catch (RuntimeException e) { return error(400, "body is not a JSON object"); }
        }
        Matcher params = PARAMS.matcher(path);
        if (params.matches() && method.equals("GET")) return androidParams(params.group(1));
        if (path.equals("/players") && method.equals("POST")) return createPlayer(body);
        Matcher player = PLAYER.matcher(path);
        if (!player.matches()) return error(404, "no such endpoint: " + method + " " + path);
        Player p = players.get(player.group(1));
        if (p == null) return error(400, "No user with this id found");
        String action = player.group(2);
        synchronized (p) {
            if (action == null && method.equals("GET")) return ok(playerJson(p));
            if (action == null && method.equals("PUT")) { update(p, body); return success(p); }
            if ("/on_session".equals(action) && method.equals("POST")) { update(p, body); p.sessions++; return success(p); }
            if ("/on_focus".equals(action) && method.equals("POST")) return success(p);
        }
        return error(404, "no such endpoint: " + method + " " + path);
    }

    /** The app's settings as the SDK reads them: no push sender (the device has no FCM here), receipts and outcomes off. */
    private static MockResponse androidParams(String appId) {
        JsonObject json = new JsonObject();
        json.addProperty("app_id", appId);
        json.addProperty("enterp", false);
        json.addProperty("require_email_auth", false);
        json.addProperty("require_user_id_auth", false);
        json.addProperty("receive_receipts_enable", false);
        json.add("chnl_lst", new JsonArray());
        return ok(json);
    }

    private static MockResponse createPlayer(JsonObject body) {
        if (!body.has("app_id")) return error(400, "app_id not found");
        Player p = new Player(UUID.randomUUID().toString(), body.get("app_id").getAsString());
        synchronized (p) { update(p, body); }
        players.put(p.id, p);
        return success(p);
    }

    /** Takes the fields a device sends; a tag with an empty value is deleted, as OneSignal does. */
    private static void update(Player p, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("tags")) { p.fields.add(e.getKey(), e.getValue()); continue; }
            if (!e.getValue().isJsonObject()) continue;
            for (Map.Entry<String, JsonElement> tag : e.getValue().getAsJsonObject().entrySet()) {
                String value = tag.getValue().isJsonNull() ? "" : tag.getValue().getAsString();
                if (value.isEmpty()) p.tags.remove(tag.getKey()); else p.tags.addProperty(tag.getKey(), value);
            }
        }
    }

    private static JsonObject playerJson(Player p) {
        JsonObject json = p.fields.deepCopy();
        json.addProperty("id", p.id);
        json.addProperty("app_id", p.appId);
        json.addProperty("session_count", p.sessions);
        json.add("tags", p.tags.deepCopy());
        return json;
    }

    private static MockResponse success(Player p) {
        JsonObject json = new JsonObject();
        json.addProperty("success", 1);
        json.addProperty("id", p.id);
        return ok(json);
    }

    private static MockResponse ok(JsonObject json) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(json.toString());
    }

    private static MockResponse error(int code, String message) {
        JsonObject json = new JsonObject();
        JsonArray errors = new JsonArray();
        errors.add(message);
        json.add("errors", errors);
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(json.toString());
    }
}

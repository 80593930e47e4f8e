/*
 * Stand-in for the support chat's servers, which can't be had here: the widget config the chat SDK reads
 * (GET /config/{widgetId}), its chat socket (a websocket upgrade on /atom/... for a new client, /client/{id} for a
 * client coming back) and its push service (POST /push/delivery/{site}/{client}/{push}, POST /client/{site}/{widget}/device).
 * It runs inside PlatformStub's server (the chat's hosts reach it through `alvatra.platform.url`), keeps every
 * conversation in memory, answers each client message with an agent's message made from it, and sends a client that
 * comes back its conversation so far. Frames both ways: {type, data, id, context, from}.
 */
package platformstub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class ChatStub {
    /** The agent who answers: its id and name. */
    public static final String AGENT_ID = "7", AGENT_NAME = "Ann";

    static final class Message { long id; String from, context, text; }
    static final class Client { final long id; final List<Message> messages = new ArrayList<>(); Client(long id) { this.id = id; } }

    private static final Map<Long, Client> clients = new HashMap<>();
    private static final List<String> deliveries = new CopyOnWriteArrayList<>(), devices = new CopyOnWriteArrayList<>();
    private static long nextClientId = 1, nextMessageId = 1;

    private ChatStub() { }

    /** Forgets all conversations and reports (PlatformStub.reset and stop call it). */
    static synchronized void reset() { clients.clear(); deliveries.clear(); devices.clear(); nextClientId = 1; nextMessageId = 1; }

    /** True for the requests this stand-in answers. */
    static boolean handles(RecordedRequest r) {
        String path = r.getRequestUrl().encodedPath();
        if ("websocket".equalsIgnoreCase(r.getHeader("Upgrade"))) return path.startsWith("/atom/") || path.startsWith("/client/");
        return path.startsWith("/config/") || path.startsWith("/push/delivery/") || path.matches("/client/[^/]+/[^/]+/device");
    }

    static synchronized MockResponse dispatch(RecordedRequest r) {
        String path = r.getRequestUrl().encodedPath();
        if ("websocket".equalsIgnoreCase(r.getHeader("Upgrade"))) return new MockResponse().withWebSocketUpgrade(new Listener(path));
        if (path.startsWith("/config/")) {
            String widgetId = path.substring("/config/".length());
            String host = r.getRequestUrl().host() + ":" + r.getRequestUrl().port();
            JsonObject config = new JsonObject();
            config.addProperty("site_id", siteId(widgetId));
            config.addProperty("chatserver_host", host);
            config.addProperty("api_host", host);
            config.addProperty("files_host", host);
            config.addProperty("license", true);
            return json(config.toString());
        }
        if (path.startsWith("/push/delivery/")) {
            deliveries.add(path.substring("/push/delivery/".length()));
            return json("{\"ok\":true}");
        }
        devices.add(r.getHeader("x-jv-client-id") + " " + r.getBody().readUtf8());
        return json("{}");
    }

    /** The site of a widget (a number made from its id). */
    public static String siteId(String widgetId) { return String.valueOf(Math.abs(widgetId.hashCode() % 1_000_000)); }

    /** "site/client/push" of each delivery report. */
    public static List<String> deliveries() { return new ArrayList<>(deliveries); }

    /** "clientId {device json}" of each device registration. */
    public static List<String> devices() { return new ArrayList<>(devices); }

    /** The texts of a client's conversation so far, in order ("client: ..." or "agent: ..."). */
    public static synchronized List<String> conversation(long clientId) {
        List<String> out = new ArrayList<>();
        Client c = clients.get(clientId);
        if (c != null) for (Message m : c.messages) out.add(("client".equals(m.from) ? "client: " : "agent: ") + m.text);
        return out;
    }

    /** The agent's answer to a client's text: it names what it got and how long it is. */
    static String answer(String text) {
        String trimmed = text.trim();
        int words = trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length;
        return AGENT_NAME + " here: you wrote \"" + trimmed + "\" (" + words + (words == 1 ? " word" : " words") + "). Let me check that for you.";
    }

    private static final class Listener extends WebSocketListener {
        final String path;
        Client client;
        Listener(String path) { this.path = path; }

        @Override public void onOpen(WebSocket ws, Response response) {
            synchronized (ChatStub.class) {
                Long known = path.startsWith("/client/") ? parse(path.substring("/client/".length())) : null;
                client = known == null ? null : clients.get(known);
                boolean back = client != null;
                if (!back) { client = new Client(nextClientId++); clients.put(client.id, client); }
                ws.send(frame("atom/me.url.path", "client/" + client.id, null, null, null));
                ws.send(frame("atom/me.history", client.id + "." + client.messages.size(), null, null, null));
                ws.send(frame("atom/agent.name", AGENT_NAME, AGENT_ID, null, null));
                if (back) for (Message m : client.messages) ws.send(frame("atom/message", m.text, String.valueOf(m.id), m.context, m.from));
            }
        }

        @Override public void onMessage(WebSocket ws, String text) {
            JsonObject in;
            try { in = JsonParser.parseString(text).getAsJsonObject(); } catch (Exception e) { return; }
            String data = in.has("data") && !in.get("data").isJsonNull() ? in.get("data").getAsString() : null;
            String context = in.has("context") && !in.get("context").isJsonNull() ? in.get("context").getAsString() : null;
            if (!"atom/message".equals(in.has("type") ? in.get("type").getAsString() : null) || data == null || context == null) return;
            synchronized (ChatStub.class) {
                Message mine = add(client, "client", context, data);
                ws.send(frame("atom/message", mine.text, String.valueOf(mine.id), mine.context, mine.from));
                Message reply = add(client, AGENT_ID, "agent-" + nextMessageId, answer(data));
                ws.send(frame("atom/message", reply.text, String.valueOf(reply.id), reply.context, reply.from));
            }
        }

        @Override public void onClosing(WebSocket ws, int code, String reason) { ws.close(1000, null); }
    }

    private static Message add(Client c, String from, String context, String text) {
        Message m = new Message(); m.id = nextMessageId++; m.from = from; m.context = context; m.text = text;
        c.messages.add(m);
        return m;
    }

    private static String frame(String type, String data, String id, String context, String from) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        if (data != null) o.addProperty("data", data);
        if (id != null) o.addProperty("id", id);
        if (context != null) o.addProperty("context", context);
        if (from != null) o.addProperty("from", from);
        return o.toString();
    }

    private static Long parse(String s) { try { return Long.parseLong(s); } catch (NumberFormatException e) { return null; } }

    private static MockResponse json(String body) { return new MockResponse().setHeader("Content-Type", "application/json").setBody(body); }
}

/*
 * Stand-in for the trading platform's servers, which can't be had here: the platform websocket the app trades over
 * and the REST hosts it calls (REST-v2 `BackendApi2`, plus analytics, billing and A/B tests). One in-process server
 * (OkHttp's MockWebServer) on 127.0.0.1 at a free port; start() returns its base URL and sets the JVM property
 * `alvatra.platform.url` that points the app at it. All answers come from the requests and from in-memory state:
 * accounts with demo/real balances and random session tokens, assets whose rates move by a fixed function of time
 * (so history, live points and settled bets agree), options that are bought, debited and settled by the rate at
 * expiry, the bot backend's user records, deals and rating. Knobs for tests are the static setters below.
 * Websocket envelope both ways: {ns, token, action, message}; an error is {ns, action:"error", message:CODE, description}.
 */
package platformstub;

import com.google.gson.*;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.*;
import javax.imageio.ImageIO;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class PlatformStub {
    public static final String URL_PROPERTY = "alvatra.platform.url";

    // ---------------------------------------------------------------- knobs (reset() and stop() restore these defaults)
    private static volatile String minimalAppVersion = "1.0", lastAppVersion = "1.0", country = "US";
    private static volatile boolean configLocked, restricted, offline;
    private static volatile double demoBalance = 10000;
    private static volatile int serverCount = 1, vpnInstructionCount = 3;
    private static final Map<String, JsonElement> configOverrides = new ConcurrentHashMap<>();
    private static final Map<String, String> experimentGroups = new ConcurrentHashMap<>();

    // ---------------------------------------------------------------- state
    static final class Account {
        long id; String email, password, nickname = "", country, lang = "", context = "demo";
        double demo, real; long regTime; boolean emailConfirmed, verified; JsonObject conversion;
    }
    static final class Option { long id, strike, exp; Account acc; Asset asset; String type, context; int amount, profit; double strikeRate; }
    static final class Asset {
        final int id, group, digits; final String name, symbol; final double base; boolean active = true; int profit;
        Asset(int id, String name, int group, int digits, double base, int profit) {
            this.id = id; this.name = name; this.symbol = name.replace("/", ""); this.group = group; this.digits = digits; this.base = base; this.profit = profit;
        }
    }
    /** The bot backend's own record of a user (REST-v2), keyed by the platform account id. */
    static final class BotUser { long id; String email = "", nickname = "", country = "", currency = ""; boolean activated; final List<double[]> deals = new ArrayList<>(); }
    static final class Session { final WebSocket ws; String token; final Set<Integer> rates = new HashSet<>(); boolean assetUpdates; JsonObject conversion; Session(WebSocket ws) { this.ws = ws; } }

    private static final String[][] CURRENCIES = { // id, code, sign, usd rate, optimal deposit, aggressive deposit, minimal deposit
        {"3", "USD", "$", "1.0", "250", "500", "10"}, {"2", "EUR", "€", "0.92", "250", "500", "10"}, {"1", "GBP", "£", "0.79", "200", "400", "10"}};
    private static final String[][] COUNTRIES = {{"US", "United States"}, {"GB", "United Kingdom"}, {"DE", "Germany"}, {"FR", "France"},
        {"ES", "Spain"}, {"IT", "Italy"}, {"BR", "Brazil"}, {"IN", "India"}, {"ID", "Indonesia"}, {"TR", "Turkey"}};
    private static final Map<Integer, Asset> assets = new LinkedHashMap<>();
    private static final Map<String, Account> accountsByEmail = new HashMap<>();
    private static final Map<Long, Account> accountsById = new HashMap<>();
    private static final Map<String, Account> tokens = new HashMap<>();
    private static final Map<Long, BotUser> botUsers = new HashMap<>();
    // Account tab: platform accounts the bot backend doesn't take in, and accounts whose deposit page asks for verification.
    private static final Set<Long> unknownToBot = new HashSet<>(), unverified = new HashSet<>();
    private static final Set<String> redeemedCoupons = ConcurrentHashMap.newKeySet();
    private static final Map<Long, Option> openOptions = new LinkedHashMap<>();
    private static final Map<Integer, TreeMap<Long, Double>> rateShifts = new HashMap<>();
    private static final Map<String, List<Long>> resets = new HashMap<>();
    private static final List<Session> sessions = new CopyOnWriteArrayList<>();
    private static final List<String> received = new CopyOnWriteArrayList<>();
    private static final List<String> events = new CopyOnWriteArrayList<>();
    private static long nextAccountId = 10001, nextOptionId = 1, nextTransactionId = 1, clockOffsetMs, lastTickSecond;
    private static final SecureRandom random = new SecureRandom();
    private static MockWebServer server;
    private static ScheduledExecutorService ticker;
    private static String baseUrl;
    private static byte[] png;

    static { reset(); }

    // ---------------------------------------------------------------- lifecycle
    /** Starts the server (once) on 127.0.0.1 at a free port, sets `alvatra.platform.url` and returns the base URL ("http://127.0.0.1:PORT/"). */
    public static synchronized String start() { return start(0); }

    public static synchronized String start(int port) {
        if (server != null) return baseUrl;
        try {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override public MockResponse dispatch(RecordedRequest r) { return PlatformStub.dispatch(r); }
            });
            server.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (Exception e) { server = null; throw new IllegalStateException("platform stub failed to start", e); }
        baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        System.setProperty(URL_PROPERTY, baseUrl);
        ticker = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "platform-stub-ticker"); t.setDaemon(true); return t; });
        ticker.scheduleAtFixedRate(PlatformStub::tick, 200, 200, TimeUnit.MILLISECONDS);
        // OneSignal's server, which the app's push SDK talks to beside the platform, has its own stand-in.
        onesignalstub.OneSignalStub.start();
        return baseUrl;
    }

    /** Stops the server and forgets all state and knobs. */
    public static synchronized void stop() {
        if (server == null) return;
        ticker.shutdownNow();
        for (Session s : sessions) s.ws.close(1001, "server stopping");
        try { server.shutdown(); } catch (Exception ignored) { }
        server = null; baseUrl = null;
        System.clearProperty(URL_PROPERTY);
        onesignalstub.OneSignalStub.stop();
        reset();
    }

    public static synchronized String baseUrl() { return baseUrl; }
    /** The websocket address the config lists (the stub upgrades on any path). */
    public static synchronized String webSocketUrl() { return baseUrl == null ? null : baseUrl.replace("http://", "ws://") + "ws"; }

    /** Clears accounts, options, records and knobs (the server keeps running). */
    public static synchronized void reset() {
        minimalAppVersion = "1.0"; lastAppVersion = "1.0"; country = "US"; configLocked = false; restricted = false; offline = false; demoBalance = 10000; serverCount = 1; vpnInstructionCount = 3;
        configOverrides.clear(); experimentGroups.clear(); accountsByEmail.clear(); accountsById.clear(); tokens.clear(); botUsers.clear();
        unknownToBot.clear(); unverified.clear();
        openOptions.clear(); rateShifts.clear(); resets.clear(); received.clear(); events.clear(); redeemedCoupons.clear(); clockOffsetMs = 0;
        ChatStub.reset();
        assets.clear();
        for (Asset a : new Asset[]{new Asset(1, "EUR/USD", 1, 5, 1.0850, 88), new Asset(2, "GBP/USD", 1, 5, 1.2700, 86),
                new Asset(3, "USD/JPY", 1, 3, 151.20, 84), new Asset(4, "AUD/CAD", 1, 5, 0.8950, 80), new Asset(5, "BTC/USD", 5, 2, 64000, 90),
                new Asset(6, "ETH/USD", 5, 2, 3150, 85), new Asset(7, "XAU/USD", 3, 2, 2330, 82), new Asset(8, "EUR/GBP", 1, 5, 0.8540, 78)})
            assets.put(a.id, a);
    }

    public static void main(String[] args) throws Exception {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("platform stub at " + url + " (websocket " + webSocketUrl() + "); -D" + URL_PROPERTY + "=" + url);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- knobs
    public static void setMinimalAppVersion(String v) { minimalAppVersion = v; }
    public static void setLastAppVersion(String v) { lastAppVersion = v; }
    /** POST /v2/ answers {status:"error", code:410} (CommonError.ConfigLocked). */
    public static void setConfigLocked(boolean locked) { configLocked = locked; }
    /** The config answers code 403 and websocket login/register answer RESTRICTED_COUNTRY. */
    public static void setRestrictedCountry(boolean r) { restricted = r; }
    /** Offline, the websocket drops its connections and turns new ones away (a lost connection); online again, it takes them. */
    public static void setOffline(boolean off) { offline = off; if (off) for (Session s : sessions) s.ws.close(1001, "offline"); }
    /** Country the server "geolocates" the client to (config `country`, new accounts). */
    public static void setCountry(String c) { country = c; }
    public static void setDemoBalance(double amount) { demoBalance = amount; }
    /** How many entries servers_list holds (all this server, paths /ws1.. ); more than one makes the app probe them. */
    public static void setServerCount(int n) { serverCount = n; }
    /** How many instruction pictures POST /v2/vpn lists. */
    public static void setVpnInstructionCount(int n) { vpnInstructionCount = n; }
    /** Sets (or, with null, drops) one field of the config's `result`, e.g. configField("is_show", false). */
    public static void configField(String key, Object value) {
        if (value == null) configOverrides.remove(key); else configOverrides.put(key, new Gson().toJsonTree(value));
    }
    public static void setExperimentGroup(String test, String group) { experimentGroups.put(test, group); }

    /** Creates a platform account as register would; returns its id (that of the account the e-mail has, if any). */
    public static synchronized long addAccount(String email, String password) {
        Account a = accountsByEmail.get(email.trim().toLowerCase(Locale.ROOT));
        return a != null ? a.id : newAccount(email, password, "en").id;
    }
    /** A session token for the account, as a former sign-in on this device left it. */
    public static synchronized String signIn(String email) { return newToken(known(email), new Session(null)); }
    /** Credits the real balance and pushes newDeposit + profile to the account's sessions. */
    public static synchronized void deposit(String email, double amount) {
        Account a = known(email);
        a.real += amount;
        JsonObject d = new JsonObject();
        d.addProperty("amount", String.format(Locale.ROOT, "%.2f", amount)); d.addProperty("bank_descriptor", "platform-stub");
        d.addProperty("currency_id", 3); d.addProperty("real_money", String.format(Locale.ROOT, "%.2f", amount));
        d.addProperty("status", "successful"); d.addProperty("transaction_id", nextTransactionId++); d.addProperty("user_id", String.valueOf(a.id));
        pushTo(a, envelope("*newDeposit", "newDeposit", obj("deposit", d)));
        pushProfile(a);
    }
    // Account screens: a deal of the account, as the robot reports one (PUT /v2/deal), for the rating.
    public static synchronized void addDeal(String email, double profit) {
        JsonObject body = obj("user_id", known(email).id);
        botUser(body, true).deals.add(new double[]{serverTimeMillis(), profit});
    }
    public static synchronized void confirmEmail(String email, boolean documentsToo) {
        Account a = known(email);
        a.emailConfirmed = true; a.verified = documentsToo; pushProfile(a);
    }
    /** The account as the profile message shows it, plus context and conversion data; null if unknown. */
    public static synchronized JsonObject account(String email) {
        Account a = accountsByEmail.get(email.trim().toLowerCase(Locale.ROOT));
        if (a == null) return null;
        JsonObject p = profile(a); p.addProperty("context", a.context); p.add("conversion", a.conversion); p.addProperty("password", a.password);
        return p;
    }
    public static synchronized int resetRequests(String email) { return resets.getOrDefault(email.trim().toLowerCase(Locale.ROOT), List.of()).size(); }
    public static synchronized int openOptions() { return openOptions.size(); }
    // Robot: the stakes of an account's bets still open, which its balance does not hold until they settle.
    public static synchronized int openStakes(String email) {
        Account a = known(email);
        return openOptions.values().stream().filter(o -> o.acc == a).mapToInt(o -> o.amount).sum();
    }
    /** The account's bets still open, each as the platform describes an option (asset_id, amount, type "call" or "put"...). */
    public static synchronized JsonArray openBets(String email) {
        Account a = known(email);
        JsonArray l = new JsonArray();
        for (Option o : openOptions.values()) if (o.acc == a) l.add(optionJson(o));
        return l;
    }
    // Account tab: a platform account the bot backend doesn't know (POST /v2/user answers 415 until a PUT /v2/user
    // registers it), and an account whose deposit page goes to the verification (/verification) until it is verified.
    public static synchronized void unknownToBot(String email) { long id = known(email).id; botUsers.remove(id); unknownToBot.add(id); }
    public static synchronized void requireVerification(String email) { unverified.add(known(email).id); }
    // Indicators and signals: the bot backend's activation of an account, as its first deposit leaves it.
    public static synchronized void activate(String email) { botUser(obj("user_id", known(email).id), true).activated = true; }
    /** Every websocket request received, as "ns/action", in order. */
    public static List<String> receivedActions() { return new ArrayList<>(received); }
    /** The type of every analytics event received (POST /api/v1/event), in order. */
    public static List<String> receivedEvents() { return new ArrayList<>(events); }
    /** The promo codes redeemed (PUT /v2/coupon). */
    public static Set<String> redeemedCoupons() { return new HashSet<>(redeemedCoupons); }
    public static synchronized void setAssetActive(int assetId, boolean active) { assets.get(assetId).active = active; pushAssetUpdate(assets.get(assetId)); }
    public static synchronized void setAssetProfit(int assetId, int percent) { assets.get(assetId).profit = percent; pushAssetUpdate(assets.get(assetId)); }
    /** Moves an asset's rate by delta from now on (history before now is unchanged). */
    public static synchronized void shiftRate(int assetId, double delta) {
        TreeMap<Long, Double> m = rateShifts.computeIfAbsent(assetId, k -> new TreeMap<>());
        long now = nowSecond();
        Map.Entry<Long, Double> prev = m.floorEntry(now);
        m.put(now, (prev == null ? 0 : prev.getValue()) + delta);
    }
    public static synchronized double currentRate(int assetId) { return rate(assets.get(assetId), nowSecond()); }
    /** Moves the server clock forward; options due by then are settled at once. */
    public static void advanceClock(long seconds) { synchronized (PlatformStub.class) { clockOffsetMs += seconds * 1000; } tick(); }
    public static synchronized long serverTimeMillis() { return System.currentTimeMillis() + clockOffsetMs; }

    // ---------------------------------------------------------------- rates: a fixed function of (asset, second)
    private static long nowSecond() { return serverTimeMillis() / 1000; }

    private static double rate(Asset a, long t) {
        double x = 0.003 * Math.sin(2 * Math.PI * t / 613.0 + a.id) + 0.0012 * Math.sin(2 * Math.PI * t / 89.0 + 2 * a.id) + 0.0004 * noise(a.id, t);
        Map.Entry<Long, Double> shift = rateShifts.getOrDefault(a.id, new TreeMap<>()).floorEntry(t);
        return round(a.base * (1 + x) + (shift == null ? 0 : shift.getValue()), a.digits);
    }

    private static double noise(long asset, long t) {
        long z = asset * 0x9E3779B97F4A7C15L + t * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L; z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL; z ^= z >>> 31;
        return (z >>> 11) / (double) (1L << 53) * 2 - 1;
    }

    private static double round(double v, int digits) { double p = Math.pow(10, digits); return Math.round(v * p) / p; }

    /** Each second: a rate point per subscribed asset; settles options whose expiry has come. */
    private static synchronized void tick() {
        try { while (server != null && server.takeRequest(0, TimeUnit.MILLISECONDS) != null) { } } catch (InterruptedException ignored) { }
        long now = nowSecond();
        if (now != lastTickSecond) {
            lastTickSecond = now;
            for (Session s : sessions) for (int id : s.rates) if (assets.containsKey(id)) s.ws.send(point(assets.get(id), now).toString());
        }
        for (Iterator<Option> it = openOptions.values().iterator(); it.hasNext(); ) {
            Option o = it.next();
            if (o.exp > now) continue;
            it.remove();
            double close = rate(o.asset, o.exp), result;
            int status;
            boolean won = "call".equals(o.type) ? close > o.strikeRate : close < o.strikeRate;
            if (close == o.strikeRate) { status = 3; result = 0; credit(o, o.amount); }
            else if (won) { status = 1; result = round(o.amount * o.profit / 100.0, 2); credit(o, o.amount + result); }
            else { status = 2; result = -o.amount; }
            JsonObject b = optionJson(o);
            b.addProperty("status", status); b.addProperty("result_amount", result); b.addProperty("close_rate", close);
            JsonArray list = new JsonArray(); list.add(b);
            pushTo(o.acc, envelope("*optionFinished", "optionFinished", obj("options", list)));
            pushProfile(o.acc);
        }
    }

    private static void credit(Option o, double amount) { if ("real".equals(o.context)) o.acc.real += amount; else o.acc.demo += amount; }

    // ---------------------------------------------------------------- websocket
    private static final class Listener extends WebSocketListener {
        Session session;
        @Override public void onOpen(WebSocket ws, Response response) {
            session = new Session(ws); sessions.add(session);
            // the app's server probe waits for the first non-empty text frame
            ws.send(envelope("*connected", "connected", obj("time", serverTimeMillis() / 1000.0)).toString());
        }
        @Override public void onMessage(WebSocket ws, String text) { handle(session, text); }
        @Override public void onClosing(WebSocket ws, int code, String reason) { ws.close(1000, null); sessions.remove(session); }
        @Override public void onFailure(WebSocket ws, Throwable t, Response r) { sessions.remove(session); }
    }

    private static synchronized void handle(Session s, String text) {
        JsonObject req;
        try { req = JsonParser.parseString(text).getAsJsonObject(); } catch (Exception e) { s.ws.send(error(JsonNull.INSTANCE, "ERROR_BAD_REQUEST", "not a JSON object").toString()); return; }
        JsonElement ns = req.has("ns") ? req.get("ns") : JsonNull.INSTANCE;
        String action = str(req, "action"), token = str(req, "token");
        JsonObject msg = req.has("message") && req.get("message").isJsonObject() ? req.getAsJsonObject("message") : new JsonObject();
        received.add((ns.isJsonPrimitive() ? ns.getAsString() : ns.isJsonNull() ? "" : ns.toString()) + "/" + action);
        if (token != null && tokens.containsKey(token)) s.token = token;
        Account acc = s.token == null ? null : tokens.get(s.token);
        JsonObject reply;
        switch (action == null ? "" : action) {
            case "login": reply = login(ns, msg, s); break;
            case "register": reply = register(ns, msg, s); break;
            case "resetPassword": reply = resetPassword(ns, msg); break;
            case "ping": reply = envelope(ns, "pong", obj("time", serverTimeMillis() / 1000.0)); break;
            case "profile": reply = acc == null ? notAuthorized(ns) : envelope(ns, "profile", obj("profile", profile(acc))); break;
            case "getCurrency": reply = envelope(ns, "getCurrency", obj("currency", currencies(false))); break;
            case "setContext": {
                String c = str(msg, "context");
                if (acc == null) reply = notAuthorized(ns);
                else if (!"demo".equals(c) && !"real".equals(c)) reply = error(ns, "ERROR_CONTEXT_INVALID", "context must be demo or real");
                else { acc.context = c; reply = envelope(ns, "setContext", obj("result", "success")); }
                break;
            }
            case "setConversionData": {
                JsonObject data = msg.has("data") && msg.get("data").isJsonObject() ? msg.getAsJsonObject("data") : msg;
                if (acc != null) acc.conversion = data; else s.conversion = data;
                reply = envelope(ns, "setConversionData", obj("aff_id", data.has("refid") ? data.get("refid") : JsonNull.INSTANCE));
                break;
            }
            case "assets": reply = assetsReply(ns, msg, s); break;
            case "subscribe": case "unsubscribe": {
                for (JsonElement id : arr(msg, "assetid")) if (action.equals("subscribe")) s.rates.add(id.getAsInt()); else s.rates.remove(id.getAsInt());
                if (action.equals("subscribe")) for (JsonElement id : arr(msg, "assetid"))
                    if (assets.containsKey(id.getAsInt())) s.ws.send(point(assets.get(id.getAsInt()), nowSecond()).toString());
                return;
            }
            case "buyOption": reply = buyOption(ns, msg, acc); break;
            case "assetHistory": reply = assetHistory(ns, msg); break;
            default: reply = error(ns, "ERROR_UNKNOWN_ACTION", "unknown action " + action);
        }
        if (reply != null) s.ws.send(reply.toString());
    }

    private static JsonObject login(JsonElement ns, JsonObject msg, Session s) {
        if (restricted) return error(ns, "RESTRICTED_COUNTRY", "restricted country");
        String email = lower(str(msg, "login"));
        if (!validEmail(email)) return error(ns, "ERROR_EMAIL_INVALID", "email is not valid");
        Account a = accountsByEmail.get(email);
        if (a == null || !a.password.equals(str(msg, "passw"))) return error(ns, "ERROR_LOGIN_INCORRECT", "login or password incorrect");
        return envelope(ns, "login", obj("token", newToken(a, s)));
    }

    private static JsonObject register(JsonElement ns, JsonObject msg, Session s) {
        if (restricted) return error(ns, "RESTRICTED_COUNTRY", "restricted country");
        String email = lower(str(msg, "login")), password = str(msg, "passw");
        if (!validEmail(email)) return error(ns, "ERROR_EMAIL_INVALID", "email is not valid");
        if (accountsByEmail.containsKey(email)) return error(ns, "ERROR_EMAIL_ALREADY_EXISTS", "email already registered");
        if (password == null || password.isEmpty()) return error(ns, "ERROR_PASSWORD_INVALID", "password is empty");
        Account a = newAccount(email, password, str(msg, "lang"));
        if (s.conversion != null) a.conversion = s.conversion;
        return envelope(ns, "register", obj("token", newToken(a, s)));
    }

    private static JsonObject resetPassword(JsonElement ns, JsonObject msg) {
        String email = lower(str(msg, "email"));
        if (!validEmail(email)) return error(ns, "ERROR_EMAIL_INVALID", "email is not valid");
        if (!accountsByEmail.containsKey(email)) return error(ns, "ERROR_EMAIL_NOT_EXISTS", "no account with this email");
        List<Long> times = resets.computeIfAbsent(email, k -> new ArrayList<>());
        long now = serverTimeMillis();
        times.removeIf(t -> now - t > 600_000);
        if (times.size() >= 3) return error(ns, "ERROR_TOO_MANY_REQUESTS", "too many requests, try later");
        times.add(now);
        return envelope(ns, "resetPassword", obj("result", "success"));
    }

    private static JsonObject assetsReply(JsonElement ns, JsonObject msg, Session s) {
        // the only mode served is "vanilla"; a request naming modes without it gets no assets
        JsonArray modes = arr(msg, "mode"), list = new JsonArray(), groups = new JsonArray();
        if (modes.size() == 0 || modes.contains(new JsonPrimitive("vanilla"))) for (Asset a : assets.values()) list.add(assetJson(a));
        if (arr(msg, "subscribeMode").size() > 0) s.assetUpdates = true;
        String[][] names = {{"1", "Currencies"}, {"3", "Commodities"}, {"5", "Crypto"}};
        for (String[] g : names) { JsonObject o = obj("id", Integer.parseInt(g[0])); o.addProperty("name", g[1]); o.addProperty("disabled", false); groups.add(o); }
        JsonObject m = obj("assets", list); m.add("groupTranslation", groups);
        return envelope(ns, "assets", m);
    }

    private static JsonObject buyOption(JsonElement ns, JsonObject msg, Account acc) {
        if (acc == null) return notAuthorized(ns);
        Asset asset = assets.get(num(msg, "assetid").intValue());
        if (asset == null || !asset.active) return error(ns, "ERROR_INACTIVE_ASSET", "asset is not active");
        String type = str(msg, "type");
        if (!"call".equals(type) && !"put".equals(type)) return error(ns, "ERROR_TYPE_INVALID", "type must be call or put");
        int amount = num(msg, "amount").intValue();
        String context = str(msg, "context") == null ? acc.context : str(msg, "context");
        if (amount < 1) return error(ns, "ERROR_AMOUNT_TOO_SMALL", "amount below the minimal bet");
        if (amount > 5000 || amount > ("real".equals(context) ? acc.real : acc.demo)) return error(ns, "ERROR_AMOUNT_TOO_BIG", "amount above the maximal bet or the balance");
        if (openOptions.values().stream().filter(o -> o.acc == acc).count() >= 20) return error(ns, "ERROR_OPEN_OPTIONS_LIMIT", "too many open options");
        long now = nowSecond(), exp = num(msg, "expiration_time").longValue();
        if (exp > 100_000_000_000L) exp /= 1000;      // milliseconds
        else if (exp < 1_000_000_000L) exp += now;     // a duration in seconds
        if (exp - now < 5 || exp - now > 86400) return error(ns, "ERROR_EXPIRATION_INVALID", "expiration out of range");
        if ("real".equals(context)) acc.real -= amount; else acc.demo -= amount;
        Option o = new Option();
        o.id = nextOptionId++; o.acc = acc; o.context = context; o.asset = asset; o.type = type; o.amount = amount; o.profit = asset.profit;
        o.strike = now; o.exp = exp; o.strikeRate = rate(asset, now);
        openOptions.put(o.id, o);
        pushTo(acc, envelope("*buySuccessful", "buySuccessful", obj("option", optionJson(o))));
        pushProfile(acc);
        return null;
    }

    private static JsonObject assetHistory(JsonElement ns, JsonObject msg) {
        JsonArray out = new JsonArray(), periods = arr(msg, "periods");
        int step = Math.max(1, num(msg, "step").intValue());
        for (JsonElement idEl : arr(msg, "assetid")) {
            Asset a = assets.get(idEl.getAsInt());
            if (a == null) return error(ns, "ERROR_INACTIVE_ASSET", "unknown asset");
            JsonArray data = new JsonArray();
            for (JsonElement p : periods) {
                long from = p.getAsJsonArray().get(0).getAsLong(), to = p.getAsJsonArray().get(1).getAsLong();
                if (from > 100_000_000_000L) { from /= 1000; to /= 1000; }
                to = Math.min(to, nowSecond()); from = Math.max(from, to - 86400);
                JsonArray values = new JsonArray();
                for (long t = from; t <= to; t += step) values.add(rate(a, t));
                JsonArray period = new JsonArray(); period.add(from); period.add(values); data.add(period);
            }
            JsonObject o = obj("assetid", a.id); o.add("data", data); out.add(o);
        }
        return envelope(ns, "assetHistory", obj("assets", out));
    }

    // ---------------------------------------------------------------- HTTP
    private static MockResponse dispatch(RecordedRequest r) {
        // The support chat's servers (ChatStub).
        if (ChatStub.handles(r)) return ChatStub.dispatch(r);
        if ("websocket".equalsIgnoreCase(r.getHeader("Upgrade"))) return offline ? new MockResponse().setResponseCode(503) : new MockResponse().withWebSocketUpgrade(new Listener());
        String path = r.getRequestUrl().encodedPath(), method = r.getMethod();
        JsonObject body;
        String raw = r.getBody().readUtf8();
        try { body = JsonParser.parseString(raw).getAsJsonObject(); } catch (Exception e) { body = new JsonObject(); }
        synchronized (PlatformStub.class) {
            if (method.equals("POST") && (path.equals("/v2/") || path.equals("/v2"))) return config(body);
            if (method.equals("GET") && path.equals("/v2/timestamp")) return ok(obj("timestamp", serverTimeMillis()));
            if (path.equals("/v2/user") && method.equals("POST")) {
                BotUser u = botUser(body, false);
                return u == null ? fail(415, "User is not in database") : ok(userJson(u));
            }
            if (path.equals("/v2/user") && method.equals("PUT")) {
                BotUser u = botUser(body, true);
                if (body.has("country")) u.country = str(body, "country");
                if (body.has("currency")) u.currency = str(body, "currency");
                if (body.has("email")) u.email = str(body, "email");
                return ok(obj("details", "saved"));
            }
            if (path.equals("/v2/user/activation") && method.equals("PUT")) {
                BotUser u = botUser(body, false);
                if (u == null) return fail(415, "User is not in database");
                u.activated = true;
                return ok(obj("details", "activated"));
            }
            if (path.equals("/v2/user/edit") && method.equals("PUT")) {
                BotUser u = botUser(body, false);
                if (u == null) return fail(415, "User is not in database");
                if (str(body, "nickname") != null && !str(body, "nickname").isEmpty()) u.nickname = str(body, "nickname");
                if (str(body, "email") != null && !str(body, "email").isEmpty()) u.email = str(body, "email");
                Account a = accountsById.get(u.id);
                if (a != null) a.nickname = u.nickname;
                return ok(obj("details", "saved"));
            }
            if (path.equals("/v2/deal") && method.equals("PUT")) {
                BotUser u = botUser(body, true);
                u.deals.add(new double[]{serverTimeMillis(), num(body, "profit").doubleValue()});
                return ok(obj("details", "saved"));
            }
            if (path.equals("/v2/coupon") && method.equals("PUT")) {
                // A promo coupon is redeemed while its expiry lies ahead; the code is kept as used.
                if (str(body, "code") == null || num(body, "expiration_time").longValue() <= System.currentTimeMillis()) return fail(410, "Coupon expired");
                redeemedCoupons.add(str(body, "code"));
                return ok(obj("details", "redeemed"));
            }
            if (path.equals("/v2/rating") && method.equals("POST")) return rating(body);
            if (path.equals("/v2/rates")) { JsonObject m = new JsonObject(); for (String[] c : CURRENCIES) m.addProperty(c[1].toLowerCase(Locale.ROOT), Double.parseDouble(c[3])); return ok(m); }
            if (path.equals("/v2/recommended-deposit")) { JsonObject m = new JsonObject(); for (String[] c : CURRENCIES) m.addProperty(c[1].toLowerCase(Locale.ROOT), Integer.parseInt(c[4])); return ok(m); }
            if (path.equals("/v2/vpn") && method.equals("POST")) { JsonArray l = new JsonArray(); for (int i = 1; i <= vpnInstructionCount; i++) l.add(baseUrl + "static/vpn/" + i + ".png"); return ok(l); }
            if (path.equals("/v2/country/localized")) { // the names in the language the app asks for (?locale=)
                String lang = r.getRequestUrl().queryParameter("locale");
                Locale in = lang == null || lang.isEmpty() ? Locale.ENGLISH : Locale.forLanguageTag(lang.replace('_', '-'));
                JsonObject m = new JsonObject(); for (String[] c : COUNTRIES) m.addProperty(c[0], new Locale("", c[0]).getDisplayCountry(in)); return ok(obj("countries", m));
            }
            // Analytics events (EventApiClient: POST /api/v1/event?token=): each event's type is kept for reads.
            if (path.equals("/api/v1/event") && method.equals("POST")) {
                JsonArray list; try { list = JsonParser.parseString(raw).getAsJsonArray(); } catch (Exception e) { return fail(400, "events must be a JSON array"); }
                for (JsonElement e : list) if (e.isJsonObject() && e.getAsJsonObject().has("event_type")) events.add(e.getAsJsonObject().get("event_type").getAsString());
                return ok(obj("received", list.size()));
            }
            if (path.equals("/v4/analytics") && method.equals("GET")) {
                Asset a = assets.values().stream().filter(x -> x.symbol.equalsIgnoreCase(String.valueOf(r.getRequestUrl().queryParameter("asset")))).findFirst().orElse(null);
                if (a == null) return new MockResponse().setResponseCode(404);
                long now = nowSecond(), minutes = Math.max(1, parseLong(r.getRequestUrl().queryParameter("timeframe"), 1));
                return json(obj("side", rate(a, now) >= rate(a, now - minutes * 60) ? "up" : "down"));
            }
            if (path.equals("/v4/analytics/filter") && method.equals("POST")) {
                JsonArray l = new JsonArray();
                for (JsonElement e : arr(body, "assets")) if (assets.values().stream().anyMatch(a -> a.symbol.equalsIgnoreCase(e.getAsString().replace("/", "")))) l.add(e);
                return json(l);
            }
            if (path.startsWith("/web/mobile_deposit.json")) {
                Account a = accountsById.get(parseLong(r.getRequestUrl().queryParameter("user_id"), -1));
                if (a == null) return json(obj("status", "error"));
                JsonObject p = obj("currency_id", 3); p.addProperty("default_currency_id", 3);
                JsonObject amounts = new JsonObject(); for (String[] c : CURRENCIES) amounts.addProperty("currencyId" + c[0], Integer.parseInt(c[6]));
                JsonObject preset = obj("index", 1); preset.add("amount", amounts);
                JsonArray presets = new JsonArray(); presets.add(preset);
                JsonObject m = obj("status", "success"); m.add("profile", p); m.add("presets", presets);
                return json(m);
            }
            if (path.startsWith("/api/v1/projects/") && path.contains("/tests/")) {
                String test = path.substring(path.lastIndexOf('/') + 1), uid = String.valueOf(r.getRequestUrl().queryParameter("uid"));
                String group = experimentGroups.getOrDefault(test, ((uid + test).hashCode() & 1) == 0 ? "A" : "B");
                JsonObject m = obj("statusCode", 200); m.addProperty("group", group);
                return json(m);
            }
            if ((path.startsWith("/static/") || path.startsWith("/images/")) && path.endsWith(".png")) return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png()));
            if (method.equals("GET") && path.matches("/scripts/(base|deposit|withdraw|terms)\\.js"))
                return new MockResponse().setHeader("Content-Type", "application/javascript").setBody(PAGE_SCRIPTS.get(path.substring(9, path.length() - 3)));
            if (method.equals("GET") && path.equals("/")) // the platform's web terminal: tells the app when it is ready
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body><h1>platform</h1><script>"
                    + "var mode='demo';function balance_switch(m){mode=m;}function show_bet(asset,m){mode=m;document.body.dataset.bet=asset;}"
                    + "window.onload=function(){if(window.Android)Android.onDocumentReady();};</script></body></html>");
            // The landing page of registration and login (config landing_link), which the social sign-in's web view
            // opens: its form signs the e-mail in (an account is made for an e-mail the platform doesn't know) and
            // returns to the platform's address with the session token, as the app's web view waits for.
            if (method.equals("GET") && path.equals("/landing"))
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body><h1>landing</h1>"
                    + "<form action=\"/landing/signin\" method=\"get\"><input type=\"email\" name=\"email\"><button type=\"submit\">Continue</button></form></body></html>");
            if (method.equals("GET") && path.equals("/landing/signin")) {
                String email = lower(r.getRequestUrl().queryParameter("email"));
                if (!validEmail(email)) return new MockResponse().setResponseCode(400).setBody("email is not valid");
                Account a = accountsByEmail.containsKey(email) ? accountsByEmail.get(email) : newAccount(email, Long.toHexString(random.nextLong()), "en");
                return new MockResponse().setResponseCode(302).setHeader("Location", baseUrl + "?token=" + newToken(a, new Session(null)));
            }
            if (method.equals("GET") && path.equals("/deposit")) { // an account to verify first goes to the verification
                Account a = tokens.get(cookie(r, "token"));
                if (a != null && unverified.contains(a.id) && !a.verified) return new MockResponse().setResponseCode(302).setHeader("Location", baseUrl + "verification");
            }
            if (method.equals("GET") && path.matches("/(deposit|withdraw|landing|app|terms|privacy|verification)"))
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body><h1>" + path.substring(1) + "</h1></body></html>");
        }
        return new MockResponse().setResponseCode(404).setBody("no such endpoint: " + method + " " + path);
    }

    /** The scripts the app runs in the web pages (UrlsProvider: static.<domain>/scripts/<name>.js). */
    private static final Map<String, String> PAGE_SCRIPTS = Map.of(
        "base", "function hidePlatform(id,page){document.body.dataset.user=String(id);document.body.dataset.page=page;}"
            + "function clearWithdrawPage(){document.querySelectorAll('h1').forEach(function(e){e.remove();});}",
        "deposit", "function insertRecommendedValue(v){document.body.dataset.recommended=String(v);}",
        "withdraw", "function clearWithdrawPage(){document.querySelectorAll('h1').forEach(function(e){e.remove();});}",
        "terms", "function clearTermsPage(){document.querySelectorAll('h1').forEach(function(e){e.remove();});}");

    private static MockResponse config(JsonObject req) {
        if (configLocked) return fail(410, "App locked for current user");
        if (restricted) return fail(403, "Restricted country");
        JsonObject c = new JsonObject();
        c.addProperty("is_show", true); c.addProperty("chat_is_show", true);
        c.addProperty("is_vpn", req.has("is_vpn_activate") && req.get("is_vpn_activate").getAsBoolean());
        c.addProperty("a_id", 1); c.addProperty("a_id_getprofit", 1); c.addProperty("country", country); c.addProperty("domain", "localhost");
        c.addProperty("max_earn_demo", 20); c.addProperty("init_bet", 20);
        c.addProperty("last_app_version", lastAppVersion); c.addProperty("minimal_app_version", minimalAppVersion);
        c.addProperty("platform_package_name", "com.alvatra.platform"); c.addProperty("platform_app_link", baseUrl + "app");
        JsonArray servers = new JsonArray();
        for (int i = 1; i <= serverCount; i++) servers.add(obj("address", webSocketUrl() + (serverCount > 1 ? String.valueOf(i) : "")));
        c.add("servers_list", servers);
        c.add("currencies", currencies(true));
        c.addProperty("re_reg", true);
        c.addProperty("deposit_url", baseUrl + "deposit"); c.addProperty("withdraw_url", baseUrl + "withdraw"); c.addProperty("landing_link", baseUrl + "landing");
        JsonObject strategies = new JsonObject();
        String[] risks = {"conservative", "cautious", "moderate", "assertive", "aggressive"}; int[] usd = {10, 50, 100, 500, 1000};
        for (int i = 0; i < risks.length; i++) {
            JsonObject byCurrency = new JsonObject();
            for (String[] cur : CURRENCIES) byCurrency.addProperty(cur[1].toLowerCase(Locale.ROOT), (int) Math.round(usd[i] * Double.parseDouble(cur[3])));
            strategies.add(risks[i], byCurrency);
        }
        c.add("strategies", strategies);
        c.add("available_events", JsonNull.INSTANCE); c.addProperty("jivoId", ""); c.add("events", new JsonObject());
        c.add("captcha_site_key", JsonNull.INSTANCE); c.addProperty("crypto_enable", true);
        for (Map.Entry<String, JsonElement> e : configOverrides.entrySet()) c.add(e.getKey(), e.getValue());
        return ok(c);
    }

    private static MockResponse rating(JsonObject req) {
        long now = serverTimeMillis();
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC")); cal.setTimeInMillis(now);
        cal.set(Calendar.HOUR_OF_DAY, 0); cal.set(Calendar.MINUTE, 0); cal.set(Calendar.SECOND, 0); cal.set(Calendar.MILLISECOND, 0);
        long dayStart = cal.getTimeInMillis(); cal.set(Calendar.DAY_OF_MONTH, 1); long monthStart = cal.getTimeInMillis();
        int count = Math.max(1, num(req, "count").intValue());
        BotUser me = botUsers.get(num(req, "user_id").longValue());
        JsonObject result = new JsonObject(), user = new JsonObject();
        for (Object[] span : new Object[][]{{"today", dayStart}, {"month", monthStart}}) {
            long from = (Long) span[1];
            List<Object[]> rows = new ArrayList<>();   // user, deals, profit
            for (BotUser u : botUsers.values()) {
                int deals = 0; double profit = 0;
                for (double[] d : u.deals) if (d[0] >= from) { deals++; profit += d[1]; }
                if (deals > 0) rows.add(new Object[]{u, deals, round(profit, 2)});
            }
            rows.sort((a, b) -> Double.compare((Double) b[2], (Double) a[2]));
            JsonObject board = new JsonObject(), mine = obj("rank", 0); mine.addProperty("deals", 0); mine.addProperty("profit", 0.0);
            for (int i = 0; i < rows.size(); i++) {
                BotUser u = (BotUser) rows.get(i)[0];
                JsonObject e = obj("rank", i + 1); e.addProperty("deals", (Integer) rows.get(i)[1]); e.addProperty("profit", (Double) rows.get(i)[2]);
                if (u == me) mine = e.deepCopy();
                e.addProperty("country", u.country); e.addProperty("nickname", u.nickname.isEmpty() ? "trader" + u.id : u.nickname);
                e.addProperty("flag", u.country.toLowerCase(Locale.ROOT));
                if (i < count) board.add(String.valueOf(i + 1), e);
            }
            result.add((String) span[0], board); user.add((String) span[0], mine);
        }
        if (me != null) { user.add("data", userJson(me)); user.addProperty("flag", me.country.toLowerCase(Locale.ROOT)); result.add("user", user); }
        return ok(result);
    }

    /** The bot backend's record for body.user_id; a platform account with that id is taken in on first contact. */
    private static BotUser botUser(JsonObject body, boolean create) {
        if (!body.has("user_id") || body.get("user_id").isJsonNull()) return null;
        long id = body.get("user_id").getAsLong();
        BotUser u = botUsers.get(id);
        Account a = accountsById.get(id);
        if (u == null && (create || (a != null && !unknownToBot.contains(id)))) {
            u = new BotUser(); u.id = id; botUsers.put(id, u); unknownToBot.remove(id);
            if (a != null) { u.email = a.email; u.nickname = a.nickname; u.country = a.country; u.currency = "usd"; }
        }
        return u;
    }

    private static JsonObject userJson(BotUser u) {
        JsonObject o = obj("email", u.email); o.addProperty("nickname", u.nickname); o.addProperty("country", u.country);
        Account a = accountsById.get(u.id);
        o.addProperty("activated", u.activated); o.addProperty("verified", a != null && a.verified);
        return o;
    }

    // ---------------------------------------------------------------- helpers
    private static Account newAccount(String email, String password, String lang) {
        Account a = new Account();
        a.id = nextAccountId++; a.email = email.trim().toLowerCase(Locale.ROOT); a.password = password; a.lang = lang == null ? "" : lang;
        a.country = country; a.demo = demoBalance; a.regTime = serverTimeMillis();
        accountsByEmail.put(a.email, a); accountsById.put(a.id, a);
        return a;
    }

    private static Account known(String email) {
        Account a = accountsByEmail.get(lower(email));
        if (a == null) throw new IllegalArgumentException("no account " + email);
        return a;
    }

    private static String newToken(Account a, Session s) {
        byte[] b = new byte[16]; random.nextBytes(b);
        StringBuilder sb = new StringBuilder(); for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), a); s.token = sb.toString();
        return s.token;
    }

    private static JsonObject profile(Account a) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'", Locale.ROOT); f.setTimeZone(TimeZone.getTimeZone("GMT"));
        JsonObject p = obj("id", a.id);
        p.addProperty("email", a.email); p.addProperty("nickname", a.nickname); p.addProperty("country", a.country);
        p.addProperty("currency_id", 3); p.addProperty("real_balance", round(a.real, 2)); p.addProperty("demo_balance", round(a.demo, 2));
        p.addProperty("is_demo", "demo".equals(a.context) ? 1 : 0); p.addProperty("em_confirm", a.emailConfirmed ? 1 : 0); p.addProperty("id_confirm", a.verified ? 1 : 0);
        p.addProperty("regtime", f.format(new Date(a.regTime))); p.add("phone", JsonNull.INSTANCE); p.addProperty("bonus_balance", 0.0); p.addProperty("avatar", "");
        return p;
    }

    private static void pushProfile(Account a) { pushTo(a, envelope("*profile", "profile", obj("profile", profile(a)))); }

    private static void pushTo(Account a, JsonObject message) {
        for (Session s : sessions) if (s.token != null && tokens.get(s.token) == a) s.ws.send(message.toString());
    }

    private static void pushAssetUpdate(Asset a) {
        JsonArray l = new JsonArray(); l.add(assetJson(a));
        for (Session s : sessions) if (s.assetUpdates) s.ws.send(envelope("*assets", "assets", obj("assets", l)).toString());
    }

    private static JsonObject assetJson(Asset a) {
        long now = nowSecond();
        double dayAgo = rate(a, now - 86400);
        JsonObject o = obj("id", a.id);
        o.addProperty("base_id", a.id); o.addProperty("name", a.name); o.addProperty("symbol", a.symbol); o.addProperty("mode", "vanilla"); o.addProperty("modeId", 1);
        o.addProperty("changes", round((rate(a, now) - dayAgo) / dayAgo * 100, 2)); o.addProperty("isVisible", a.active); o.addProperty("is_active", a.active ? 1 : 0);
        o.addProperty("profit", a.profit); o.addProperty("min_profit", 60); o.addProperty("max_profit", 92);
        o.addProperty("purchase_time", 30); o.addProperty("expiration_step", 60); o.addProperty("expiration_count", 5);
        o.addProperty("min_bet", 1); o.addProperty("max_bet", 5000); o.addProperty("max_refund", 0);
        o.addProperty("opentime", 0); o.addProperty("closetime", 86400); o.addProperty("usergroup_id", 0);
        o.addProperty("hard_asset_multiple", 1); o.addProperty("corner_asset_multiple", 1);
        o.addProperty("group_id", a.group); o.addProperty("asset_group_id", String.valueOf(a.group)); o.addProperty("digits", a.digits);
        o.addProperty("otc_asset_id", 0); o.addProperty("asset_type", a.group == 5 ? 2 : 1);
        return o;
    }

    private static JsonObject point(Asset a, long t) {
        JsonObject p = obj("assetid", a.id); p.addProperty("rate", rate(a, t)); p.addProperty("stime", t); p.addProperty("time", (double) t);
        JsonArray l = new JsonArray(); l.add(p);
        return envelope("*point", "point", obj("points", l));
    }

    private static JsonObject optionJson(Option o) {
        JsonObject b = obj("id", o.id);
        b.addProperty("strike_time", o.strike); b.addProperty("strike_rate", o.strikeRate); b.addProperty("exp_time", o.exp);
        b.addProperty("asset_id", o.asset.id); b.addProperty("amount", o.amount); b.addProperty("type", o.type);
        return b;
    }

    private static JsonArray currencies(boolean forConfig) {
        JsonArray l = new JsonArray();
        for (String[] c : CURRENCIES) {
            JsonObject o = obj("id", Integer.parseInt(c[0]));
            if (forConfig) {
                o.addProperty("code", c[1].toLowerCase(Locale.ROOT)); o.addProperty("symbol", c[2]);
                o.addProperty("deposit_optimal", Integer.parseInt(c[4])); o.addProperty("deposit_aggressive", Integer.parseInt(c[5]));
            } else { o.addProperty("name", c[1]); o.addProperty("sign", c[2]); }
            l.add(o);
        }
        return l;
    }

    private static JsonObject envelope(Object ns, String action, JsonObject message) {
        JsonObject o = new JsonObject();
        o.add("ns", ns instanceof JsonElement ? (JsonElement) ns : new JsonPrimitive(String.valueOf(ns)));
        o.addProperty("action", action); o.add("message", message);
        return o;
    }

    private static JsonObject error(JsonElement ns, String code, String description) {
        JsonObject o = new JsonObject();
        o.add("ns", ns); o.addProperty("action", "error"); o.addProperty("message", code); o.addProperty("description", description);
        return o;
    }

    private static JsonObject notAuthorized(JsonElement ns) { return error(ns, "ERROR_NOT_AUTHORIZED", "no valid token"); }

    private static MockResponse ok(JsonElement result) {
        JsonObject o = obj("status", "success"); o.addProperty("code", 200); o.add("result", result);
        return json(o);
    }

    /** The REST-v2 error shape: HTTP 200 with status "error" and the app's error code (Retrofit would throw on a non-2xx). */
    private static MockResponse fail(int code, String message) {
        JsonObject o = obj("status", "error"); o.addProperty("code", code); o.addProperty("message", message);
        return json(o);
    }

    private static MockResponse json(JsonElement body) { return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString()); }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else if (value instanceof Number) o.addProperty(key, (Number) value);
        else if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
        else o.addProperty(key, value == null ? null : value.toString());
        return o;
    }

    private static String str(JsonObject o, String key) { JsonElement e = o.get(key); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    private static Number num(JsonObject o, String key) { JsonElement e = o.get(key); return e == null || e.isJsonNull() ? 0 : e.getAsNumber(); }
    private static JsonArray arr(JsonObject o, String key) { JsonElement e = o.get(key); return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }
    private static String lower(String s) { return s == null ? null : s.trim().toLowerCase(Locale.ROOT); }
    private static String cookie(RecordedRequest r, String name) {
        for (String c : String.valueOf(r.getHeader("Cookie")).split(";\\s*")) if (c.startsWith(name + "=")) return c.substring(name.length() + 1);
        return null;
    }
    private static boolean validEmail(String s) { return s != null && s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }
    private static long parseLong(String s, long fallback) { try { return Long.parseLong(s); } catch (Exception e) { return fallback; } }

    private static synchronized byte[] png() {
        if (png == null) try {
            BufferedImage img = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
            ByteArrayOutputStream out = new ByteArrayOutputStream(); ImageIO.write(img, "png", out); png = out.toByteArray();
        } catch (Exception e) { png = new byte[0]; }
        return png;
    }
}

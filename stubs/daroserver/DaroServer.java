// Replacement for the daro ad SDK's two servers, which can't be had: the SDK server
// (https://api.adsdk.example: GET api/v1/sdk/init, POST api/v1/analytics/events) and the bid server
// (https://api.bidserver.example: POST api/v1/advertisements/request, GET .../impression, .../click, and
// GET img/<bidId>/main.png and .../icon.png, the pictures of the native ads it served).
// A MockWebServer on 127.0.0.1 with in-memory state: the ad units of each app key, the analytics
// events received, the ads served and their impressions and clicks. start() points the SDK at it
// through the system properties "daro.api.url" and "daro.bid.url" (the code's given hosts stay).
package daroserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Answers every request on one loopback MockWebServer from static, synchronized state. addAdUnit
 * and setNoFill configure that state, answer routes each request by its path, and the count
 * getters read what arrived. start() must run before any bid request, because bids() builds its
 * URLs from the live server. shutdown() wipes all state and both properties, and start() calls it
 * first, so each start begins empty.
 */
public final class DaroServer {
    public static final String API_URL_PROPERTY = "daro.api.url";
    public static final String BID_URL_PROPERTY = "daro.bid.url";

    private static MockWebServer server;
    private static final Map<String, List<JsonObject>> adUnits = new HashMap<>();
    private static final List<JsonObject> events = new ArrayList<>();
    private static final Map<String, JsonObject> servedBids = new HashMap<>();
    private static final Map<String, Integer> impressions = new HashMap<>();
    private static final Map<String, Integer> clicks = new HashMap<>();
    private static final java.util.Set<String> noFill = new java.util.HashSet<>();
    private static int initCalls;

    private DaroServer() {}

    /** Starts with empty state on a free port and sets both URL properties. */
    public static synchronized String start() {
        shutdown();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) { return answer(request); }
        });
        try {
            server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String url = server.url("/").toString();
        System.setProperty(API_URL_PROPERTY, url);
        System.setProperty(BID_URL_PROPERTY, url);
        return url;
    }

    public static synchronized void shutdown() {
        adUnits.clear(); events.clear(); servedBids.clear(); impressions.clear(); clicks.clear(); noFill.clear(); initCalls = 0;
        System.clearProperty(API_URL_PROPERTY);
        System.clearProperty(BID_URL_PROPERTY);
        if (server == null) return;
        try { server.shutdown(); } catch (IOException ignored) { }
        server = null;
    }

    /** Registers an ad unit of the app (its manifest APP_KEY), as the SDK's console would. */
    public static synchronized void addAdUnit(String appKey, String daroAdUnitId, String mediationAdUnitId, Integer refreshInterval) {
        JsonObject unit = new JsonObject();
        unit.addProperty("daroAdUnitId", daroAdUnitId);
        unit.addProperty("mediationAdUnitId", mediationAdUnitId);
        if (refreshInterval != null) unit.addProperty("refreshInterval", refreshInterval);
        adUnits.computeIfAbsent(appKey, k -> new ArrayList<>()).add(unit);
    }

    /** The bid server has no ad for this unit: its requests get an empty bid list. */
    public static synchronized void setNoFill(String adUnitId) { noFill.add(adUnitId); }

    public static synchronized int initCalls() { return initCalls; }
    public static synchronized List<JsonObject> events() { return new ArrayList<>(events); }
    public static synchronized int bidsServed() { return servedBids.size(); }
    public static synchronized int impressions(String bidId) { return impressions.getOrDefault(bidId, 0); }
    public static synchronized int clicks(String bidId) { return clicks.getOrDefault(bidId, 0); }
    public static synchronized int impressions() { return impressions.values().stream().mapToInt(i -> i).sum(); }
    public static synchronized int clicks() { return clicks.values().stream().mapToInt(i -> i).sum(); }

    private static synchronized MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "" : url.encodedPath();
        switch (path) {
            case "/api/v1/sdk/init": {
                initCalls++;
                String appKey = request.getHeader("X-App-Key");
                JsonArray units = new JsonArray();
                // An app key with no registered units, or a request with no header, gets an empty
                // adUnits array rather than an error.
                for (JsonObject u : adUnits.getOrDefault(appKey == null ? "" : appKey, new ArrayList<>())) units.add(u);
                JsonObject body = new JsonObject();
                body.add("adUnits", units);
                body.addProperty("mediationPlatform", "admob");
                body.addProperty("feeRate", 0);
                return json(body);
            }
            case "/api/v1/analytics/events": {
                JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
                for (JsonElement e : body.getAsJsonArray("events")) events.add(e.getAsJsonObject());
                return new MockResponse().setResponseCode(200);
            }
            case "/api/v1/advertisements/request":
                return json(bids(JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject()));
            case "/api/v1/advertisements/impression":
            case "/api/v1/advertisements/click": {
                String bidId = url.queryParameter("bidId");
                // Only bid ids this server handed out are counted. Any other id, or a missing one,
                // gets 404 and leaves the counts unchanged.
                if (bidId == null || !servedBids.containsKey(bidId)) return new MockResponse().setResponseCode(404);
                (path.endsWith("click") ? clicks : impressions).merge(bidId, 1, Integer::sum);
                return new MockResponse().setResponseCode(200);
            }
            default:   // img/<bidId>/main.png and img/<bidId>/icon.png, a served native ad's pictures
                // pathSegments().get(1) is the bid id in /img/<bidId>/main.png, so only pictures
                // of served bids are found. Any other path falls through to 404.
                if (path.startsWith("/img/") && servedBids.containsKey(url.pathSegments().get(1)))
                    return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(PNG));
                return new MockResponse().setResponseCode(404);
        }
    }

    /** One bid per impression of the request, its markup built for the format and size asked. */
    private static JsonObject bids(JsonObject request) {
        JsonArray bids = new JsonArray();
        for (JsonElement e : request.getAsJsonArray("imp")) {
            JsonObject imp = e.getAsJsonObject();
            String adUnitId = imp.get("adUnitId").getAsString();
            // A no-fill unit is skipped. A request whose units are all no-fill still gets status
            // 200, with an empty bids array.
            if (noFill.contains(adUnitId)) continue;
            String bidId = UUID.randomUUID().toString();
            String base = server.url("/").toString();
            JsonObject bid = new JsonObject();
            bid.addProperty("id", bidId);
            bid.addProperty("impressionId", UUID.randomUUID().toString());
            bid.addProperty("bidAdId", "ad-" + adUnitId);
            bid.addProperty("bidCurrency", "USD");
            bid.addProperty("bidPrice", 1.0);
            bid.addProperty("bidderName", "daroserver");
            bid.addProperty("burl", "");
            if (imp.has("banner") && !imp.get("banner").isJsonNull()) {
                JsonObject b = imp.getAsJsonObject("banner");
                int w = b.get("width").getAsInt(), h = b.get("height").getAsInt();
                bid.addProperty("width", w);
                bid.addProperty("height", h);
                bid.addProperty("adMarkup", "<html><body style=\"margin:0\"><a href=\"" + base + "landing/" + bidId
                    + "\"><div style=\"width:" + w + "px;height:" + h + "px\">Ad " + adUnitId + "</div></a></body></html>");
            } else if (imp.has("video") && !imp.get("video").isJsonNull()) {
                JsonObject v = imp.getAsJsonObject("video");
                bid.addProperty("width", v.get("width").getAsInt());
                bid.addProperty("height", v.get("height").getAsInt());
                bid.addProperty("adMarkup", "<VAST version=\"3.0\"><Ad id=\"" + bidId + "\"><InLine><AdSystem>daroserver</AdSystem><AdTitle>Ad "
                    + adUnitId + "</AdTitle><Creatives><Creative><Linear><Duration>00:00:05</Duration><VideoClicks><ClickThrough>" + base
                    + "landing/" + bidId + "</ClickThrough></VideoClicks><MediaFiles><MediaFile delivery=\"progressive\" type=\"video/mp4\" width=\""
                    + v.get("width").getAsInt() + "\" height=\"" + v.get("height").getAsInt() + "\">" + base + "media/" + bidId
                    + ".mp4</MediaFile></MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>");
            } else {
                JsonObject nat = new JsonObject();
                nat.addProperty("ver", "1.2");
                JsonArray assets = new JsonArray();
                assets.add(asset(1, "title", "text", "Ad " + adUnitId));
                assets.add(asset(2, "img", "url", base + "img/" + bidId + "/main.png"));
                assets.add(asset(3, "img", "url", base + "img/" + bidId + "/icon.png"));
                assets.add(asset(4, "data", "value", "Description of ad " + adUnitId));
                assets.add(asset(12, "data", "value", "Learn more"));
                assets.add(asset(14, "data", "value", "Sponsored by daroserver"));
                nat.add("assets", assets);
                JsonObject link = new JsonObject();
                link.addProperty("url", base + "landing/" + bidId);
                nat.add("link", link);
                JsonObject markup = new JsonObject();
                markup.add("native", nat);
                bid.add("adMarkup", markup);
            }
            servedBids.put(bidId, bid);
            bids.add(bid);
        }
        JsonObject response = new JsonObject();
        response.addProperty("id", UUID.randomUUID().toString());
        response.add("bids", bids);
        return response;
    }

    /** A small solid blue PNG (19x10, about the 1.91:1 the SDK asks of a main image), served as each native ad's pictures. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABMAAAAKCAIAAADZ6/LIAAAAFElEQVR42mOwrf5PHmIY1TmqE4wAn7xF4n3jrLsAAAAASUVORK5CYII=");

    private static JsonObject asset(int id, String kind, String key, String value) {
        JsonObject inner = new JsonObject();
        inner.addProperty(key, value);
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.add(kind, inner);
        return a;
    }

    private static MockResponse json(JsonObject body) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}

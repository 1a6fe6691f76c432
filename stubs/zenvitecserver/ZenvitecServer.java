// Stand-in for the rewards SDK's servers (https://api.zenvitec.com and its paths), which can't be had: a small HTTP
// server on okhttp3 MockWebServer that answers the calls the SDK core makes (sessions, remote configs, feature flags,
// privacy consent, feed configs, telemetry logs, analytics events, point settings and balance, units, ads (with their landing rewards
// and their video's click and reward), contents and articles, base
// rewards, entry points, the lucky box (promotion unit, feed meta, detail, daily participation), the mission pack (hub
// entry, detail, task completion, pack reward), the flex placement (ads by page, impressions, click landings, reward tracking), and Booster's config,
// banners, in-app messages, campaigns (and the attendance and referrals they record), list entry points, my rewards, the point system
// (balance and history), push token and events under buzzbooster/sdk/{appKey}) from in-memory state.
// It runs inside the test JVM on 127.0.0.1 at a free port; the SDK is pointed at it through the system property
// "zenvitec.api.url" (read by ServerUrlSettings), which shared() sets.
package zenvitecserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The SDK's server, in memory.
 *
 * <p>Test API: {@link #shared()} (started once per test JVM, sets {@code zenvitec.api.url}; the SDK keeps its base URL
 * once initialised, so every test shares this server and tells its users apart by id), {@link #shutdown()},
 * {@link #setConfig(String, String)}, {@link #setFlag(String, String, JsonElement)}, {@link #setPointConfig(int, boolean, int)},
 * {@link #device(String, String)} (its {@code points} is the balance the point server answers),
 * {@link #calls()}, {@link #callCount(String)}, {@link #unknownCalls()}, {@link #logCount()}, {@link #events()},
 * {@link #addEntryPoint(String, JsonObject)}, {@link #setBoosterConfig(String, JsonObject)},
 * {@link #addBoosterBanner(String, JsonObject)}, {@link #addBoosterCampaign(String, JsonObject)}, {@link #addBoosterPopup(String, JsonObject)},
 * {@link #addBoosterListEntry(String, JsonObject)}, {@link #setBoosterPointSystem(String, JsonObject)}, {@link #boosterMember(String, String)},
 * {@link #boosterToken(String, String)}, {@link #boosterEvents()}, {@link #setLuckyBox(String, long, JsonObject)},
 * {@link #setMissionPack(String, JsonObject)}, {@link #setFeedConfig(String, JsonObject)}.
 *
 * <p>A device is one (app id, publisher user id). {@code POST v3/sessions} issues a new session key for it; later
 * calls name the device by that key ({@code Authorization: Bearer <session key>}, "devices/me"). Unknown paths answer
 * 404 and are counted in {@link #unknownCalls()}.
 */
public final class ZenvitecServer {
    public static final String URL_PROPERTY = "zenvitec.api.url";

    /** What the server keeps about one user of one app. */
    public static final class Device {
        public final String appId;
        public final String userId;
        public final long userDeviceId;
        public String ifa;
        public String gender;
        public String birthYear;
        public boolean consented;
        /** The user's point balance on the point server. */
        public int points;
        /** How many consent grants changed the state (a repeated grant is recorded once). */
        public int consentGrants;
        /** The units whose base reward this user has received. */
        public final java.util.Set<String> baseRewardedUnits = new java.util.HashSet<>();
        /** The lucky box: one entry per day from the user's first day (index 0) to today; non-zero = participated. */
        public final List<Integer> luckyBoxDays = new ArrayList<>();
        /** The day (epoch day) of the user's first lucky box day, or -1 before the lucky box was first opened. */
        public long luckyBoxStart = -1;
        /** The mission pack: each task's progress (level) by task id, as a test sets it; the tasks completed; the packs rewarded. */
        public final Map<Integer, Integer> missionTaskLevels = new HashMap<>();
        public final java.util.Set<Integer> completedMissionTasks = new java.util.HashSet<>();
        public final java.util.Set<Long> rewardedMissionPacks = new java.util.HashSet<>();
        /** The native ads whose landing reward this user has received. */
        public final java.util.Set<String> rewardedAds = new java.util.HashSet<>();

        Device(String appId, String userId, long userDeviceId) {
            this.appId = appId;
            this.userId = userId;
            this.userDeviceId = userDeviceId;
        }
    }

    /** What the server keeps about one Booster member (app key, buid). */
    public static final class BoosterMember {
        /** The point system's balance (pointsystem/my-point). */
        public int points;
        /** The tickets and coupons my-rewards counts (its gift cards are the member's addBoosterGifticon cards). */
        public int tickets;
        public int coupons;
        /** The point history, newest first (id, point_amount, date, title, description). */
        public final List<JsonObject> pointHistory = new ArrayList<>();
        /** The days attended (yyyy-MM-dd, in order) by campaign id. */
        public final Map<String, java.util.SortedSet<String>> attendance = new HashMap<>();
        /** The member's own referral code, which the referral page shows; each member made gets the next one. */
        public final String referralCode = "ZV" + (1001 + referralCodes++);
        private static int referralCodes;
        /** The referral code this member entered (null until a referral is authorized) and how many entered this one's. */
        public String referredBy;
        public int referrals;
    }

    private static ZenvitecServer current;

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new Gson();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, Device> sessions = new HashMap<>();
    private final Map<String, String> configs = new LinkedHashMap<>();
    private final Map<String, JsonObject> flags = new HashMap<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final List<String> unknown = Collections.synchronizedList(new ArrayList<>());
    private final List<String> events = new ArrayList<>();
    private int minRedeemAmount = 10;
    private boolean autoRedeem;
    private int pointRate = 1;
    private int logs;
    private long nextDeviceId = 1000;
    private final Map<String, List<JsonObject>> ads = new HashMap<>();
    private final Map<String, JsonObject> units = new HashMap<>();
    private final Map<String, List<JsonObject>> articles = new HashMap<>();
    private final Map<String, Integer> baseRewards = new HashMap<>();
    private final Map<String, JsonArray> entryPoints = new LinkedHashMap<>();
    private final Map<String, JsonObject> boosterConfigs = new HashMap<>();
    private final Map<String, JsonArray> boosterBanners = new HashMap<>();
    private final List<JsonObject> boosterEvents = new ArrayList<>();
    private final Map<String, JsonObject> boosterCampaigns = new HashMap<>();
    private final Map<String, JsonArray> boosterPopups = new HashMap<>();
    private final Map<String, String> boosterTokens = new HashMap<>();
    private final Map<String, JsonArray> boosterListEntries = new HashMap<>();
    private final Map<String, JsonObject> boosterPointSystems = new HashMap<>();
    private final Map<String, BoosterMember> boosterMembers = new HashMap<>();
    private final Map<String, JsonObject> luckyBoxes = new HashMap<>();
    private final Map<String, JsonObject> feedConfigs = new HashMap<>();
    private final Map<String, JsonObject> missionPacks = new HashMap<>();
    private final Map<String, List<JsonObject>> flexAds = new HashMap<>();
    private final Map<String, Integer> flexImpressions = new HashMap<>();
    private final Map<String, Integer> flexClicks = new HashMap<>();
    private final Map<String, Integer> flexRewards = new HashMap<>();
    private final Map<String, Device> videoSessions = new HashMap<>();

    private ZenvitecServer() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return ZenvitecServer.this.dispatch(request);
            }
        });
    }

    /** The running server, started (and the SDK pointed at it) on the first call. */
    public static synchronized ZenvitecServer shared() {
        if (current != null) return current;
        ZenvitecServer s = new ZenvitecServer();
        try {
            s.server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty(URL_PROPERTY, s.url());
        current = s;
        return s;
    }

    public String url() {
        String u = server.url("/").toString();
        return u.substring(0, u.length() - 1);
    }

    public synchronized void shutdown() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
        if (current == this) {
            current = null;
            System.clearProperty(URL_PROPERTY);
        }
    }

    /** A remote config entry (key, value as string) returned by GET buzzbenefit/api/v4/configs (and v1/configs, a unit's). */
    public synchronized void setConfig(String key, String value) {
        configs.put(key, value);
    }

    /** The feed config of a unit (its filters or tabs and what each requests); a unit without one answers 404. */
    public synchronized void setFeedConfig(String unitId, JsonObject config) {
        feedConfigs.put(unitId, config.deepCopy());
    }

    /** A feature flag's value on the server; flags not set answer without value (the SDK's default applies). */
    public synchronized void setFlag(String key, String flagType, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("flag_key", key);
        o.addProperty("flag_type", flagType);
        o.add("value", value);
        flags.put(key, o);
    }

    /** The app's point settings answered by the point server's GET v1/app-config. */
    public synchronized void setPointConfig(int minRedeemAmount, boolean autoRedeem, int pointRate) {
        this.minRedeemAmount = minRedeemAmount;
        this.autoRedeem = autoRedeem;
        this.pointRate = pointRate;
    }

    /**
     * An ad of the unit, answered by GET api/v3/ads (or api/v3/contents when it has "content": true) in the order added:
     * the SDK's ad fields (id, title, description, icon_url, call_to_action, revenue_type, click_url, reward (its points,
     * summed in total_reward), creative {type, image_url}, product {price, discountedPrice, priceCheckUrl, category},
     * adnetwork_campaign_type) plus "categories" (an array the request's categories filter on). A video ad's creative
     * {type VIDEO, vast_tag, click_url, thumbnail_url, autoplay} may click at GET api/v3/ads/{id}/video, which answers the
     * video's reward info (the ad's "minimum_time", a postback url and a new session); the postback pays the reward once.
     */
    public synchronized void addAd(String unitId, JsonObject ad) {
        ads.computeIfAbsent(unitId, k -> new ArrayList<>()).add(ad);
    }

    /**
     * A flex ad of the unit, answered by GET api/flexible/ads in the order added (a page of "size" ads from "cursor"): the
     * SDK's flex ad entity (id, creative {title, headline, description, image_url, click_resolver_url, vast {tag}}, reward
     * {amount, tracking_url}, impression_trackers, revenue_type, ...) plus "landing_url", which GET flexible/click/{id}
     * answers. Its impression trackers may point at GET flexible/impression/{id}, counted in {@link #flexImpressions(String)};
     * its reward tracking_url at GET flexible/reward/{id}, counted in {@link #flexRewards(String)}.
     */
    public synchronized void addFlexAd(String unitId, JsonObject ad) {
        flexAds.computeIfAbsent(unitId, k -> new ArrayList<>()).add(ad);
    }

    /** How many times flexible/impression/{adId} was called. */
    public synchronized int flexImpressions(String adId) {
        return flexImpressions.getOrDefault(adId, 0);
    }

    /** How many times flexible/click/{adId} (the click resolver) was called. */
    public synchronized int flexClicks(String adId) {
        return flexClicks.getOrDefault(adId, 0);
    }

    /** How many times flexible/reward/{adId} (the reward tracking) was called. */
    public synchronized int flexRewards(String adId) {
        return flexRewards.getOrDefault(adId, 0);
    }

    /**
     * An article of the unit, answered by GET api/v3/articles in the order added (id, title, creative {type, image_url},
     * created_at in seconds, channel {name}, click_url, and "category", which the request's categories filter on).
     */
    public synchronized void addArticle(String unitId, JsonObject article) {
        articles.computeIfAbsent(unitId, k -> new ArrayList<>()).add(article);
    }

    /** The unit's settings answered by GET v3/units/{unit_id} (e.g. is_banner_active, banner_ratio). */
    public synchronized void setUnit(String unitId, JsonObject settings) {
        units.put(unitId, settings);
    }

    /** The unit's base reward: each user can receive it once (GET/POST buzzbenefit/api/base-rewards). */
    public synchronized void setBaseReward(String unitId, int amount) {
        baseRewards.put(unitId, amount);
    }

    /**
     * An entry point of the placement ("fab", "banner", "popup", "bottom_sheet", "custom", "native_overlay"), answered by
     * GET buzzbenefit/api/entry-points under "external" (id, app_id, title, image_url, entry_category, entry_type,
     * landing_type, landing_url, start_time, end_time, status_type, display_order, extra_data).
     */
    public synchronized void addEntryPoint(String placement, JsonObject entryPoint) {
        entryPoints.computeIfAbsent(placement, k -> new JsonArray()).add(entryPoint);
    }

    /**
     * Booster's settings for the app key (GET buzzbooster/sdk/{appKey}/config): sdk_enable, color {main, sub1, sub2},
     * auto_swipe_interval, plugins {pointsystem, naverpay {is_enabled, ...}, gifticon, ...}, entries. An app key with
     * none set answers an enabled SDK with no plugins and no pages.
     */
    public synchronized void setBoosterConfig(String appKey, JsonObject config) {
        boosterConfigs.put(appKey, config);
    }

    /**
     * A Booster banner of the app key (GET buzzbooster/sdk/v1/{appKey}/entrypoints/banner, in the order added): campaign_id,
     * deeplink, destination, sub_title, first_title, second_title, image_url, background_color.
     */
    public synchronized void addBoosterBanner(String appKey, JsonObject banner) {
        boosterBanners.computeIfAbsent(appKey, k -> new JsonArray()).add(banner);
    }

    /**
     * A Booster campaign of the app key (GET buzzbooster/sdk/{appKey}/campaigns/{id}, by its "id"): id and page
     * {page_type, page_id, page_detail, page_details_v2}. An attendance page (attendance_a_01, attendance_c_01) is answered
     * with the member's state: today, the days attended, the button enabled until today is attended, and the button's
     * url, GET sdk/{appKey}/campaigns/{id}/attendance, which records today once (409 after) and answers the page; it
     * adds the campaign's "reward_amount" to the member's points and history, and its "reward_message" to that answer.
     * A referral page (page_type containing "referral", also answered by GET sdk/v1/{appKey}/campaign-type/referral) is
     * answered with the member's code, current_registered and its input_url and validate_url (POST {"code"}): both answer
     * whether the code is another member's while this member has entered none; validate_url then records the referral,
     * credits the member the campaign's "reward_amount" as attendance does, and answers its "reward_message" (which a
     * referral campaign needs).
     */
    public synchronized void addBoosterCampaign(String appKey, JsonObject campaign) {
        boosterCampaigns.put(appKey + "/" + campaign.get("id").getAsString(), campaign);
    }

    /** A Booster in-app message of the app key (GET buzzbooster/sdk/v1/{appKey}/entrypoints/popup): campaign_id, deeplink, destination, image_url. */
    public synchronized void addBoosterPopup(String appKey, JsonObject popup) {
        boosterPopups.computeIfAbsent(appKey, k -> new JsonArray()).add(popup);
    }

    /**
     * An entry of the app key's campaign list (GET buzzbooster/sdk/v1/{appKey}/entrypoints/list, in the order added):
     * label, name, icon, campaign_id, deeplink, destination.
     */
    public synchronized void addBoosterListEntry(String appKey, JsonObject entry) {
        boosterListEntries.computeIfAbsent(appKey, k -> new JsonArray()).add(entry);
    }

    /** The app key's point system (point_unit, description, icon_url), which pointsystem/my-point answers with the balance. */
    public synchronized void setBoosterPointSystem(String appKey, JsonObject settings) {
        boosterPointSystems.put(appKey, settings.deepCopy());
    }

    /** The member of the app key with that buid (made on first use). */
    public synchronized BoosterMember boosterMember(String appKey, String buid) {
        return boosterMembers.computeIfAbsent(appKey + "/" + buid, k -> new BoosterMember());
    }

    /** The push token Booster registered for the user (POST buzzbooster/sdk/{appKey}/token, buid header); null once deleted. */
    public synchronized String boosterToken(String appKey, String buid) {
        return boosterTokens.get(appKey + "/" + buid);
    }

    /** The Booster events received (POST buzzbooster/sdk/{appKey}/event(s)), each with "app_key" added. */
    public synchronized List<JsonObject> boosterEvents() {
        return new ArrayList<>(boosterEvents);
    }

    /**
     * The app's lucky box (GET api/apps/{app_id}/benefit-promotions answers its unit_id; none set answers no unit_id): the
     * detail fields of GET api/unit/{unit_id}/lucky-box/detail (title, max_participate_days, notice, icon and banner urls,
     * pre/post_cta_text, horizontal_feeds ...; participated_days and revivable_count come from the user's state) plus
     * "reward_amount" and "message", answered by each accepted POST api/units/{unit_id}/lucky-box/participate.
     */
    public synchronized void setLuckyBox(String appId, long unitId, JsonObject detail) {
        JsonObject box = detail.deepCopy();
        box.addProperty("unit_id", unitId);
        box.addProperty("app_id", appId);
        luckyBoxes.put(appId, box);
    }

    /**
     * The app's mission pack, shown in the hub of the feed unit "feed_unit_id": "mission_id", "unit_id", "title",
     * "icon_url", "start_time", "promotion_title", "reward_cta_text", "progress_text", "progress_icon", "complete_text",
     * "description", "notice", "reward_message" and "tasks" (each "mission_task_id", "title", "target_level",
     * "revenue_types", "cta_text", "reward" and "reward_message"). A task's level is the user's
     * {@link Device#missionTaskLevels}; a task reached its target completes once (POST hub/mission-pack/{id}/{task}/complete),
     * adding its reward to the pack's; the pack, all tasks completed, pays that reward once (POST hub/mission-pack/{id}/reward).
     */
    public synchronized void setMissionPack(String appId, JsonObject pack) {
        missionPacks.put(appId, pack.deepCopy());
    }

    /** The device of the user in the app, or null when no session was ever requested for it. */
    public synchronized Device device(String appId, String userId) {
        return devices.get(appId + "/" + userId);
    }

    /** "METHOD path" of every call, in order. */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    public int callCount(String methodAndPath) {
        synchronized (calls) {
            return (int) calls.stream().filter(methodAndPath::equals).count();
        }
    }

    public List<String> unknownCalls() {
        synchronized (unknown) {
            return new ArrayList<>(unknown);
        }
    }

    /** The types of the analytics (insight) events the SDK has posted, in order. */
    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    /** How many telemetry log items the SDK has sent. */
    public synchronized int logCount() {
        return logs;
    }

    private synchronized MockResponse dispatch(RecordedRequest req) {
        HttpUrl url = req.getRequestUrl();
        String path = url.encodedPath();
        String method = req.getMethod();
        calls.add(method + " " + path);
        String[] seg = path.substring(1).split("/");
        if ("POST".equals(method) && path.equals("/v3/sessions")) {
            return session(form(req.getBody().readUtf8()));
        }
        if ("GET".equals(method) && (path.equals("/buzzbenefit/api/v4/configs") || path.equals("/buzzbenefit/api/v1/configs"))) {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, String> e : configs.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("key", e.getKey());
                o.addProperty("value", e.getValue());
                list.add(o);
            }
            JsonObject body = new JsonObject();
            body.add("configs", list);
            return json(200, body);
        }
        if ("GET".equals(method) && path.startsWith("/buzzbenefit/featureflag/eval/")) {
            String key = seg[seg.length - 1];
            JsonObject flag = flags.get(key);
            if (flag == null) {
                flag = new JsonObject();
                flag.addProperty("flag_key", key);
                flag.addProperty("flag_type", url.queryParameter("flag_type"));
            }
            return json(200, flag);
        }
        if (path.equals("/buzzbenefit/api/devices/me/consent")) {
            Device d = caller(req);
            if (d == null) return json(401, error("no session"));
            if ("GET".equals(method)) {
                JsonObject body = new JsonObject();
                body.addProperty("consented", d.consented);
                return json(200, body);
            }
            if ("PUT".equals(method)) {
                if (!d.consented) {
                    d.consented = true;
                    d.consentGrants++;
                }
                return new MockResponse().setResponseCode(204);
            }
        }
        if ("DELETE".equals(method) && seg.length == 6 && path.startsWith("/buzzbenefit/api/apps/")
                && "devices".equals(seg[4])) {
            Device d = devices.get(seg[3] + "/" + seg[5]);
            if (d == null) return json(404, error("no such device"));
            d.consented = false;
            return new MockResponse().setResponseCode(204);
        }
        if ("GET".equals(method) && path.equals("/buzzbenefit/v1/app-config")) {
            if (caller(req) == null) return json(401, error("no session"));
            JsonObject body = new JsonObject();
            body.addProperty("min_redeem_amount", String.valueOf(minRedeemAmount));
            body.addProperty("auto_redeem", autoRedeem);
            body.addProperty("point_rate", String.valueOf(pointRate));
            return json(200, body);
        }
        if ("GET".equals(method) && path.equals("/buzzbenefit/v1/balance")) {
            Device d = caller(req);
            if (d == null) return json(401, error("no session"));
            JsonObject body = new JsonObject();
            body.addProperty("amount", String.valueOf(d.points));
            return json(200, body);
        }
        if ("POST".equals(method) && path.startsWith("/buzzbenefit/events/")) {
            JsonObject body = JsonParser.parseString(req.getBody().readUtf8()).getAsJsonObject();
            for (JsonElement e : body.getAsJsonArray("events")) {
                JsonObject ev = e.getAsJsonObject();
                events.add(ev.has("type") && !ev.get("type").isJsonNull() ? ev.get("type").getAsString() : "");
            }
            JsonObject answer = new JsonObject();
            answer.add("event_type_filter", new JsonArray());
            return json(200, answer);
        }
        if ("POST".equals(method) && path.equals("/buzzbenefit/sdk-logs")) {
            JsonObject body = JsonParser.parseString(req.getBody().readUtf8()).getAsJsonObject();
            logs += body.getAsJsonArray("logs").size();
            return new MockResponse().setResponseCode(204);
        }
        if ("GET".equals(method) && seg.length >= 3 && "feed".equals(seg[seg.length - 3]) && "configs".equals(seg[seg.length - 2])) {
            JsonObject config = feedConfigs.get(seg[seg.length - 1]);
            if (config == null) return json(404, error("no feed config"));
            JsonObject body = new JsonObject();
            body.add("config", config);
            body.addProperty("expires_at", System.currentTimeMillis() / 1000 + 3600);
            return json(200, body);
        }
        if ("GET".equals(method) && seg.length == 3 && path.startsWith("/v3/units/")) {
            JsonObject unit = units.get(seg[2]);
            return envelope(200, 0, null, unit != null ? unit : new JsonObject());
        }
        if ("GET".equals(method) && (path.equals("/api/v3/ads") || path.equals("/api/v3/contents"))) {
            Device d = caller(req);
            if (d == null) return envelope(401, 9001, "no session", null);
            return ads(d, url, path.endsWith("contents"), req.getHeader("Authorization").substring("Bearer ".length()));
        }
        if ("GET".equals(method) && seg.length == 5 && path.startsWith("/api/v3/ads/") && "reward".equals(seg[4])) {
            // The reward of a native ad's landing, at the url its answer gave the user (named by its session key): paid
            // once; a repeated request answers 409 (already participated).
            Device d = sessions.get(url.queryParameter("session"));
            JsonObject ad = null;
            for (List<JsonObject> l : ads.values()) {
                for (JsonObject a : l) if (a.has("id") && a.get("id").getAsString().equals(seg[3])) ad = a;
            }
            if (d == null || ad == null) return json(404, error("no such ad or session"));
            if (!d.rewardedAds.add(seg[3])) return json(409, error("already participated"));
            d.points += ad.get("reward").getAsInt();
            return json(200, new JsonObject());
        }
        if (seg.length >= 5 && path.startsWith("/api/v3/ads/") && "video".equals(seg[4])) {
            return videoAd(req, method, url, seg);
        }
        if ("GET".equals(method) && path.equals("/api/v3/articles")) {
            // Anonymous requests (no session) are answered too.
            List<String> categories = list(url.queryParameter("categories"));
            List<JsonObject> matching = new ArrayList<>();
            for (JsonObject a : articles.getOrDefault(url.queryParameter("unit_id"), Collections.emptyList())) {
                if (categories.isEmpty() || (a.has("category") && categories.contains(a.get("category").getAsString()))) {
                    matching.add(a);
                }
            }
            String size = url.queryParameter("size");
            String queryKey = url.queryParameter("query_key");
            int from = Math.min(queryKey != null ? Integer.parseInt(queryKey) : 0, matching.size());
            int to = Math.min(from + (size != null ? Integer.parseInt(size) : 20), matching.size());
            JsonArray page = new JsonArray();
            for (JsonObject a : matching.subList(from, to)) page.add(a);
            JsonObject result = new JsonObject();
            result.add("articles", page);
            result.addProperty("query_key", String.valueOf(to));
            JsonObject body = new JsonObject();
            body.addProperty("message", "ok");
            body.addProperty("code", 0);
            body.add("result", result);
            return json(200, body);
        }
        if (path.equals("/buzzbenefit/api/base-rewards")) {
            Device d = caller(req);
            if (d == null) return envelope(401, 9001, "no session", null);
            Map<String, String> q = "POST".equals(method) ? form(req.getBody().readUtf8()) : query(url);
            String unitId = q.get("unit_id");
            int amount = d.baseRewardedUnits.contains(unitId) ? 0 : baseRewards.getOrDefault(unitId, 0);
            if ("GET".equals(method)) {
                JsonObject result = new JsonObject();
                result.addProperty("amount", amount);
                return envelope(200, 0, null, result);
            }
            if ("POST".equals(method)) {
                if (amount <= 0 || !String.valueOf(amount).equals(q.get("amount"))) {
                    return envelope(400, 9002, "no base reward available", null);
                }
                d.baseRewardedUnits.add(unitId);
                d.points += amount;
                return envelope(200, 0, null, new JsonObject());
            }
        }
        if (path.startsWith("/buzzbooster/sdk/")) {
            MockResponse r = booster(req, method, path.substring("/buzzbooster/sdk/".length()).split("/"));
            if (r != null) return r;
        }
        if ("GET".equals(method) && path.equals("/buzzbenefit/api/entry-points")) {
            if (caller(req) == null) return json(401, error("no session"));
            JsonObject external = new JsonObject();
            for (Map.Entry<String, JsonArray> e : entryPoints.entrySet()) external.add(e.getKey(), e.getValue().deepCopy());
            JsonObject body = new JsonObject();
            body.add("external", external);
            return json(200, body);
        }
        if (seg.length == 4 && path.startsWith("/api/apps/") && "benefit-promotions".equals(seg[3]) && "GET".equals(method)) {
            JsonObject body = new JsonObject();
            JsonObject box = luckyBoxes.get(seg[2]);
            if (box != null && "lucky_box".equals(url.queryParameter("promotion_type"))) body.add("unit_id", box.get("unit_id"));
            return json(200, body);
        }
        if (seg.length == 5 && path.startsWith("/api/apps/") && path.endsWith("/lucky-box/feed-meta") && "GET".equals(method)) {
            JsonObject box = luckyBoxes.get(seg[2]);
            Device d = luckyBoxDevice(seg[2], url.queryParameter("publisher_user_id"));
            if (box == null || d == null) return json(404, error("no lucky box"));
            JsonObject body = new JsonObject();
            List<Integer> days = luckyBoxDays(d);
            body.addProperty("is_participated_today", days.get(days.size() - 1) != 0);
            body.addProperty("entry_icon_url", box.has("hub_entry_banner_icon_url") ? box.get("hub_entry_banner_icon_url").getAsString() : "");
            body.addProperty("entry_text", box.has("hub_entry_banner_text") ? box.get("hub_entry_banner_text").getAsString() : "");
            return json(200, body);
        }
        if (seg.length == 5 && (path.startsWith("/api/unit/") || path.startsWith("/api/units/")) && "lucky-box".equals(seg[3])) {
            JsonObject box = null;
            for (JsonObject b : luckyBoxes.values()) if (b.get("unit_id").getAsString().equals(seg[2])) box = b;
            if (box == null) return json(404, error("no lucky box"));
            String appId = box.get("app_id").getAsString();
            if ("GET".equals(method) && "detail".equals(seg[4]) && path.startsWith("/api/unit/")) {
                Device d = luckyBoxDevice(appId, url.queryParameter("publisher_user_id"));
                if (d == null) return json(404, error("no such device"));
                return json(200, luckyBoxDetail(box, d));
            }
            if ("POST".equals(method) && "participate".equals(seg[4]) && path.startsWith("/api/units/")) {
                JsonObject body = JsonParser.parseString(req.getBody().readUtf8()).getAsJsonObject();
                Device d = luckyBoxDevice(appId, body.get("publisher_user_id").getAsString());
                if (d == null) return json(404, error("no such device"));
                List<Integer> days = luckyBoxDays(d);
                int index = body.get("participation_day_index").getAsInt();
                boolean revival = "revival".equals(body.get("event_name").getAsString());
                // A daily participation is for today only; a revival is for an earlier day left out.
                if (index < 0 || index >= days.size() || (revival ? index == days.size() - 1 : index != days.size() - 1)) {
                    return json(400, error("not a day to participate"));
                }
                if (days.get(index) != 0) return json(409, error("already participated"));
                days.set(index, 1);
                int amount = box.has("reward_amount") ? box.get("reward_amount").getAsInt() : 0;
                d.points += amount;
                JsonObject reward = new JsonObject();
                reward.addProperty("reward_amount", amount);
                reward.add("message", box.get("message"));
                return json(200, reward);
            }
        }
        if (path.startsWith("/hub/mission-pack")) {
            MockResponse r = missionPack(req, method, url, seg);
            if (r != null) return r;
        }
        if ("GET".equals(method) && path.equals("/api/flexible/ads")) {
            if (caller(req) == null) return envelope(401, 9001, "no session", null);
            List<JsonObject> all = flexAds.getOrDefault(url.queryParameter("unit_id"), Collections.emptyList());
            String size = url.queryParameter("size");
            String cursor = url.queryParameter("cursor");
            int from = Math.min(cursor != null ? Integer.parseInt(cursor) : 0, all.size());
            int to = Math.min(from + (size != null ? Integer.parseInt(size) : 1), all.size());
            JsonArray page = new JsonArray();
            for (JsonObject ad : all.subList(from, to)) page.add(ad);
            JsonObject result = new JsonObject();
            result.add("ads", page);
            result.addProperty("cursor", to < all.size() ? String.valueOf(to) : null);
            return envelope(200, 0, null, result);
        }
        if ("GET".equals(method) && seg.length == 3 && "flexible".equals(seg[0])
                && ("impression".equals(seg[1]) || "click".equals(seg[1]) || "reward".equals(seg[1]))) {
            JsonObject ad = null;
            for (List<JsonObject> l : flexAds.values()) {
                for (JsonObject a : l) if (a.has("id") && a.get("id").getAsString().equals(seg[2])) ad = a;
            }
            if (ad == null) return json(404, error("no such ad"));
            if ("impression".equals(seg[1])) {
                flexImpressions.merge(seg[2], 1, Integer::sum);
                return new MockResponse().setResponseCode(200);
            }
            if ("reward".equals(seg[1])) {
                // The reward is paid once; a repeated tracking call answers 409 (already rewarded).
                return new MockResponse().setResponseCode(flexRewards.merge(seg[2], 1, Integer::sum) == 1 ? 200 : 409);
            }
            flexClicks.merge(seg[2], 1, Integer::sum);
            JsonObject landing = new JsonObject();
            landing.add("landing_url", ad.get("landing_url"));
            return json(200, landing);
        }
        unknown.add(method + " " + path);
        return json(404, error("unknown path"));
    }

    private MockResponse missionPack(RecordedRequest req, String method, HttpUrl url, String[] seg) {
        String appId = url.queryParameter("app_id");
        String deviceId = url.queryParameter("device_id");
        JsonObject body = "POST".equals(method) ? JsonParser.parseString(req.getBody().readUtf8()).getAsJsonObject() : null;
        if (body != null) deviceId = body.get("device_id").getAsString();
        JsonObject pack = null;
        for (Map.Entry<String, JsonObject> e : missionPacks.entrySet()) {
            JsonObject p = e.getValue();
            boolean match = seg.length == 2 ? p.get("unit_id").getAsString().equals(url.queryParameter("unit_id"))
                    : seg.length == 3 && "feed".equals(seg[2]) ? p.get("feed_unit_id").getAsString().equals(url.queryParameter("feed_unit_id"))
                    : p.get("mission_id").getAsString().equals(seg[2]);
            if (match && (appId == null || appId.equals(e.getKey()))) { pack = p; appId = e.getKey(); }
        }
        if (pack == null) return json(404, error("no mission pack"));
        Device d = null;
        for (Device x : devices.values()) if (x.appId.equals(appId) && String.valueOf(x.userDeviceId).equals(deviceId)) d = x;
        if (d == null) return json(404, error("no such device"));
        long missionId = pack.get("mission_id").getAsLong();
        JsonArray tasks = pack.getAsJsonArray("tasks");
        int claimable = 0, completed = 0, earned = 0;
        for (JsonElement t : tasks) {
            int id = t.getAsJsonObject().get("mission_task_id").getAsInt();
            if (d.completedMissionTasks.contains(id)) { completed++; earned += t.getAsJsonObject().get("reward").getAsInt(); }
            else if (d.missionTaskLevels.getOrDefault(id, 0) >= t.getAsJsonObject().get("target_level").getAsInt()) claimable++;
        }
        String packStatus = d.rewardedMissionPacks.contains(missionId) ? "CLAIMED" : completed == tasks.size() ? "CLAIMABLE"
                : completed + claimable > 0 || !d.missionTaskLevels.isEmpty() ? "IN_PROGRESS" : "NOT_STARTED";
        if ("GET".equals(method) && seg.length == 2) {
            JsonObject o = new JsonObject();
            o.addProperty("mission_id", missionId);
            return json(200, o);
        }
        if ("GET".equals(method) && seg.length == 3 && "feed".equals(seg[2])) {
            JsonObject o = new JsonObject();
            for (String k : new String[] {"mission_id", "unit_id", "title", "icon_url", "start_time"}) o.add(k, pack.get(k));
            o.addProperty("claimable_tasks", claimable);
            o.addProperty("status", packStatus);
            return json(200, o);
        }
        if ("GET".equals(method) && seg.length == 3) {
            JsonObject info = new JsonObject();
            info.add("promotion_title", pack.get("promotion_title"));
            info.addProperty("reward", earned);
            info.add("reward_cta_text", pack.get("reward_cta_text"));
            info.addProperty("status", packStatus);
            JsonArray list = new JsonArray();
            for (JsonElement t : tasks) {
                JsonObject task = t.getAsJsonObject(), o = new JsonObject();
                int id = task.get("mission_task_id").getAsInt(), target = task.get("target_level").getAsInt();
                int level = Math.min(d.missionTaskLevels.getOrDefault(id, 0), target);
                for (String k : new String[] {"mission_task_id", "title", "target_level", "revenue_types", "cta_text"}) o.add(k, task.get(k));
                o.addProperty("current_level", level);
                o.addProperty("status", d.completedMissionTasks.contains(id) ? "CLAIMED" : level >= target ? "CLAIMABLE" : level > 0 ? "IN_PROGRESS" : "NOT_STARTED");
                list.add(o);
            }
            JsonObject missionTask = new JsonObject();
            for (String k : new String[] {"progress_text", "progress_icon", "complete_text", "description"}) missionTask.add(k, pack.get(k));
            missionTask.add("tasks", list);
            JsonObject o = new JsonObject();
            o.addProperty("mission_id", missionId);
            o.add("mission_info", info);
            o.add("mission_task", missionTask);
            o.add("notice", pack.get("notice"));
            return json(200, o);
        }
        if ("POST".equals(method) && seg.length == 5 && "complete".equals(seg[4])) {
            JsonObject task = null;
            for (JsonElement t : tasks) if (t.getAsJsonObject().get("mission_task_id").getAsString().equals(seg[3])) task = t.getAsJsonObject();
            if (task == null) return json(404, error("no such task"));
            int id = task.get("mission_task_id").getAsInt();
            if (d.completedMissionTasks.contains(id)) return json(409, error("already completed"));
            if (d.missionTaskLevels.getOrDefault(id, 0) < task.get("target_level").getAsInt()) return json(400, error("not reached"));
            d.completedMissionTasks.add(id);
            JsonObject o = new JsonObject();
            o.add("task_reward", task.get("reward_message"));
            o.addProperty("reward", earned + task.get("reward").getAsInt());
            return json(200, o);
        }
        if ("POST".equals(method) && seg.length == 4 && "reward".equals(seg[3])) {
            if (d.rewardedMissionPacks.contains(missionId)) return json(409, error("already rewarded"));
            if (completed < tasks.size()) return json(400, error("missions left"));
            d.rewardedMissionPacks.add(missionId);
            d.points += earned;
            JsonObject o = new JsonObject();
            o.add("reward", pack.get("reward_message"));
            return json(200, o);
        }
        return null;
    }

    private Device luckyBoxDevice(String appId, String userId) {
        return userId == null ? null : devices.get(appId + "/" + userId);
    }

    /** The user's lucky box days up to today (the first call makes today the user's first day). */
    private static List<Integer> luckyBoxDays(Device d) {
        long today = java.time.LocalDate.now().toEpochDay();
        if (d.luckyBoxStart < 0) d.luckyBoxStart = today;
        while (d.luckyBoxDays.size() < today - d.luckyBoxStart + 1) d.luckyBoxDays.add(0);
        return d.luckyBoxDays;
    }

    private static JsonObject luckyBoxDetail(JsonObject box, Device d) {
        JsonObject detail = box.deepCopy();
        for (String k : new String[] {"unit_id", "app_id", "reward_amount", "message"}) detail.remove(k);
        JsonArray days = new JsonArray();
        int missed = 0;
        List<Integer> list = luckyBoxDays(d);
        for (int i = 0; i < list.size(); i++) {
            days.add(list.get(i));
            if (list.get(i) == 0 && i < list.size() - 1) missed++;
        }
        detail.add("participated_days", days);
        detail.addProperty("revivable_count", missed);
        return detail;
    }

    /** The Booster members' gift cards, in the order added, by app key and buid. */
    private final Map<String, List<JsonObject>> boosterGifticons = new HashMap<>();

    /**
     * A gift card of the Booster member (GET buzzbooster/sdk/{appKey}/gifticons): id, tag_text, title, date
     * (yyyy-MM-dd'T'HH:mm:ss), state (idle, downloaded, used, expired or canceled) and image_url. POST
     * sdk/{appKey}/gifticons/download {gifticon_id} turns an idle one into downloaded and answers the member's gift cards.
     */
    public synchronized void addBoosterGifticon(String appKey, String buid, JsonObject gifticon) {
        boosterGifticons.computeIfAbsent(appKey + "/" + buid, k -> new ArrayList<>()).add(gifticon.deepCopy());
    }

    /** Booster's per-app-key paths (after "buzzbooster/sdk/"); null for one it does not know. */
    private MockResponse booster(RecordedRequest req, String method, String[] seg) {
        if ("GET".equals(method) && seg.length == 2 && "config".equals(seg[1])) {
            JsonObject config = boosterConfigs.get(seg[0]);
            if (config == null) {
                config = JsonParser.parseString("{\"sdk_enable\":true,\"color\":{\"main\":\"#3366FF\",\"sub1\":\"#6699FF\","
                        + "\"sub2\":\"#99CCFF\"},\"auto_swipe_interval\":3000,\"plugins\":{\"naverpay\":{\"is_enabled\":false,"
                        + "\"entry_view_message\":\"\",\"exchange_text\":\"\",\"landing_url\":\"\"}},\"entries\":[]}").getAsJsonObject();
            }
            return json(200, config);
        }
        if ("GET".equals(method) && seg.length == 4 && "v1".equals(seg[0]) && "entrypoints".equals(seg[2])
                && "banner".equals(seg[3])) {
            if (req.getHeader("buid") == null) return json(400, error("buid required"));
            return json(200, boosterBanners.getOrDefault(seg[1], new JsonArray()));
        }
        if ("GET".equals(method) && seg.length == 4 && "v1".equals(seg[0]) && "entrypoints".equals(seg[2])
                && "popup".equals(seg[3])) {
            if (req.getHeader("buid") == null) return json(400, error("buid required"));
            return json(200, boosterPopups.getOrDefault(seg[1], new JsonArray()));
        }
        if ("GET".equals(method) && seg.length == 3 && "campaigns".equals(seg[1])) {
            if (req.getHeader("buid") == null) return json(400, error("buid required"));
            JsonObject campaign = boosterCampaigns.get(seg[0] + "/" + seg[2]);
            if (campaign == null) return json(404, error("no such campaign"));
            JsonObject answer = campaign.deepCopy();
            answer.add("page", attendancePage(seg[0], campaign, boosterMember(seg[0], req.getHeader("buid")), false));
            return json(200, answer);
        }
        if ("GET".equals(method) && seg.length == 4 && "v1".equals(seg[0]) && "campaign-type".equals(seg[2])) {
            if (req.getHeader("buid") == null) return json(400, error("buid required"));
            for (Map.Entry<String, JsonObject> e : boosterCampaigns.entrySet()) {
                JsonObject campaign = e.getValue();
                if (!e.getKey().startsWith(seg[1] + "/")
                        || !campaign.getAsJsonObject("page").get("page_type").getAsString().contains(seg[3])) continue;
                JsonObject answer = campaign.deepCopy();
                answer.add("page", attendancePage(seg[1], campaign, boosterMember(seg[1], req.getHeader("buid")), false));
                return json(200, answer);
            }
            return json(404, error("no " + seg[3] + " campaign"));
        }
        if ("POST".equals(method) && seg.length == 6 && "campaigns".equals(seg[1]) && "referral".equals(seg[3])
                && ("verify".equals(seg[5]) || "authorize".equals(seg[5]))) {
            JsonObject campaign = boosterCampaigns.get(seg[0] + "/" + seg[2]);
            BoosterMember m = referralMember(seg[0], seg[4]);
            if (campaign == null || m == null) return json(404, error("no such referral"));
            BoosterMember referrer = referralMember(seg[0],
                    JsonParser.parseString(req.getBody().readUtf8()).getAsJsonObject().get("code").getAsString());
            String refused = referrer == null ? "Unknown referral code" : referrer == m ? "That is your own referral code"
                    : m.referredBy != null ? "You have already entered a referral code" : null;
            JsonObject answer = new JsonObject();
            answer.addProperty("result", refused == null);
            answer.addProperty("message", refused);
            if (refused == null && "authorize".equals(seg[5])) {
                m.referredBy = referrer.referralCode;
                referrer.referrals++;
                reward(m, campaign);
                answer.add("reward_message", campaign.get("reward_message"));
            }
            return json(200, answer);
        }
        if ("GET".equals(method) && seg.length == 4 && "campaigns".equals(seg[1]) && "attendance".equals(seg[3])) {
            if (req.getHeader("buid") == null) return json(400, error("buid required"));
            JsonObject campaign = boosterCampaigns.get(seg[0] + "/" + seg[2]);
            String type = campaign == null ? "" : campaign.getAsJsonObject("page").get("page_type").getAsString();
            if (!type.equals("attendance_a_01") && !type.equals("attendance_c_01")) {
                return json(404, error("no such attendance campaign"));
            }
            BoosterMember m = boosterMember(seg[0], req.getHeader("buid"));
            String today = java.time.LocalDate.now().toString();
            if (!m.attendance.computeIfAbsent(seg[2], k -> new java.util.TreeSet<>()).add(today)) {
                return json(409, error("already attended today"));
            }
            reward(m, campaign);
            return json(200, attendancePage(seg[0], campaign, m, true));
        }
        if ("GET".equals(method) && seg.length == 4 && "v1".equals(seg[0]) && "entrypoints".equals(seg[2])
                && "list".equals(seg[3])) {
            if (req.getHeader("buid") == null) return json(400, error("buid required"));
            return json(200, boosterListEntries.getOrDefault(seg[1], new JsonArray()));
        }
        if ("GET".equals(method) && seg.length == 2 && "my-rewards".equals(seg[1])) {
            if (req.getHeader("buid") == null) return json(400, error("buid required"));
            BoosterMember m = boosterMember(seg[0], req.getHeader("buid"));
            JsonObject o = new JsonObject();
            o.addProperty("gifticon_count", boosterGifticons.getOrDefault(seg[0] + "/" + req.getHeader("buid"), new ArrayList<>()).size());
            o.addProperty("ticket_count", m.tickets);
            o.addProperty("coupon_count", m.coupons);
            return json(200, o);
        }
        if (seg.length >= 2 && "gifticons".equals(seg[1])) {
            if (req.getHeader("buid") == null) return json(400, error("buid required"));
            List<JsonObject> cards = boosterGifticons.getOrDefault(seg[0] + "/" + req.getHeader("buid"), new ArrayList<>());
            if ("POST".equals(method) && seg.length == 3 && "download".equals(seg[2])) {
                String id = JsonParser.parseString(req.getBody().readUtf8()).getAsJsonObject().get("gifticon_id").getAsString();
                JsonObject card = cards.stream().filter(c -> c.get("id").getAsString().equals(id)).findFirst().orElse(null);
                if (card == null || !"idle".equals(card.get("state").getAsString())) return json(409, error("no idle gift card " + id));
                card.addProperty("state", "downloaded");
            } else if (!"GET".equals(method) || seg.length != 2) {
                return null;
            }
            JsonArray list = new JsonArray();
            for (JsonObject c : cards) list.add(c);
            return json(200, list);
        }
        if ("GET".equals(method) && seg.length == 3 && "pointsystem".equals(seg[1])) {
            if (req.getHeader("buid") == null) return json(400, error("buid required"));
            JsonObject settings = boosterPointSystems.get(seg[0]);
            if (settings == null) return json(404, error("no point system"));
            BoosterMember m = boosterMember(seg[0], req.getHeader("buid"));
            if ("my-point".equals(seg[2])) {
                JsonObject o = settings.deepCopy();
                o.addProperty("amount", m.points);
                return json(200, o);
            }
            if ("point-redemption-history".equals(seg[2])) {
                // 20 entries a page, pages counted from 0.
                String page = req.getRequestUrl().queryParameter("page");
                int from = Math.min((page != null ? Integer.parseInt(page) : 0) * 20, m.pointHistory.size());
                JsonArray list = new JsonArray();
                for (JsonObject e : m.pointHistory.subList(from, Math.min(from + 20, m.pointHistory.size()))) list.add(e);
                return json(200, list);
            }
        }
        if (seg.length == 2 && "token".equals(seg[1]) && req.getHeader("buid") != null
                && ("POST".equals(method) || "DELETE".equals(method))) {
            String key = seg[0] + "/" + req.getHeader("buid");
            if ("POST".equals(method)) {
                boosterTokens.put(key, JsonParser.parseString(req.getBody().readUtf8()).getAsJsonObject().get("token").getAsString());
            } else {
                boosterTokens.remove(key);
            }
            return new MockResponse().setResponseCode(200);
        }
        if ("POST".equals(method) && seg.length == 2 && (seg[1].equals("event") || seg[1].equals("events"))) {
            JsonElement body = JsonParser.parseString(req.getBody().readUtf8());
            for (JsonElement e : body.isJsonArray() ? body.getAsJsonArray() : singleton(body)) {
                JsonObject ev = e.getAsJsonObject().deepCopy();
                ev.addProperty("app_key", seg[0]);
                boosterEvents.add(ev);
            }
            return new MockResponse().setResponseCode(200);
        }
        return null;
    }

    /** Credits the member the campaign's reward_amount, if any, with a point history entry titled as the campaign's page. */
    private static void reward(BoosterMember m, JsonObject campaign) {
        int amount = campaign.has("reward_amount") ? campaign.get("reward_amount").getAsInt() : 0;
        if (amount > 0) {
            m.points += amount;
            JsonObject entry = new JsonObject();
            entry.addProperty("id", m.pointHistory.size() + 1);
            entry.addProperty("point_amount", amount);
            entry.addProperty("date", java.time.LocalDateTime.now(java.time.ZoneOffset.UTC)
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
            entry.add("title", campaign.getAsJsonObject("page").getAsJsonObject("page_detail").get("toolbar_text"));
            entry.addProperty("description", "");
            m.pointHistory.add(0, entry);
        }
    }

    /** The member of the app key whose referral code that is; null for none. */
    private BoosterMember referralMember(String appKey, String code) {
        for (Map.Entry<String, BoosterMember> e : boosterMembers.entrySet()) {
            if (e.getKey().startsWith(appKey + "/") && e.getValue().referralCode.equals(code)) return e.getValue();
        }
        return null;
    }

    /**
     * The campaign's page for the member: an attendance page gets today, the days attended, its button's url and whether
     * it is enabled (today not yet attended); with the reward, the campaign's reward_message. A referral page gets the
     * member's code, how many entered it and the urls that verify and authorize a code. Other pages as given.
     */
    private static JsonObject attendancePage(String appKey, JsonObject campaign, BoosterMember m, boolean withReward) {
        JsonObject page = campaign.getAsJsonObject("page").deepCopy();
        String type = page.get("page_type").getAsString();
        if (type.contains("referral")) {
            JsonObject detail = page.getAsJsonObject("page_detail");
            String url = "/sdk/" + appKey + "/campaigns/" + campaign.get("id").getAsString() + "/referral/" + m.referralCode;
            detail.addProperty("code", m.referralCode);
            detail.addProperty("current_registered", m.referrals);
            detail.addProperty("input_url", url + "/verify");
            detail.addProperty("validate_url", url + "/authorize");
            return page;
        }
        if (!type.equals("attendance_a_01") && !type.equals("attendance_c_01")) return page;
        boolean v2 = type.equals("attendance_c_01");
        String id = campaign.get("id").getAsString();
        String today = java.time.LocalDate.now().toString();
        JsonArray days = new JsonArray();
        for (String d : m.attendance.getOrDefault(id, new java.util.TreeSet<>())) days.add(d);
        JsonObject detail = page.getAsJsonObject("page_detail");
        detail.addProperty("today", today);
        detail.add(v2 ? "attended_dates" : "attended_date", days);
        detail.addProperty(v2 ? "button_enabled" : "button_enable", !m.attendance.getOrDefault(id, new java.util.TreeSet<>()).contains(today));
        detail.addProperty("button_url", "/sdk/" + appKey + "/campaigns/" + id + "/attendance");
        detail.remove("reward_message");
        if (withReward && campaign.has("reward_message")) detail.add("reward_message", campaign.get("reward_message"));
        return page;
    }

    private static JsonArray singleton(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /**
     * A page of the unit's ads matching the request's filters (revenue_types, where "-x" excludes x; categories, cps_categories on the product
     * category), target_fill long (20 when absent), from the cursor (the index of the next ad); total_reward is the sum of
     * the rewards of all matching ads, is_modified_ifa whether the request's ad_id differs from the one last seen.
     */
    private MockResponse ads(Device d, HttpUrl url, boolean contents, String sessionKey) {
        List<String> revenueTypes = list(url.queryParameter("revenue_types"));
        List<String> categories = list(url.queryParameter("categories"));
        List<String> cpsCategories = list(url.queryParameter("cps_categories"));
        List<JsonObject> matching = new ArrayList<>();
        int totalReward = 0;
        for (JsonObject ad : ads.getOrDefault(url.queryParameter("unit_id"), Collections.emptyList())) {
            if (contents != (ad.has("content") && ad.get("content").getAsBoolean())) continue;
            String revenueType = ad.has("revenue_type") ? ad.get("revenue_type").getAsString() : "";
            if (revenueTypes.contains("-" + revenueType)) continue;   // "-cps": all but cps
            if (revenueTypes.stream().anyMatch(t -> !t.startsWith("-")) && !revenueTypes.contains(revenueType)) continue;
            if (!categories.isEmpty() && !anyOf(ad.getAsJsonArray("categories"), categories)) continue;
            if (!cpsCategories.isEmpty() && "cps".equals(revenueType)) {
                JsonObject product = ad.getAsJsonObject("product");
                if (product == null || !product.has("category")
                        || !cpsCategories.contains(product.get("category").getAsString())) continue;
            }
            matching.add(ad);
            totalReward += ad.has("reward") ? ad.get("reward").getAsInt() : 0;
        }
        String fill = url.queryParameter("target_fill");
        int size = fill != null ? Integer.parseInt(fill) : 20;
        String cursor = url.queryParameter("cursor");
        int from = Math.min(cursor != null ? Integer.parseInt(cursor) : 0, matching.size());
        int to = Math.min(from + size, matching.size());
        JsonArray page = new JsonArray();
        for (JsonObject ad : matching.subList(from, to)) {
            // A rewarded ad tells where its landing reward is asked for (see the ads/{id}/reward path).
            if (ad.has("reward") && ad.get("reward").getAsInt() > 0 && !ad.has("conversion_check_url") && ad.has("id")) {
                ad = ad.deepCopy();
                ad.addProperty("conversion_check_url", url() + "/api/v3/ads/" + ad.get("id").getAsString() + "/reward?session=" + sessionKey);
            }
            page.add(ad);
        }
        String adId = url.queryParameter("ad_id");
        boolean modifiedIfa = adId != null && d.ifa != null && !adId.equals(d.ifa);
        if (adId != null) d.ifa = adId;
        JsonObject result = new JsonObject();
        result.add("ads", page);
        result.addProperty("cursor", to < matching.size() ? String.valueOf(to) : null);
        result.addProperty("total_reward", totalReward);
        result.addProperty("is_modified_ifa", modifiedIfa);
        return envelope(200, 0, null, result);
    }

    /**
     * A video ad's click (GET api/v3/ads/{id}/video, the device named by its device_id) answers the video's reward info
     * with a new session; its postback (POST .../video/reward, the session in the form) pays the ad's reward once.
     */
    private MockResponse videoAd(RecordedRequest req, String method, HttpUrl url, String[] seg) {
        JsonObject ad = null;
        for (List<JsonObject> l : ads.values()) {
            for (JsonObject a : l) if (a.has("id") && a.get("id").getAsString().equals(seg[3])) ad = a;
        }
        if ("GET".equals(method) && seg.length == 5) {
            Device d = null;
            for (Device each : devices.values()) {
                if (String.valueOf(each.userDeviceId).equals(url.queryParameter("device_id"))) d = each;
            }
            if (d == null || ad == null) return json(404, error("no such ad or device"));
            String session = UUID.randomUUID().toString();
            videoSessions.put(session, d);
            JsonObject info = new JsonObject();
            if (ad.has("minimum_time")) info.add("minimum_time", ad.get("minimum_time"));
            info.addProperty("postback_url", url() + "/api/v3/ads/" + seg[3] + "/video/reward");
            info.addProperty("session_id", session);
            return json(200, info);
        }
        if ("POST".equals(method) && seg.length == 6 && "reward".equals(seg[5])) {
            Device d = videoSessions.get(form(req.getBody().readUtf8()).get("session_id"));
            if (d == null || ad == null) return json(404, error("no such ad or session"));
            if (!d.rewardedAds.add(seg[3])) return json(409, error("already participated"));
            d.points += ad.has("reward") ? ad.get("reward").getAsInt() : 0;
            return json(200, new JsonObject());
        }
        return json(404, error("unknown video call"));
    }

    private static List<String> list(String commaSeparated) {
        List<String> l = new ArrayList<>();
        if (commaSeparated != null) {
            for (String v : commaSeparated.split(",")) if (!v.isEmpty()) l.add(v);
        }
        return l;
    }

    private static boolean anyOf(JsonArray values, List<String> wanted) {
        if (values == null) return false;
        for (JsonElement v : values) if (wanted.contains(v.getAsString())) return true;
        return false;
    }

    private static Map<String, String> query(HttpUrl url) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String name : url.queryParameterNames()) m.put(name, url.queryParameter(name));
        return m;
    }

    private MockResponse session(Map<String, String> form) {
        String appId = form.get("app_id");
        String userId = form.get("publisher_user_id");
        if (appId == null || userId == null || userId.isEmpty()) {
            return envelope(400, 9000, "app_id and publisher_user_id are required", null);
        }
        Device d = devices.get(appId + "/" + userId);
        if (d == null) {
            d = new Device(appId, userId, nextDeviceId++);
            devices.put(appId + "/" + userId, d);
        }
        if (form.containsKey("ifa")) d.ifa = form.get("ifa");
        if (form.containsKey("gender")) d.gender = form.get("gender");
        if (form.containsKey("birth_year")) d.birthYear = form.get("birth_year");
        String key = UUID.randomUUID().toString();
        sessions.put(key, d);
        JsonObject result = new JsonObject();
        result.addProperty("session_key", key);
        result.addProperty("user_device_id", d.userDeviceId);
        return envelope(200, 0, null, result);
    }

    private Device caller(RecordedRequest req) {
        String auth = req.getHeader("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        return sessions.get(auth.substring("Bearer ".length()));
    }

    private static Map<String, String> form(String body) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private MockResponse envelope(int status, int code, String msg, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("result", result);
        return json(status, o);
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    private MockResponse json(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json")
                .setBody(gson.toJson(body));
    }
}

// Stand-in for the app's server (https://api.service.example), which can't be had: a small HTTP
// server on okhttp3 MockWebServer that answers the app's endpoints (PasspiconApiService, plus
// SystemApiService's GET /system/alert.json) from in-memory state (ServerState): users, sessions,
// points and their history, my star, votes and counts, replies, posts, blocks, inquiries, terms.
// It runs inside the test JVM (or the start command) on 127.0.0.1 at a free port; the app is pointed
// at it through the system property "passicon.api.url", which start() sets to url().
package appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Headers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The app's server, in memory.
 *
 * <p>Test API: {@link #start()} (fresh state, sets {@code passicon.api.url}), {@link #url()},
 * {@link #shutdown()}, {@link #setMaintenance(String)}, {@link #setAppUpdate(String, String)},
 * {@link #seedReturningUser(String, String, int, int, String)}, {@link #user(String)},
 * {@link #calls()}, {@link #callCount(String)}, {@link #unknownCalls()}, {@link #smsCode(String)},
 * {@link #answerInquiry(int, String)}, {@link #passikeyLoginId(String)},
 * {@link #setCandidateProfile(int, String, String)}, {@link #addPost(String, String, String)},
 * {@link #setStarGenre(String, String)}, {@link #posts(String)}, {@link #failNext(String)}.
 *
 * <p>Requests: JSON bodies; keys are matched without regard to case, '_' or '-'
 * ({@code vote_seq} = {@code voteSeq}). The calling user is the body's {@code login_id}, else a
 * header named login_id / app_id / access_token / Authorization (Bearer), else the app id or access
 * token sent in the body, else the user of the last sign-in. Every answer is HTTP 200 with the
 * envelope {"result": {"code", "message", ...}}; "0000" is success. Unknown paths answer code "9404"
 * and are counted in {@link #unknownCalls()}.
 *
 * <p>Body keys read from the Map bodies (typed bodies use their classes' names; paging is page +
 * per_page everywhere):
 * <pre>
 * join/reqUpdatePushToken push_token | join/pushRecvYn push_yn | join/updateLang lang | join/nickNameEdit nick_name
 * join/reqPhoneAuth, reqPhoneSendSms phone | join/reqPhoneAuthEnd country_code, phone, auth_no
 * join/reqAuthEmail, user/reqAuthEmail email | user/updateUserEmail email, email_auth_token
 * join/reqDormantReset email_auth_token (a User marked dormant gets code 7050 from loginOauth until then)
 * user/updateUserGender gender | user/updateUserBirthDt birth_dt | user/updateUserEasyHomeUsed easy_home_used_yn
 * user/updateUserNotiInfo noti_..._yn fields of UserInfoRes, or noti_type + noti_yn | terms/selectTerms group_code
 * home/getWelcomeStarInfo search_text | artist/v2/getStarInfoList star_nm | artist/v2/insertMyStar, deleteMyStar star_cd
 * artist/v2/getGroupStarInfoDetailList grp_cd | artist/v2/getGroupStarInfoList gender
 * playvote/getVoteSiteList site_display_type | join/updateSiteDisplayForPersonal site_display_type
 * playvote/getVoteInfoList site_key | playvote/getVoteInfo vote_seq | playvote/getVoteCandidate candidate_seq
 * playvote/getVoteDetailInfo vote_type ("100": vote_seq, "200": vote_detail_seq) | playvote/getVoteWinnerList site_key
 * playvote/getVoteDetailReply vote_detail_seq, per_page_last_seq | createVoteDetailReply vote_detail_seq, reply_content
 * playvote/deleteVoteDetailReply, accuseVoteDetailReply reply_seq | vote/getVoteListV3 vote_type ("1" stars, "6" groups)
 * vote/getChartData chart_type | bbRank/getBbrankMainDetail, getReplyList bbrank_seq | bbRank/instReply bbrank_seq, reply_content
 * bbRank/deleteReply, accuse bbrank_seq, bbrank_reply_seq | contents/insertLike seq (a contents item)
 * contents/getDetailList sort_type ("2" most liked), contents_type, contents_seq, star_cd, grp_cd
 * contents/retrieveGalleryList, retrieveVideoList site_seq | retrieveGalleryDetailList, retrieveVideoDetailList seq, episode
 * contents/retrieveSiteReplyList site_seq | insertSiteReply site_seq, reply_content | update/deleteSiteReply reply_seq
 * board/v3/selectBoardDetail, deleteBoard, selectReplyList board_seq | board/v3/insertReply board_seq, reply_content
 * board/v3/deleteReply board_seq, reply_pk | board/v3/selectPersonalDetail star_cd | block/insert report_id (who is blocked)
 * board/getBoardList board_type ("1" notices, "2" FAQ, other pop-ups) | cs/inquiry/getInquiryInfoApp cs_seq
 * cs/inquiry/getInquiryReplyListInfoApp start, cs_seq | cs/inquiry/updateInquirySatisfaction cs_seq, satisfaction
 * point/getCashPointInfo, getFreePointInfo type ("1" saved, "3" used) | point/exchangePlanetshopPoint jelly_cnt
 * point/pointExchange point | join/pointGainV2 point_type, point, coff_type ("1" reward ad, "2" offerwall)
 * storePay/getStarTlktlkUuidPrdcid prdc_id | storePay/getStarTlktlkSbscInfo pay_uuid
 * </pre>
 */
public final class AppServer implements AutoCloseable {

    /** The system property the app's client reads for its base URL. */
    public static final String URL_PROPERTY = "passicon.api.url";

    interface Handler {
        Object handle(Call c);
    }

    /** An answer with a code other than "0000". */
    static final class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** MockWebServer logs every request at INFO; kept here so the level set below stays. */
    private static final java.util.logging.Logger MWS_LOG = java.util.logging.Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Integer> unknown = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Set<String> failing = Collections.synchronizedSet(new HashSet<>());
    private final KeyPair rsa;
    final ServerState state;

    private AppServer() throws IOException {
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            rsa = gen.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        MWS_LOG.setLevel(java.util.logging.Level.WARNING);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return AppServer.this.dispatch(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        state = new ServerState(url());
        JoinApi.register(this);
        HomeVoteApi.register(this);
        ContentApi.register(this);
        PointApi.register(this);
        CsApi.register(this);
    }

    // ---------------------------------------------------------------- test API

    /** Starts a server with fresh seed state on 127.0.0.1 at a free port, and sets passicon.api.url. */
    public static AppServer start() {
        try {
            AppServer s = new AppServer();
            System.setProperty(URL_PROPERTY, s.url());
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Base URL, ending in '/', e.g. http://127.0.0.1:41234/ */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (url().equals(System.getProperty(URL_PROPERTY))) System.clearProperty(URL_PROPERTY);
    }

    @Override
    public void close() {
        shutdown();
    }

    /** Puts the server in maintenance with this notice (alert.json answers server_check_yn "Y"); null ends it. */
    public void setMaintenance(String contents) {
        synchronized (state) {
            state.maintenance = contents;
            state.maintenanceSetAt = ServerState.now();
        }
    }

    /** Update notice for /appVer/getAppUpdate: "0" none (default), "1" forced, "2" optional. */
    public void setAppUpdate(String updateType, String appVer) {
        synchronized (state) {
            state.updateType = updateType == null ? "0" : updateType;
            if (appVer != null) state.appVer = appVer;
        }
    }

    /**
     * Adds (or resets) a signed-up member: loginOauth with this login id answers memberStat "1".
     * myStarCd may be null; seeded stars are 1001, 1002, 1003 (group G100), 2001, 2002 (G200), 3001 (G300).
     */
    public ServerState.User seedReturningUser(String loginId, String nickName, int heartJelly, int starJelly, String myStarCd) {
        synchronized (state) {
            ServerState.User u = state.addUser(loginId);
            u.memberStat = "1";
            u.nickName = nickName;
            u.email = loginId.contains("@") ? loginId : null;
            u.myStarCd = myStarCd;
            if (heartJelly != 0) state.heart(u, heartJelly, "105", "Admin", null, null, null);
            if (starJelly != 0) state.cash(u, starJelly, "1", "Star jelly " + starJelly, null, null, null);
            return u;
        }
    }

    /** Whether the star ranking (getVoteListV3) answers as ended (onair_yn "N") or on air (the default). */
    public void setRankingEnded(boolean ended) {
        synchronized (state) {
            state.rankingEnded = ended;
        }
    }

    /** The user with this login id, or null. The seed holds ServerState.SEED_LOGIN_ID ("tester@example.com"). */
    public ServerState.User user(String loginId) {
        synchronized (state) {
            return state.users.get(loginId);
        }
    }

    /** Posts a pop-up (board_type "3") notice: getBoardList for pop-ups lists it, newest first. */
    public void addPopup(String title, String contents) {
        synchronized (state) {
            ServerState.Notice n = new ServerState.Notice();
            n.seq = state.seq(); n.boardType = "3"; n.title = title; n.contents = contents; n.updDt = ServerState.now();
            state.notices.add(0, n);
        }
    }

    /** Posts an image pop-up (pop_detail_type "2", a picture under /img/): getBoardList for pop-ups lists it in rank_list, newest first. */
    public void addImagePopup(String title) {
        synchronized (state) {
            ServerState.Notice n = new ServerState.Notice();
            n.seq = state.seq(); n.boardType = "3"; n.title = title; n.popDetailType = "2"; n.filePath = state.img("popup/" + n.seq); n.updDt = ServerState.now();
            state.notices.add(0, n);
        }
    }

    /** Adds a banner to the home's performances (ad_bnr_performance_list, a picture under /img/banner/) that opens link. */
    public void addPerformanceBanner(String title, String link) {
        synchronized (state) {
            state.performanceBanners.put(state.seq(), new String[]{title, link});
        }
    }

    /** Writes a text post on a star's fan board (board/v3); returns its board_seq. */
    public int addPost(String starCd, String loginId, String text) {
        synchronized (state) {
            return state.post(starCd, loginId, text, ServerState.now()).seq;
        }
    }

    /** The star's fan-board posts, newest first, as "writer: contents_type: text [youtube_id]" (deleted ones left out). */
    public List<String> posts(String starCd) {
        synchronized (state) {
            List<String> out = new ArrayList<>();
            for (ServerState.Post p : state.posts.values())
                if (!p.deleted && p.starCd.equals(starCd))
                    out.add(0, p.loginId + ": " + p.contentsType + ": " + p.contents + (p.youtubeId == null ? "" : " [" + p.youtubeId + "]"));
            return out;
        }
    }

    /** Sets a star's genre ("1" idol, the seeded default; "2" trot; "3" model, whose star page is its fan board). */
    public void setStarGenre(String starCd, String genre) {
        synchronized (state) {
            state.star(starCd).genre = genre;
        }
    }

    /** The app id an earlier sign-in of this member left on the device (FlowPreferences appId); issued on first ask. */
    public String appIdOf(String loginId) {
        synchronized (state) {
            ServerState.User u = state.users.get(loginId);
            if (u.appId == null) {
                u.appId = java.util.UUID.randomUUID().toString();
                state.sessions.put(u.appId, loginId);
            }
            return u.appId;
        }
    }

    /** The login id a PASSIKEY sign-in with this partner token signs in to. */
    public String passikeyLoginId(String ptnToken) {
        synchronized (state) {
            String id = JoinApi.passikeyId(ptnToken);
            return state.passikeyIds.getOrDefault(id, id);
        }
    }

    /** Gives the play vote candidate with this seq a type ("100" pageant, "200" singer) and its profile JSON (candidate_info_raw). */
    public void setCandidateProfile(int candidateSeq, String type, String infoJson) {
        synchronized (state) {
            for (ServerState.PlayVote v : state.playVotes.values())
                for (ServerState.VoteDetail d : v.details)
                    for (ServerState.Candidate c : d.candidates)
                        if (c.candidateSeq == candidateSeq) { c.type = type; c.infoRaw = infoJson; }
        }
    }

    /** The next call of this path ("/join/selectUserInfo", ...) fails as a broken server's would: HTTP 500. */
    public void failNext(String path) {
        failing.add(path);
    }

    /** Paths called so far, in order ("/join/loginOauth", ...). */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    public int callCount(String path) {
        synchronized (calls) {
            return Collections.frequency(calls, path);
        }
    }

    /** Paths that matched no endpoint, with how often each was called. */
    public Map<String, Integer> unknownCalls() {
        synchronized (unknown) {
            return new LinkedHashMap<>(unknown);
        }
    }

    /** The code last "sent by SMS" to this phone number by /join/reqPhoneAuth or /join/reqPhoneSendSms. */
    public String smsCode(String phone) {
        synchronized (state) {
            return state.smsCodes.get(phone);
        }
    }

    /** Customer service answers an inquiry. */
    public void answerInquiry(int csSeq, String text) {
        synchronized (state) {
            ServerState.Inquiry q = state.inquiries.get(csSeq);
            if (q == null) throw new IllegalArgumentException("no inquiry " + csSeq);
            ServerState.InquiryReply r = new ServerState.InquiryReply();
            r.reSeq = state.seq();
            r.content = text;
            r.replyType = "1";
            q.replies.add(r);
            q.answerDt = ServerState.now();
        }
    }

    /** Runs the server until the process ends, for a quick check with curl. */
    public static void main(String[] args) throws InterruptedException {
        AppServer s = start();
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    void post(String path, Handler h) {
        routes.put("POST " + path, h);
    }

    void get(String path, Handler h) {
        routes.put("GET " + path, h);
    }

    private MockResponse dispatch(RecordedRequest req) {
        String method = req.getMethod() == null ? "GET" : req.getMethod().toUpperCase(Locale.ROOT);
        String path = req.getRequestUrl() != null ? req.getRequestUrl().encodedPath() : String.valueOf(req.getPath());
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        calls.add(path);
        if (failing.remove(path)) return new MockResponse().setResponseCode(500);

        if (path.startsWith("/img/")) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(path.startsWith("/img/banner/") ? BANNER_PNG : PNG));
        }
        Handler h = routes.get(method + " " + path);
        if (h == null) h = routes.get(("GET".equals(method) ? "POST " : "GET ") + path);
        Object out;
        if (h == null) {
            unknown.merge(path, 1, Integer::sum);
            out = error("9404", "unknown endpoint " + method + " " + path);
        } else {
            String text = req.getBody().readUtf8();
            Call call = new Call(this, method, path, parse(text), req.getHeaders());
            synchronized (state) {
                try {
                    out = h.handle(call);
                } catch (ApiError e) {
                    out = error(e.code, e.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    out = error("9999", "server error: " + e);
                }
            }
        }
        if (out instanceof String html) {
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
        }
        return new MockResponse()
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(out));
    }

    private static JsonObject parse(String text) {
        if (text == null || text.isBlank()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    // ---------------------------------------------------------------- answers

    /** {"result": {"code": "0000", "message": "success", kv...}} */
    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> r = o("code", "0000", "message", "success");
        r.putAll(o(kv));
        return o("result", r);
    }

    static Map<String, Object> error(String code, String message) {
        return o("result", o("code", code, "message", message));
    }

    /** An ordered JSON object from key/value pairs; null values are left out. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int lastPage(int total, int size) {
        return Math.max(1, (total + size - 1) / Math.max(size, 1));
    }

    // ---------------------------------------------------------------- keys and crypto

    /** X.509 public key, Base64 without line breaks, as RSACipher.stringToPublicKey reads it. */
    String publicKey() {
        return Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded());
    }

    /** Undoes RSACipher.encrypt (RSA/ECB/PKCS1Padding, Base64). */
    String rsaDecrypt(String base64) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    /** Undoes AESCrypt.encryptV2: Base64 of a 16-byte IV, then AES/GCM ciphertext with its 128-bit tag. */
    static String aesDecrypt(String key, String base64) throws GeneralSecurityException {
        byte[] all = Base64.getMimeDecoder().decode(base64);
        if (all.length < 16) throw new GeneralSecurityException("short message");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new GCMParameterSpec(128, Arrays.copyOfRange(all, 0, 16)));
        return new String(cipher.doFinal(Arrays.copyOfRange(all, 16, all.length)), StandardCharsets.UTF_8);
    }

    /** A 1x1 transparent PNG, served for every other /img/ path (star pictures, uploads). */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    /** A 1x1 violet PNG, the placeholder picture of every banner (/img/banner/...). */
    private static final byte[] BANNER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOoTvwPAAM2AdwU6UbEAAAAAElFTkSuQmCC");

    // ---------------------------------------------------------------- a request

    static final class Call {
        final AppServer server;
        final ServerState st;
        final String method;
        final String path;
        final JsonObject raw;
        final Headers headers;
        private final Map<String, JsonElement> body = new HashMap<>();

        Call(AppServer server, String method, String path, JsonObject raw, Headers headers) {
            this.server = server;
            this.st = server.state;
            this.method = method;
            this.path = path;
            this.raw = raw;
            this.headers = headers;
            for (Map.Entry<String, JsonElement> e : raw.entrySet()) body.put(norm(e.getKey()), e.getValue());
        }

        static String norm(String key) {
            return key.toLowerCase(Locale.ROOT).replace("_", "").replace("-", "");
        }

        /** The first of these body values that is present, as text; null if none. */
        String s(String... keys) {
            for (String k : keys) {
                JsonElement e = body.get(norm(k));
                if (e == null || e.isJsonNull()) continue;
                String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                if (!v.isEmpty()) return v;
            }
            return null;
        }

        String or(String def, String... keys) {
            String v = s(keys);
            return v == null ? def : v;
        }

        /** A required body value; missing answers code "9001". */
        String need(String... keys) {
            String v = s(keys);
            if (v == null) throw new ApiError("9001", "missing parameter " + keys[0]);
            return v;
        }

        int i(int def, String... keys) {
            String v = s(keys);
            if (v == null) return def;
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int needInt(String... keys) {
            String v = need(keys);
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError("9001", "bad parameter " + keys[0] + ": " + v);
            }
        }

        boolean yes(String... keys) {
            String v = s(keys);
            return v != null && ("Y".equalsIgnoreCase(v) || "true".equalsIgnoreCase(v) || "1".equals(v));
        }

        JsonArray arr(String... keys) {
            for (String k : keys) {
                JsonElement e = body.get(norm(k));
                if (e != null && e.isJsonArray()) return e.getAsJsonArray();
            }
            return new JsonArray();
        }

        int page() {
            return Math.max(1, i(1, "page", "page_no", "page_index", "pageIndex", "page_num", "current_page", "cur_page"));
        }

        int size(int def) {
            int n = i(def, "per_page", "page_size", "size", "record_count_per_page", "recordCountPerPage",
                    "row_cnt", "row", "rows", "limit", "list_cnt", "count");
            return n > 0 ? n : def;
        }

        private String header(String... names) {
            for (String n : names) {
                for (String h : headers.names()) {
                    if (norm(h).equals(norm(n))) {
                        String v = headers.get(h);
                        if (v != null && !v.isEmpty()) return v;
                    }
                }
            }
            return null;
        }

        /** The calling user (see the class comment), or null. */
        ServerState.User user() {
            String id = s("login_id");
            if (id == null) id = header("login_id", "x-login-id", "user_id");
            if (id == null) {
                String token = header("app_id", "x-app-id", "access_token", "x-access-token", "token");
                if (token == null) {
                    String auth = header("Authorization");
                    if (auth != null) token = auth.replaceFirst("(?i)^bearer\\s+", "");
                }
                if (token == null) token = s("app_id", "access_token");
                if (token != null) id = st.sessions.get(token);
            }
            if (id == null) id = st.lastLoginId;
            return id == null ? null : st.users.get(id);
        }

        /** The calling user, who must exist and not have withdrawn; otherwise code "7007". */
        ServerState.User me() {
            ServerState.User u = user();
            if (u == null || "9".equals(u.memberStat)) throw new ApiError("7007", "member not found");
            return u;
        }
    }
}

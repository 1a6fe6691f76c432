/*
 * Sends the app's requests to its own server and to WeChat through Retrofit service interfaces
 * that the one shared instance builds once. For each request, headers() rebuilds the shared header
 * map under a lock and returns a copy, while body or objBody start a fresh map holding the login
 * id, a timestamp and the encrypted timestamp before the caller's pairs are added; endpoints that
 * take a request object get the same three values from addAuthParams instead. Most calls go
 * through enqueue, which gives the reply to a LiveData or observer as exactly one value. The two
 * upload methods send their request only after the image worker reports the stored file.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;

import inc.selsaren.passicon.http.HttpUri;
import inc.selsaren.passicon.http.PiServiceModule;
import inc.selsaren.passicon.http.SystemApiService;
import inc.selsaren.passicon.http.WechatService;
import inc.selsaren.passicon.models.GalleryDetailListResult;
import inc.selsaren.passicon.models.GalleryListResult;
import inc.selsaren.passicon.models.RefundAbuseResult;
import inc.selsaren.passicon.models.SiteReplyListResult;
import inc.selsaren.passicon.models.VideoDetailListResult;
import inc.selsaren.passicon.models.VideoListResult;
import inc.selsaren.passicon.models.api.AccuseReq;
import inc.selsaren.passicon.models.api.AppUpdateRes;
import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.models.api.BbrankMainRes;
import inc.selsaren.passicon.models.api.BbrankVoteReq;
import inc.selsaren.passicon.models.api.BlockSelectList;
import inc.selsaren.passicon.models.api.CashPointInfoRes;
import inc.selsaren.passicon.models.api.CashPointMngV2Req;
import inc.selsaren.passicon.models.api.CashProductListRes;
import inc.selsaren.passicon.models.api.ChartRes;
import inc.selsaren.passicon.models.api.CheckUserInfoRes;
import inc.selsaren.passicon.models.api.EventVoteInfoRes;
import inc.selsaren.passicon.models.api.FreePointInfoRes;
import inc.selsaren.passicon.models.api.GetBoardListRes;
import inc.selsaren.passicon.models.api.GetContentsGetDetailListRes;
import inc.selsaren.passicon.models.api.GetContentsGetListRes;
import inc.selsaren.passicon.models.api.GetContentsInsertLikeRes;
import inc.selsaren.passicon.models.api.GetReplyListRes;
import inc.selsaren.passicon.models.api.GetStarInfoRes;
import inc.selsaren.passicon.models.api.GetStarTalkTalkBillingInfoRes;
import inc.selsaren.passicon.models.api.GetVoteListV3Res;
import inc.selsaren.passicon.models.api.GetWelcomeStarInfoRes;
import inc.selsaren.passicon.models.api.GroupStarInfoDetailRes;
import inc.selsaren.passicon.models.api.GroupStarInfoListRes;
import inc.selsaren.passicon.models.api.HomeInfoRes;
import inc.selsaren.passicon.models.api.InquiryInfoRes;
import inc.selsaren.passicon.models.api.InquiryInsertReq;
import inc.selsaren.passicon.models.api.InquiryListRes;
import inc.selsaren.passicon.models.api.InquiryReplyInsertReq;
import inc.selsaren.passicon.models.api.InquiryReplyListRes;
import inc.selsaren.passicon.models.api.InquiryTypeListRes;
import inc.selsaren.passicon.models.api.InsertMyStarRes;
import inc.selsaren.passicon.models.api.InsertPlayVoteReq;
import inc.selsaren.passicon.models.api.InsertPlayVoteRes;
import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.OAuthReq;
import inc.selsaren.passicon.models.api.OAuthRes;
import inc.selsaren.passicon.models.api.PlanetshopPointRes;
import inc.selsaren.passicon.models.api.ProfileImageReq;
import inc.selsaren.passicon.models.api.ProfileUpdateRes;
import inc.selsaren.passicon.models.api.ReqAuth;
import inc.selsaren.passicon.models.api.ReqBoardList;
import inc.selsaren.passicon.models.api.ReqInsertBoard;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.ResBoardDetail;
import inc.selsaren.passicon.models.api.ResBoardList;
import inc.selsaren.passicon.models.api.ResNationList;
import inc.selsaren.passicon.models.api.ResPhoneAuth;
import inc.selsaren.passicon.models.api.ResPoint;
import inc.selsaren.passicon.models.api.ResReplyList;
import inc.selsaren.passicon.models.api.ResReqAuthToken;
import inc.selsaren.passicon.models.api.ResRsaKey;
import inc.selsaren.passicon.models.api.ResStarDetailInfo;
import inc.selsaren.passicon.models.api.ResVoteCnt;
import inc.selsaren.passicon.models.api.ResVoteSiteList;
import inc.selsaren.passicon.models.api.RetrieveLotteryForRewardRes;
import inc.selsaren.passicon.models.api.RetrieveLotteryRes;
import inc.selsaren.passicon.models.api.SignupCompleteReq;
import inc.selsaren.passicon.models.api.TermsInfoRes;
import inc.selsaren.passicon.models.api.ThrowVoteReq;
import inc.selsaren.passicon.models.api.UpdateUserNotiInfoRes;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.models.api.UserPointInfoRes;
import inc.selsaren.passicon.models.api.VoteCandidateRes;
import inc.selsaren.passicon.models.api.VoteDetailInfoRes;
import inc.selsaren.passicon.models.api.VoteDetailReplyRes;
import inc.selsaren.passicon.models.api.VoteInfoListRes;
import inc.selsaren.passicon.models.api.VoteInfoRes;
import inc.selsaren.passicon.models.api.VoteWinnerListRes;
import inc.selsaren.passicon.models.api.model.AuthEmailRes;
import inc.selsaren.passicon.models.api.model.SystemLogVO;
import inc.selsaren.passicon.models.api.model.SystemVo;
import inc.selsaren.passicon.ui.contents.SearchResultListener;
import inc.selsaren.passicon.util.AESCrypt;
import inc.selsaren.passicon.util.AWSS3ImageWorker;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The app's access to its server. Each method builds the headers and the request body, calls
 * the matching PasspiconApiService endpoint and hands the parsed body (or the part of it the
 * screens read) to a LiveData or callback on the main thread. A failed call or a non-2xx reply
 * hands over null.
 */
public class ApiClient {

    /**
     * Sent both as the app-version header and as app_version in getAppUpdate's body, so the server
     * sees the same string in both places.
     */
    public static final String APP_VERSION = "3.8.3";

    /** board_type of the popup board; 1 is notices and 2 is FAQ. */
    private static final String BOARD_TYPE_POPUP = "3";

    /**
     * Used as the appid query parameter of the WeChat code exchange in getWxAccessToken.
     */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Built when the class is loaded; the constructor is private, so every caller shares these
     * Retrofit services and the one header map.
     */
    public static final ApiClient instance = new ApiClient();

    public static ApiClient getInstance() {
        return instance;
    }

    /**
     * api and systemApi come from the same Retrofit base URL and client; wechatApi uses a copy of
     * that Retrofit with only the base URL changed.
     */
    public final PasspiconApiService api;
    public final SystemApiService systemApi;
    public final WechatService wechatApi;

    /** Request headers, rebuilt by applyHeaders before each request. */
    public final Map<String, String> headers = new HashMap<>();

    private ApiClient() {
        PiServiceModule module = new PiServiceModule();
        // The http client is built first and handed to the Retrofit factory, so all three services
        // share it.
        Retrofit retrofit = module.provideRetrofitRx2(module.provideHttpClient());
        api = retrofit.create(PasspiconApiService.class);
        systemApi = retrofit.create(SystemApiService.class);
        // A system property of that name overrides the built-in WeChat URL; without it the
        // constant is used.
        String wxUrl = System.getProperty(WechatService.WX_URL_PROPERTY, WechatService.WX_URL);
        // Retrofit requires a base URL that ends in a slash, which is why one is appended here.
        wechatApi = retrofit.newBuilder().baseUrl(wxUrl + "/").build().create(WechatService.class);
    }

    // ------------------------------------------------------------------ headers, body, delivery

    /**
     * Language, OS, app version and, once signed in, the app id the server issued at sign-in.
     */
    public synchronized void applyHeaders() {
        // Cleared first so a value from an earlier call, such as an app id that is no longer
        // stored, does not stay in the map.
        headers.clear();
        String locale = AppPreferences.getInstance().getLocaleCode();
        // A missing locale code falls back to "en".
        headers.put("Accept-Language", locale == null ? "en" : locale);
        headers.put("os", "android");
        headers.put("app-version", APP_VERSION);
        String appId = FlowPreferences.getInstance().getAppId();
        // Without a stored app id the header is left out entirely rather than sent empty.
        if (appId != null && !appId.isEmpty()) {
            headers.put("app-id", appId);
        }
    }

    /**
     * Synchronized on the same lock as applyHeaders, so two requests built at once cannot
     * interleave the clear and the puts; each call gets its own copy, which a later rebuild of the
     * shared map does not change.
     */
    private synchronized Map<String, String> headers() {
        applyHeaders();
        return new HashMap<>(headers);
    }

    /** The signed-in login id, the time and the time encrypted with the sign-in AES key. */
    public static void addAuthParams(ReqAuth req) {
        // A login id set by the caller is kept; only a null or empty one is replaced by the stored
        // sign-in email.
        if (req.loginId == null || req.loginId.isEmpty()) {
            req.loginId = FlowPreferences.getInstance().getSignInEmail();
        }
        // The timestamp is taken at this moment, so calling this just before enqueuing keeps it
        // fresh; gcmData becomes null when no AES key is stored, and unlike putAuth the field is
        // then still assigned.
        req.timestamp = String.valueOf(System.currentTimeMillis());
        req.gcmData = encrypt(req.timestamp);
    }

    /**
     * The wildcard lets the same code fill both the String-valued and the Object-valued body maps.
     */
    private static void putAuth(Map<String, ? super String> map) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        map.put("login_id", FlowPreferences.getInstance().getSignInEmail());
        map.put("timestamp", timestamp);
        String gcmData = encrypt(timestamp);
        // With no AES key, gcm_data is left out of the map rather than put with a null value.
        if (gcmData != null) {
            map.put("gcm_data", gcmData);
        }
    }

    /**
     * Returns null instead of calling encryptV2 when no key is stored or the key is empty.
     */
    private static String encrypt(String value) {
        String key = FlowPreferences.getInstance().getAesKey();
        if (key == null || key.isEmpty()) {
            return null;
        }
        return AESCrypt.INSTANCE.encryptV2(key, value);
    }

    /** Body of string values: the auth params, then key/value pairs; null values are left out. */
    private static Map<String, String> body(Object... keyValues) {
        // Auth params go in first, so a caller pair with the key login_id, timestamp or gcm_data
        // replaces them.
        Map<String, String> map = new HashMap<>();
        putAuth(map);
        // Reads the arguments as key, value pairs; a trailing key with no value is dropped, so
        // body("a", 1, "b") runs only for i = 0 and yields a=1 plus the auth params.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // Skipping null values lets callers pass optional parameters as null; non-null values
            // become text, so a long 1000 is sent as "1000".
            if (keyValues[i + 1] != null) {
                map.put(String.valueOf(keyValues[i]), String.valueOf(keyValues[i + 1]));
            }
        }
        return map;
    }

    /** Body of object values, for the endpoints that take Map&lt;String, Object&gt;. */
    private static Map<String, Object> objBody(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        putAuth(map);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                // Values keep their own type here instead of being turned into text, for the
                // endpoints whose body type is Map<String, Object>.
                map.put(String.valueOf(keyValues[i]), keyValues[i + 1]);
            }
        }
        return map;
    }

    private static String yn(Boolean value) {
        // Both null and false give "N"; only true gives "Y".
        return value != null && value ? "Y" : "N";
    }

    private static <R> void enqueue(Call<R> call, Observer<? super R> callback) {
        // Retrofit calls exactly one of these two methods per call, so the observer always gets
        // one value.
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> c, Response<R> response) {
                // A 2xx reply with no body also gives null, because body() is then null; an error
                // reply's body is not read at all.
                callback.onChanged(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<R> c, Throwable t) {
                // Network and parse failures are only logged; the null still reaches the observer
                // so a screen waiting on it does not wait forever.
                t.printStackTrace();
                callback.onChanged(null);
            }
        });
    }

    /** The whole response body. */
    private static <R> LiveData<R> live(Call<R> call) {
        // No initial value is set, so observers receive nothing until the reply arrives.
        MutableLiveData<R> data = new MutableLiveData<>();
        // setValue is LiveData's main-thread setter, so this delivery depends on Retrofit calling
        // back on the main thread.
        enqueue(call, data::setValue);
        return data;
    }

    /** Only the "result" part of the response body. */
    private static <T extends NormalRes.NResult, R extends Res<T>> LiveData<T> liveResult(Call<R> call) {
        MutableLiveData<T> data = new MutableLiveData<>();
        // A null response gives null; otherwise its result field is passed on, and that field may
        // itself be null.
        enqueue(call, res -> data.setValue(res == null ? null : res.result));
        return data;
    }

    // ------------------------------------------------------------------ start-up and system

    /** GET /system/alert.json; a new _t per call keeps caches from answering. */
    public LiveData<Res<SystemVo>> checkServerSystem() {
        // Only headers and the cache-busting time value are sent; this request has no auth body.
        return live(systemApi.checkServerSystem(headers(), String.valueOf(System.currentTimeMillis())));
    }

    /** POST /index.do; hands "success" when the server answers, else "fail". */
    public void checkServerHealth(Observer<? super String> callback) {
        // The reply body is ignored; a non-2xx reply and a network failure both give "fail".
        api.checkServerHealth().enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                callback.onChanged(response.isSuccessful() ? "success" : "fail");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.onChanged("fail");
            }
        });
    }

    public LiveData<Res<AppUpdateRes>> getAppUpdate() {
        // The body also carries the auth params that body() always adds.
        return live(api.getAppUpdate(headers(), body("os", "android", "app_version", APP_VERSION)));
    }

    /** Hands the RSA key result, or null. */
    public void reqCheckKey(Observer<? super ResRsaKey> callback) {
        // body() with no pairs sends only the login id, timestamp and encrypted timestamp.
        enqueue(api.reqCheckKey(headers(), body()), res -> callback.onChanged(res == null ? null : res.result));
    }

    public LiveData<NormalRes.NResult> sendPushToken(String token) {
        // This form hands over only the result part, while the overload below hands the whole
        // response to a callback.
        return liveResult(api.reqPushToken(headers(), body("push_token", token)));
    }

    public void sendPushToken(String token, Observer<? super NormalRes> callback) {
        enqueue(api.reqPushToken(headers(), body("push_token", token)), callback);
    }

    public void createServiceLog2(SystemLogVO log, Function1<? super NormalRes, Unit> callback) {
        // callback::invoke adapts the Kotlin function to an Observer; the Unit it returns is
        // discarded.
        enqueue(api.createServiceLog2(headers(), log), callback::invoke);
    }

    /** Sends a log entry of the older form; its fields carry the same JSON names as SystemLogVO. */
    public void createServiceLog(Object logEntry) {
        Gson gson = new Gson();
        // Round-trips the object through a Gson tree: fields whose JSON names match SystemLogVO
        // carry over and any others are dropped.
        SystemLogVO log = gson.fromJson(gson.toJsonTree(logEntry), SystemLogVO.class);
        // The reply is not used, so the empty observer only completes the call.
        enqueue(api.createServiceLog2(headers(), log), res -> { });
    }

    // ------------------------------------------------------------------ sign-in and sign-up

    public void sendLoginOauth(OAuthReq req, Observer<? super OAuthRes> callback) {
        // The OAuth request goes out as the caller built it; addAuthParams is not applied here.
        enqueue(api.reqOauthUpdate(headers(), req), callback);
    }

    /** WeChat OAuth: auth code to access token. Hands the raw JSON text, or null. */
    public void getWxAccessToken(String code, Observer<? super String> callback) {
        // These query values drive the WeChat exchange of an authorization code for an access
        // token; this request takes no app headers.
        Map<String, String> query = new HashMap<>();
        query.put("appid", WECHAT_APP_ID);
        query.put("code", code);
        query.put("grant_type", "authorization_code");
        enqueue(wechatApi.getAcceccToken(query), body -> {
            String text = null;
            if (body != null) {
                try {
                    // The body stream is read once into text; if reading fails the text stays null
                    // and the callback still runs.
                    text = body.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            callback.onChanged(text);
        });
    }

    public LiveData<Res<TermsInfoRes>> getTermsList(String termsType) {
        return live(api.getTermsList(headers(), body("terms_type", termsType)));
    }

    /** Checks the sign-up email kept in the flow preferences. */
    public LiveData<Res<CheckUserInfoRes>> checkUserInfo(String checkType, Boolean passkeyJoin) {
        // The email comes from the flow preferences, not from a parameter, so it must be stored
        // before this is called; a null passkeyJoin is sent as "N".
        return live(api.checkUserInfo(headers(), body(
                "check_type", checkType,
                "email", FlowPreferences.getInstance().getTempEmail(),
                "passkey_join_yn", yn(passkeyJoin))));
    }

    public LiveData<NormalRes.NResult> signupComplete(SignupCompleteReq req) {
        // Auth params are added just before sending, so the timestamp in the request matches the
        // moment of the call.
        addAuthParams(req);
        return liveResult(api.signupComplete(headers(), req));
    }

    public LiveData<Res<AuthEmailRes>> joinReqAuthEmail(String email, String oauthType) {
        return live(api.joinReqAuthEmail(headers(), body("email", email, "oauth_type", oauthType)));
    }

    public LiveData<Res<AuthEmailRes>> reqDormantAuthEmail() {
        return live(api.reqDormantAuthEmail(headers(), body()));
    }

    public LiveData<Res<AuthEmailRes>> userReqAuthEmail(String email) {
        return live(api.userReqAuthEmail(headers(), body("email", email)));
    }

    public LiveData<NormalRes> reqDormantReset(String emailAuthToken) {
        return live(api.reqDormantReset(headers(), body("email_auth_token", emailAuthToken)));
    }

    public LiveData<NormalRes> updateUserEmail(String email, String emailAuthToken) {
        return live(api.updateUserEmail(headers(), body("email", email, "email_auth_token", emailAuthToken)));
    }

    public LiveData<Res<ResPhoneAuth>> reqPhoneAuth(String countryCode, String phone) {
        return live(api.reqPhoneAuth(headers(), body("phone_country_code", countryCode, "phone", phone)));
    }

    public LiveData<NormalRes> reqPhoneAuthEnd(String countryCode, String phone, String authNumber) {
        return live(api.reqPhoneAuthEnd(headers(), body("phone_country_code", countryCode, "phone", phone, "auth_no", authNumber)));
    }

    public LiveData<Res<ResNationList>> selectNationList() {
        return live(api.selectNationList(headers(), body()));
    }

    public LiveData<NormalRes.NResult> checkPhoneUpdate() {
        return liveResult(api.checkPhoneUpdate(headers(), body()));
    }

    // ------------------------------------------------------------------ user

    public LiveData<Res<UserInfoRes>> selectUserInfo() {
        return live(api.selectUserInfo(headers(), body()));
    }

    public void selectUserInfo(Observer<? super Res<UserInfoRes>> callback) {
        enqueue(api.selectUserInfo(headers(), body()), callback);
    }

    public LiveData<NormalRes> pointExchange(long point) {
        // The long is turned into text by body(), so 1000 is sent as "1000".
        return live(api.pointExchange(headers(), body("point", point)));
    }

    public LiveData<Res<UserPointInfoRes>> reqUserPointInfo() {
        return live(api.reqUserPointInfo(headers(), body()));
    }

    public LiveData<NormalRes.NResult> reqNickNameEdit(String nickName) {
        return liveResult(api.reqNickNameEdit(headers(), body("nick_name", nickName)));
    }

    public LiveData<NormalRes> updateLang(String language) {
        return live(api.updateLang(headers(), body("language", language)));
    }

    public LiveData<NormalRes> dropMember(String dropReason) {
        return live(api.dropMember(headers(), body("drop_reason", dropReason)));
    }

    public LiveData<Res<UpdateUserNotiInfoRes>> updateUserNotiInfo(String notiType, Boolean enabled) {
        // noti_yn is still the "Y"/"N" text even though this body keeps object values.
        return live(api.updateUserNotiInfo(headers(), objBody("noti_type", notiType, "noti_yn", yn(enabled))));
    }

    /**
     * Uploads the picture to storage, then sets it as the profile picture. Null when the upload
     * or the request fails.
     */
    public LiveData<ProfileUpdateRes> reqProfilePicUpdate(Context context, String nickName, File file) {
        // The returned LiveData stays empty until both the upload and the profile request have
        // finished.
        MutableLiveData<ProfileUpdateRes> data = new MutableLiveData<>();
        new AWSS3ImageWorker(context, file, "profile", 11, info -> {
            // A null info means the upload gave nothing, so the profile request is never sent.
            if (info == null) {
                data.setValue(null);
                return;
            }
            ProfileImageReq req = new ProfileImageReq();
            req.nickName = nickName;
            req.imgType = HttpUri.S3.IMG_TYPE_PROFILE;
            req.profilePicPath = HttpUri.S3.PRE_URI;
            req.profilePicOrgNm = info.originalName;
            req.profilePicSaveNm = info.refPath;
            // The server takes the size as text, so a size of 20480 is sent as "20480".
            req.profilePicFileSize = String.valueOf(info.size);
            req.profilePicFileExt = info.originalExt;
            // Auth params are added after the upload, so the timestamp reflects when the profile
            // request is sent.
            addAuthParams(req);
            enqueue(api.reqProfilePicUpdate(headers(), req), data::setValue);
        }).start();
        return data;
    }

    // ------------------------------------------------------------------ home, stars, contents

    public LiveData<Res<HomeInfoRes>> getHomeInfo() {
        return live(api.getHomeInfo(headers(), body()));
    }

    public LiveData<Res<GetStarInfoRes>> getStarInfo() {
        return live(api.getStarInfo(headers(), body()));
    }

    public LiveData<Res<GetWelcomeStarInfoRes>> getWelcomeStarInfo(Boolean mainYn, String searchValue) {
        return live(api.getWelcomeStarInfo(headers(), body("main_yn", yn(mainYn), "search_value", searchValue)));
    }

    public LiveData<Res<EventVoteInfoRes>> getEventVoteInfo() {
        // objBody() with no pairs carries only the auth params.
        return live(api.getEventVoteInfo(headers(), objBody()));
    }

    public LiveData<Res<GetContentsGetListRes>> getContentsGetList() {
        return live(api.getContentsGetList(headers(), body()));
    }

    public LiveData<Res<GetContentsGetDetailListRes>> getContentsGetDetailList(Object sortType, Object contentsType,
            Object contentsSeq, Object starCd, Object grpCd, Object page, Object row) {
        // Any of these parameters may be null; body() then leaves that key out of the request.
        return live(api.getContentsGetDetailList(headers(), body(
                "sort_type", sortType,
                "contents_type", contentsType,
                "contents_seq", contentsSeq,
                "star_cd", starCd,
                "grp_cd", grpCd,
                "page", page,
                "row", row)));
    }

    public LiveData<Res<GetContentsInsertLikeRes>> getContentsInsertLike(Object contentsSeq) {
        return live(api.getContentsInsertLike(headers(), body("contents_seq", contentsSeq)));
    }

    /** Star search by name; the listener gets the result part, or null. */
    public void getStarInfoList(String name, SearchResultListener listener) {
        // The listener gets the result part, or null when the call failed.
        enqueue(api.getStarInfoList(headers(), body("search_value", name)),
                res -> listener.onReceive(res == null ? null : res.result));
    }

    public LiveData<Res<InsertMyStarRes>> insertMyStar(Object starCd, Object grpCd, Object comCd) {
        return live(api.insertMyStar(headers(), body("star_cd", starCd, "grp_cd", grpCd, "com_cd", comCd)));
    }

    public void insertMyStar(Object starCd, Object grpCd, Object comCd, Callback<Res<InsertMyStarRes>> callback) {
        // This overload passes the caller's Retrofit Callback straight through, so the caller sees
        // the raw response, including non-2xx replies, and the failure itself.
        api.insertMyStar(headers(), body("star_cd", starCd, "grp_cd", grpCd, "com_cd", comCd)).enqueue(callback);
    }

    public LiveData<NormalRes> deleteMyStar(Object starCd) {
        return live(api.deleteMyStar(headers(), body("star_cd", starCd)));
    }

    public void deleteMyStar(Object starCd, Callback<NormalRes> callback) {
        // As with insertMyStar's callback form, the caller handles the raw response and failures.
        api.deleteMyStar(headers(), body("star_cd", starCd)).enqueue(callback);
    }

    public LiveData<Res<GroupStarInfoDetailRes>> getGroupStarInfoDetailList(Object grpCd) {
        return live(api.getGroupStarInfoDetailList(headers(), body("grp_cd", grpCd)));
    }

    public LiveData<Res<GroupStarInfoListRes>> getGroupStarInfoList(Object page, Object row, Object gender) {
        return live(api.getGroupStarInfoList(headers(), body("page", page, "row", row, "gender", gender)));
    }

    public LiveData<Res<ChartRes>> getChartData(Object chartType, Object rankingSeq, Object page, Object row) {
        return live(api.getChartData(headers(), body("chart_type", chartType, "ranking_seq", rankingSeq, "page", page, "row", row)));
    }

    public LiveData<Res<GetVoteListV3Res>> getVoteListV3(Object voteRankType, Object page, Object row) {
        return live(api.getVoteListV3(headers(), body("vote_rank_type", voteRankType, "page", page, "row", row)));
    }

    /** Star ranking vote (throwVote). */
    public LiveData<NormalRes> sendVote(ThrowVoteReq req) {
        addAuthParams(req);
        // The request object itself carries the vote; addAuthParams above fills its login id only
        // if the caller left it empty.
        return live(api.reqVote(headers(), req));
    }

    // ------------------------------------------------------------------ play votes

    public LiveData<Res<ResVoteSiteList>> getVoteSiteList(Object siteDisplayType) {
        return live(api.getVoteSiteList(headers(), body("site_display_type", siteDisplayType)));
    }

    public LiveData<Res<VoteInfoListRes>> getVoteInfoList(Object siteKey, Object page, Object row) {
        return live(api.getVoteInfoList(headers(), body("site_key", siteKey, "page", page, "row", row)));
    }

    public LiveData<Res<VoteInfoRes>> getVoteInfo(Object voteSeq) {
        return live(api.getVoteInfo(headers(), body("vote_seq", voteSeq)));
    }

    public LiveData<Res<VoteWinnerListRes>> getVoteWinnerList(Object voteSeq) {
        return live(api.getVoteWinnerList(headers(), body("vote_seq", voteSeq)));
    }

    public LiveData<Res<VoteCandidateRes>> getVoteCandidate(Object voteSeq, Object candidateSeq) {
        return live(api.getVoteCandidate(headers(), body("vote_seq", voteSeq, "candidate_seq", candidateSeq)));
    }

    /** voteType "100" for a main vote, "200" for a group sub vote. */
    public LiveData<Res<VoteDetailInfoRes>> getVoteDetailInfo(Object voteType, Object voteSeq) {
        return live(api.getVoteDetailInfo(headers(), body("vote_type", voteType, "vote_seq", voteSeq)));
    }

    public LiveData<Res<VoteDetailReplyRes>> getVoteDetailReply(Object voteDetailSeq, Object perPageLastSeq) {
        return live(api.getVoteDetailReply(headers(), body("vote_detail_seq", voteDetailSeq, "per_page_last_seq", perPageLastSeq)));
    }

    public LiveData<NormalRes> createVoteDetailReply(Object voteDetailSeq, String replyContent) {
        return live(api.createVoteDetailReply(headers(), body("vote_detail_seq", voteDetailSeq, "reply_content", replyContent)));
    }

    /** Reports a reply of a vote detail: the reason code and the reason text picked on the report screen. */
    public LiveData<NormalRes> accuseVoteDetailReply(Object voteDetailSeq, Object replySeq, String accuseType, String accuseContents) {
        return live(api.accuseVoteDetailReply(headers(), body("vote_detail_seq", voteDetailSeq, "reply_seq", replySeq,
                "accuse_type", accuseType, "accuse_contents", accuseContents)));
    }

    /** Reports a comment of a bbrank (event) board: the reason code and the reason text picked on the report screen. */
    public LiveData<NormalRes> bbRankAccuse(Object bbrankSeq, Object bbrankReplySeq, String accuseType, String accuseContents) {
        return live(api.bbRankAccuse(headers(), body("bbrank_seq", bbrankSeq, "bbrank_reply_seq", bbrankReplySeq,
                "accuse_type", accuseType, "accuse_contents", accuseContents)));
    }

    /** Reports a comment of a site (planet) board: the reason code and the reason text picked on the report screen. */
    public LiveData<NormalRes> insertSiteReplyAccuse(Object siteSeq, Object replySeq, String accuseType, String accuseContents) {
        return live(api.insertSiteReplyAccuse(headers(), objBody("site_seq", siteSeq, "reply_seq", replySeq,
                "accuse_type", accuseType, "accuse_contents", accuseContents)));
    }

    /** A board post (write_type "1") or one of its replies ("2") reported: /board/v3/accuse. */
    public LiveData<NormalRes> accuse(AccuseReq req) {
        addAuthParams(req);
        return live(api.accuse(headers(), req));
    }

    public LiveData<NormalRes> deleteVoteDetailReply(Object voteDetailSeq, Object replySeq) {
        return live(api.deleteVoteDetailReply(headers(), body("vote_detail_seq", voteDetailSeq, "reply_seq", replySeq)));
    }

    public LiveData<Res<InsertPlayVoteRes>> insertPlayVoteV2(InsertPlayVoteReq req) {
        addAuthParams(req);
        return live(api.insertPlayVoteV2(headers(), req));
    }

    // ------------------------------------------------------------------ event votes (bbRank)

    public LiveData<Res<BbrankMainRes>> selectEventMain(Object page, Object row) {
        return live(api.selectEventMain(headers(), body("page", page, "row", row)));
    }

    public LiveData<Res<BbrankDetailRes>> getBbrankMainDetail(Object bbrankSeq, Object page, Object row) {
        return live(api.getBbrankMainDetail(headers(), body("bbrank_seq", bbrankSeq, "page", page, "row", row)));
    }

    public LiveData<Res<BbrankDetailRes>> getBbrankMainDetail(String loginId, Object bbrankSeq, Object page, Object row) {
        // body() has already put the signed-in login id, so a non-empty loginId given here
        // replaces it while timestamp and gcm_data stay as computed.
        Map<String, String> body = body("bbrank_seq", bbrankSeq, "page", page, "row", row);
        if (loginId != null && !loginId.isEmpty()) {
            body.put("login_id", loginId);
        }
        return live(api.getBbrankMainDetail(headers(), body));
    }

    public LiveData<Res<ResVoteCnt>> bbRankVote(BbrankVoteReq req) {
        addAuthParams(req);
        return live(api.bbRankVote(headers(), req));
    }

    public LiveData<Res<GetReplyListRes>> bbRankGetReplyList(Object bbrankSeq, Object sortType, Object page, Object row) {
        return live(api.bbRankGetReplyList(headers(), body("bbrank_seq", bbrankSeq, "sort_type", sortType, "page", page, "row", row)));
    }

    public LiveData<NormalRes> bbRankInstReply(Object bbrankSeq, String replyContent) {
        return live(api.bbRankInstReply(headers(), body("bbrank_seq", bbrankSeq, "reply_content", replyContent)));
    }

    public LiveData<NormalRes> bbRankDeleteReply(Object bbrankSeq, Object bbrankReplySeq) {
        return live(api.bbRankDeleteReply(headers(), objBody("bbrank_seq", bbrankSeq, "bbrank_reply_seq", bbrankReplySeq)));
    }

    // ------------------------------------------------------------------ vote site contents

    public LiveData<Res<SiteReplyListResult>> getRetrieveSiteReplyList(Object siteSeq, Object page, Object row) {
        return live(api.getRetrieveSiteReplyList(headers(), objBody("site_seq", siteSeq, "page", page, "row", row)));
    }

    public LiveData<NormalRes> insertSiteReply(Object siteSeq, String replyContent) {
        return live(api.insertSiteReply(headers(), objBody("site_seq", siteSeq, "reply_content", replyContent)));
    }

    public LiveData<NormalRes> postInsertSiteReply(Object siteSeq, String replyContent) {
        // Kept as a second name for insertSiteReply; it sends the same request.
        return insertSiteReply(siteSeq, replyContent);
    }

    public LiveData<NormalRes> deleteSiteReply(Object replySeq) {
        return live(api.deleteSiteReply(headers(), objBody("reply_seq", replySeq)));
    }

    public LiveData<NormalRes> postDeleteSiteReplyOne(Object replySeq) {
        // Another name for deleteSiteReply.
        return deleteSiteReply(replySeq);
    }

    public LiveData<NormalRes.NResult> postBlockUser(String loginId) {
        // Another name for blockInsert: the same request and the same result part.
        return blockInsert(loginId);
    }

    /** Hands the result part: the screen reads the video list directly. */
    public LiveData<VideoListResult> getRetrieveVideoList(Object siteSeq) {
        // liveResult passes on only the result part, so a failed call and a reply without a result
        // both give null.
        return liveResult(api.getRetrieveVideoList(headers(), objBody("site_seq", siteSeq)));
    }

    public LiveData<Res<VideoDetailListResult>> getRetrieveVideoDetailList(Object seq, Object episode) {
        return live(api.getRetrieveVideoDetailList(headers(), objBody("seq", seq, "episode", episode)));
    }

    public LiveData<Res<GalleryListResult>> getRetrieveGalleryList(Object siteSeq) {
        return live(api.getRetrieveGalleryList(headers(), objBody("site_seq", siteSeq)));
    }

    public LiveData<Res<GalleryDetailListResult>> getRetrieveGalleryDetailList(Object seq, Object episode) {
        return live(api.getRetrieveGalleryDetailList(headers(), objBody("seq", seq, "episode", episode)));
    }

    // ------------------------------------------------------------------ boards

    /** board_type 1 notices, 2 FAQ. */
    public LiveData<Res<GetBoardListRes>> getBoardList(Object boardType, Object page, Object row) {
        return live(api.getBoardList(headers(), body("board_type", boardType, "page", page, "row", row)));
    }

    /** Event and policy popups of the main screen, from the popup board. */
    public LiveData<Res<GetBoardListRes>> getPopUpList() {
        // Only board_type is sent; page and row are left out of this request.
        return live(api.getBoardList(headers(), body("board_type", BOARD_TYPE_POPUP)));
    }

    public LiveData<Res<ResBoardList>> selectBoardList(ReqBoardList req) {
        addAuthParams(req);
        return live(api.selectBoardList(headers(), req));
    }

    public LiveData<Res<ResBoardDetail>> selectBoardDetail(Object boardSeq) {
        return live(api.selectBoardDetail(headers(), body("board_seq", boardSeq)));
    }

    public LiveData<Res<ResStarDetailInfo>> selectPersonalDetail(Object starCd) {
        return live(api.selectPersonalDetail(headers(), body("star_cd", starCd)));
    }

    public LiveData<NormalRes> deleteBoard(Object boardSeq) {
        return live(api.deleteBoard(headers(), body("board_seq", boardSeq)));
    }

    /** A post without a file (text with a YouTube link): /board/v3/insertBoard. */
    public LiveData<NormalRes> insertBoard(ReqInsertBoard req) {
        addAuthParams(req);
        return live(api.insertBoard(headers(), req));
    }

    /**
     * Uploads the post's image to storage (category: the crop ratio), then sends insertBoard with the
     * file attached (BoardInsertUploadCallback's steps). Null when the upload or the request fails.
     */
    public LiveData<NormalRes> insertBoard(Context context, ReqInsertBoard req, File file, int category) {
        MutableLiveData<NormalRes> data = new MutableLiveData<>();
        // The category value is passed to the worker as its crop ratio, the same slot that
        // reqProfilePicUpdate fills with 11.
        new AWSS3ImageWorker(context, file, "board", category, info -> {
            if (info == null) {
                data.setValue(null);
                return;
            }
            // Auth params are set only once the upload has succeeded, so the timestamp is taken at
            // send time rather than when the upload began.
            addAuthParams(req);
            ReqInsertBoard.UserFile userFile = new ReqInsertBoard.UserFile();
            // filePath is a fixed prefix; the stored object name comes from refPath.
            userFile.filePath = "https://media-origin.example/";
            userFile.orgFileName = info.originalName;
            userFile.saveFileName = info.refPath;
            userFile.fileExt = info.originalExt;
            userFile.fileSize = String.valueOf(info.size);
            // The caller's request object is changed in place: it now holds this file and the auth
            // params.
            req.userFile = userFile;
            enqueue(api.insertBoard(headers(), req), data::setValue);
        }).start();
        return data;
    }

    public LiveData<Res<ResReplyList>> selectReplyList(Object boardSeq, Object page) {
        return live(api.selectReplyList(headers(), body("board_seq", boardSeq, "page", page)));
    }

    public LiveData<NormalRes.NResult> insertReply(Object boardSeq, String replyContent) {
        // Hands over only the result part, like deleteReply and blockInsert below.
        return liveResult(api.insertReply(headers(), body("board_seq", boardSeq, "reply_content", replyContent)));
    }

    public LiveData<NormalRes.NResult> deleteReply(Object boardSeq, Object replySeq) {
        return liveResult(api.deleteReply(headers(), body("board_seq", boardSeq, "reply_seq", replySeq)));
    }

    public LiveData<NormalRes.NResult> blockInsert(String blockLoginId) {
        return liveResult(api.blockInsert(headers(), body("block_login_id", blockLoginId)));
    }

    public LiveData<Res<BlockSelectList>> blockSelectList(Object page) {
        return live(api.blockSelectList(headers(), body("page", page)));
    }

    // ------------------------------------------------------------------ points, store, billing

    public LiveData<Res<CashPointInfoRes>> getCashPointInfo(Object pointType, Object page, Object row) {
        return live(api.getCashPointInfo(headers(), body("point_type", pointType, "page", page, "row", row)));
    }

    public LiveData<Res<FreePointInfoRes>> getFreePointInfo(Object pointType, Object page) {
        return live(api.getFreePointInfo(headers(), body("point_type", pointType, "page", page)));
    }

    public LiveData<Res<PlanetshopPointRes>> getPlanetshopPoint() {
        return live(api.getPlanetshopPoint(headers(), body()));
    }

    public LiveData<NormalRes> exchangePlanetshopPoint(Object exchangePoint) {
        return live(api.exchangePlanetshopPoint(headers(), body("exchange_point", exchangePoint)));
    }

    public LiveData<Res<CashProductListRes>> cashProductList(Object productType, Object row) {
        return live(api.cashProductList(headers(), body("product_type", productType, "row", row)));
    }

    public void cashPointMngV2(CashPointMngV2Req req, Observer<? super NormalRes> callback) {
        addAuthParams(req);
        enqueue(api.cashPointMngV2(headers(), req), callback);
    }

    public void getStarTalkTalkSubscription(String orderId, String productId, String purchaseToken,
            Observer<? super NormalRes> callback) {
        // objBody keeps these values as given; a null purchase token is simply left out.
        enqueue(api.getStarTalkTalkSubscription(headers(), objBody(
                "order_id", orderId,
                "prdc_id", productId,
                "purchase_token", purchaseToken)), callback);
    }

    /** Hands the result part (product id and pay uuid), or null. */
    public void getStarTalkTalkBillingInfo(String productId, Observer<? super GetStarTalkTalkBillingInfoRes> callback) {
        // The callback gets only the result part, or null when the call failed.
        enqueue(api.getStarTalkTalkBillingInfo(headers(), objBody("prdc_id", productId)),
                res -> callback.onChanged(res == null ? null : res.result));
    }

    public LiveData<Res<RefundAbuseResult>> getRetrieveRefundAbuse() {
        return live(api.getRetrieveRefundAbuse(headers(), body()));
    }

    public LiveData<Res<NormalRes.NResult>> checkAllowViewingAdVideo(String adId) {
        // The ad id is sent under the key ifa, as in zenvitecAccessCheck below.
        return live(api.checkAllowViewingAdVideo(headers(), body("ifa", adId)));
    }

    public LiveData<NormalRes> zenvitecAccessCheck(String adId) {
        return live(api.zenvitecAccessCheck(headers(), body("ifa", adId)));
    }

    /** Remaining free-charge allowance (checkPointCharge). */
    public LiveData<Res<ResPoint>> getStarPoint(Object pointType) {
        // The endpoint called here is reqCheckPoint, whatever the method name says.
        return live(api.reqCheckPoint(headers(), body("point_type", pointType)));
    }

    /** Grants free points after an ad or reward (pointGainV2). */
    public LiveData<NormalRes> sendStarPoint(Object pointType, Object point, Object coffType, Object ifa) {
        // Null arguments are left out of the body, so a caller without an ad id can pass null for
        // ifa.
        return live(api.pointGainV2(headers(), body("point_type", pointType, "point", point, "coff_type", coffType, "ifa", ifa)));
    }

    public LiveData<Res<ResReqAuthToken>> getAuthTokenForMall() {
        return live(api.reqAuthTokenForMall(headers(), body()));
    }

    /** Hands the result part. */
    public LiveData<RetrieveLotteryRes> retrieveLotteryRes() {
        // The body holds only the auth params.
        return liveResult(api.retrieveLottery(headers(), objBody()));
    }

    /** Hands the result part. */
    public LiveData<RetrieveLotteryForRewardRes> retrieveLotteryForRewardRes() {
        return liveResult(api.retrieveLotteryForReward(headers(), objBody()));
    }

    // ------------------------------------------------------------------ inquiries

    public LiveData<Res<InquiryTypeListRes>> getInquiryTypeListInfoApp() {
        return live(api.getInquiryTypeListInfoApp(headers(), body()));
    }

    public LiveData<Res<InquiryListRes>> getInquiryListInfoApp(Object page) {
        return live(api.getInquiryListInfoApp(headers(), body("page", page)));
    }

    public LiveData<Res<InquiryInfoRes>> getInquiryInfoApp(Object csSeq) {
        return live(api.getInquiryInfoApp(headers(), body("cs_seq", csSeq)));
    }

    public LiveData<Res<InquiryReplyListRes>> getInquiryReplyListInfoApp(Object page, Object csSeq) {
        return live(api.getInquiryReplyListInfoApp(headers(), body("page", page, "cs_seq", csSeq)));
    }

    public LiveData<NormalRes> inquiryInsertApp(InquiryInsertReq req) {
        // addAuthParams fills the login id only when the request lacks one and always sets a fresh
        // timestamp.
        addAuthParams(req);
        return live(api.inquiryInsertApp(headers(), req));
    }

    public LiveData<NormalRes> inquiryReplyInsertApp(InquiryReplyInsertReq req) {
        addAuthParams(req);
        return live(api.inquiryReplyInsertApp(headers(), req));
    }

    public LiveData<NormalRes> inquirySatisfactionUpd(Object csSeq, Object satisfaction) {
        // Both values go out as text; a null satisfaction leaves that key out of the request.
        return live(api.inquirySatisfactionUpd(headers(), body("cs_seq", csSeq, "satisfaction", satisfaction)));
    }
}

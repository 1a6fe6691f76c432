/*
 * Drives one ad placement through a WebView. The constructor creates the view and bridge listener;
 * loadAd turns AdData and the caller's key/value pairs into requestJson and a scheme-adjusted
 * pageUrl, then posts loadPage to the caller's handler. Page events return through
 * dispatchEventType, which sends "mraid" commands to handleMraidCommand and other types to
 * viewability and omsdkSession updates before forwarding them to adListener on worker threads via
 * EventRunnable. eventHandler, adListener, bridgeCaller and adManView are shared public state that
 * callers must set for events to be delivered. destroy, pause and resume pass lifecycle changes to
 * the WebView and, when mMraid.guaranteed, to its reflective adapter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.mmc.man.AdListener;
import com.mmc.man.data.AdData;
import com.mmc.man.view.AdManView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages the ad WebView: builds the request parameters, loads the page and dispatches bridge events.
 */
public final class MraidWebViewManager {

    // Bridge
    public AdWebBridge bridgeCaller;
    public WebView webView = null;

    public static int defaultTimeout = 10000;
    public Context context = null;
    /**
     * Always targets the main looper; every JavaScript call made through bridgeCaller is handed
     * this handler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean enabled = true;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the constructor must
     * run on a thread that has one or construction throws.
     */
    public final Handler handler = new Handler();
    /**
     * Any runnable stored here is removed from handler by loadAd and destroy, so it cannot run
     * after a new request or teardown.
     */
    public Runnable pendingRunnable;
    public JSONObject requestJson = null;

    public AdListener adListener;
    public Handler eventHandler = null;

    public AdManView adManView;
    public OmSdkSession omsdkSession;
    /**
     * Passed unchanged to adManView.checkViewability on each "imp" event.
     */
    public int viewabilityMode = 0;
    /**
     * Compared against "1" when handling imp and endcard_start; it keeps its last value between
     * events and requests.
     */
    public String usedMraid = "0";
    public ArrayList eventList = new ArrayList<>();
    public final MediationAdManager mMraid;
    public final AdData adData;

    /**
     * Only a default; buildRequestParams overwrites it on every request with a base chosen by
     * server type and ad type, then rewrites its scheme by request mode.
     */
    public String pageUrl = "https://advimg.ad-mapps.com/sdk/js/ver/200/contents.html";

    public BridgeHelper bridgeHelper = null;

    public MraidWebViewManager(Context context, AdData adData) {
        Logger.d("MZWebview");

        mMraid = new MediationAdManager(context);
        this.context = context;
        this.adData = adData;

        // Reset so that the first event of any type is never treated as a duplicate.
        lastEventType = "";     // 중복방지 초기화

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView = new WebView(context);
        // Gives the new WebView a transparent background and match-parent size before anything is
        // loaded.
        webviewAreaSetting(layoutParams);

        bridgeHelper = new BridgeHelper(context);
        // Bridge callbacks go to a BridgeListener built with this manager and adData; bridgeCaller
        // is not assigned here and must be set before sendMraidSupports or setViewable can reach
        // the page.
        bridgeHelper.listener = new BridgeListener(this, adData);

    }

    private void webviewAreaSetting(ViewGroup.LayoutParams layoutParams) {
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayoutParams(layoutParams);

    }
    // -----------------------------------
    // Ad Manager Request
    // -----------------------------------

    public final void loadAd(String[] hh,
                             String[] id,
                             final AdData adData,
                             final String mViewabilityContent,
                             final String mViewabilityOption,
                             final Handler adviewerHandler) {
        Logger.d("MZWebview: request");
        try {
            // Activity인 경우와 Service인 경우에 따라서 다른 Handler를 사용
            eventHandler = adviewerHandler;

            // Drop any still-queued runnable so it cannot act on the WebView after this new
            // request starts.
            if (pendingRunnable != null) {
                handler.removeCallbacks(pendingRunnable);
                pendingRunnable = null;
            }

            // Builds requestJson and pageUrl before the load is posted, so loadPage sees this
            // request's URL; a failure here, such as hh or id having fewer than two entries, jumps
            // to the catch and reports error 499.
            buildRequestParams( hh,  id, mViewabilityContent, mViewabilityOption);

            // A released WebView ends the request here without loading anything and without
            // sending an error event.
            if( webView == null){return;}

            // 페이지 로드는 이벤트 핸들러에서 수행
            adviewerHandler.post(new Runnable(){
                @Override
                public void run() {
                    // Runs later on adviewerHandler's thread, after loadAd has returned and the
                    // background and long-click listener have been set.
                    loadPage(adData);
                }
            });


            Logger.d("⛤⛥⛦⛧☆★✩✫✬ webview version : " + webView.getSettings().getUserAgentString());

            webView.setBackgroundColor(Color.TRANSPARENT);

            // 롱클릭 시 미디어 저장 등의 컨텍스트 메뉴가 뜨지 않도록 소비
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Logger.d("On Long Press Web View");
                    return true;
                }
            });

        } catch (Exception e) {
            // Any exception from building or posting becomes an "error" event with code 499 and
            // the stack trace as its message; sendEventAsync drops it when eventHandler or
            // adListener is null.
            String stacetraceString = Log.getStackTraceString(e);
            Logger.d("MZWebview request : " + e);
            sendEventAsync(adManView, adData, "error", "499", stacetraceString);
        }
    }

    /**
     * Build Request parameter
     * @param hh
     * @param id
     * @param mViewabilityContent
     * @param mViewabilityOption
     * @throws UnsupportedEncodingException
     * @throws JSONException
     */
    public final void buildRequestParams(String[] hh, String[] id, String mViewabilityContent, String mViewabilityOption) throws UnsupportedEncodingException, JSONException {
        // A close value of "-1" is derived from the ad mode: apiMode "1" or "3" gives "0", any
        // other mode gives "1", so "-1" with apiMode "4" sends "1". Any other close value is sent
        // unchanged.
        boolean isShowClose = "-1".equals(adData.getIsCloseShow());
        String showClose = adData.getIsCloseShow();

        if(isShowClose){
            if("2".equals(adData.getApiMode())
                    || (!"3".equals(adData.getApiMode()) && !"1".equals(adData.getApiMode()))){
                showClose = "1";
            }else{
                showClose = "0";
            }
        }else {
            showClose = adData.getIsCloseShow();
        }

        requestJson = new JSONObject();
        requestJson.put("requestmode", adData.getRequestmode());
        requestJson.put("apimodule", adData.getApiModule());
        requestJson.put("adno", adData.getApiMode());
        requestJson.put("sdktype", adData.getSdkType());
        requestJson.put("bridgetype", "and");
        requestJson.put("adid", mViewabilityContent);
        requestJson.put("installID", mViewabilityOption);
        requestJson.put("w", adData.getAdAreaWidth());
        requestJson.put("h", adData.getAdAreaHeight());
        requestJson.put("sdk_v", "3.1.1");
        requestJson.put("appId", adData.getAppId());
        requestJson.put("appName", adData.getAppName());

        requestJson.put("showclose", showClose);
        // logtype is "1" only while Logger.ISLOG is true.
        requestJson.put("logtype", Logger.ISLOG == false ? "0" : "1");

        // A null server type throws here, which loadAd reports as error 499.
        boolean isAdplus = adData.getServerType().equals("ad_plus");
        pageUrl = isAdplus ? "https://bridge.mman.kr/sdk/3.1.0/contents.html" : "https://advimg.ad-mapps.com/sdk/js/ver/200/contents.html";
        String[] tmpUrl = pageUrl.split("://");
        String splitUrl = "real".equals(adData.getRequestmode()) ? "https://" : "http://";
        if (tmpUrl.length > 1) {
            // 이미 http:// 나 https:// 가 포함되어 있는 경우
            pageUrl = splitUrl + tmpUrl[1];
        } else {
            pageUrl = splitUrl + pageUrl;
        }

        // 동영상 광고인 경우
        if ("4".equals(adData.getApiMode())) {
            //JS에 보내줄 파라메터 정의
            requestJson.put("auto_play", adData.getAutoPlay());
            requestJson.put("auto_replay", adData.getAutoReplay());
            requestJson.put("click_full_area", adData.getClickFullArea());
            requestJson.put("muted", adData.getMuted());
            // Video requests always send viewability "0", whatever viewabilityMode holds.
            requestJson.put("viewability", "0");
            requestJson.put("sound_btn_show", adData.getSoundBtnShow());
            requestJson.put("click_btn_show", adData.getClickBtnShow());
            requestJson.put("skip_btn_show", adData.getSkipBtnShow());
            requestJson.put("elementMode", adData.getElementMode());

            // Video ads switch to a separate page when the server is not ad_plus, and the scheme
            // is rewritten by the same rule, replacing the pageUrl chosen above.
            pageUrl = isAdplus? "https://bridge.mman.kr/sdk/3.1.0/contents.html" : "https://advimg.ad-mapps.com/sdk/js/ver/200/contents_movie.html";
            tmpUrl = pageUrl.split("://");
            if (tmpUrl.length > 1) {
                // 이미 http:// 나 https:// 가 포함되어 있는 경우
                pageUrl = "real".equals(adData.getRequestmode()) ? "https://" + tmpUrl[1] : "http://" + tmpUrl[1];
            } else {
                pageUrl = "real".equals(adData.getRequestmode()) ? "https://" + pageUrl : "http://" + pageUrl;
            }

        }

        // Index 0 of hh and id is used as the JSON key and index 1 as the value, so each array
        // needs at least two entries.
        String hhValue = hh[1];
        String idValue = id[1];
        // Non-empty values are URL-encoded as UTF-8, and for the ad_plus server encoded a second
        // time, so a space becomes "+" and then "%2B". Null or empty values are stored as given.
        if(hhValue != null && !"".equals(hhValue)){
            hhValue = URLEncoder.encode(hhValue, "UTF-8");
            if( "ad_plus".equals(adData.getServerType()) )
                hhValue = URLEncoder.encode(hhValue, "UTF-8");
        }
        if(idValue != null && !"".equals(idValue)){
            idValue = URLEncoder.encode(idValue, "UTF-8");
            if( "ad_plus".equals(adData.getServerType()) )
                idValue = URLEncoder.encode(idValue, "UTF-8");
        }

        // These keys go in last, so a key in hh[0] or id[0] that matches a fixed key such as "w"
        // replaces the value written earlier.
        requestJson.put(hh[0], hhValue);
        requestJson.put(id[0], idValue);
    }

    // -----------------------------------
    // JavaScript Interface Callback
    // -----------------------------------

    public final void sendMraidSupports() {
        // Each capability flag is "false" only when its AdData value is exactly "0"; null or any
        // other value becomes "true".
        String sms = "0".equals(adData.getSms()) ? "false" : "true";
        String tel = "0".equals(adData.getTel()) ? "false" : "true";
        String calendar = "0".equals(adData.getCalendar()) ? "false" : "true";
        String storePicture = "0".equals(adData.getStorePicture()) ? "false" : "true";
        String inlineVideo = "0".equals(adData.getInlineVideo()) ? "false" : "true";

        StringBuilder sb = new StringBuilder();
        sb.append("mraid Support = {");
        sb.append("sms : " + sms + ", ");
        sb.append("tel : " + tel + ", ");
        sb.append("calendar : " + calendar + ", ");
        sb.append("storePicture : " + storePicture + ", ");
        sb.append("inlineVideo : " + inlineVideo + " ");
        sb.append("}");
        Logger.d(sb.toString());

        // The five strings reach the page's setSupports in this order: sms, tel, calendar,
        // storePicture, inlineVideo. bridgeCaller must already be set, as this method does not
        // check it.
        bridgeCaller.javascriptCall(mainHandler, webView, "setSupports", sms, tel, calendar, storePicture, inlineVideo);
    }

    /**
     * 발생한 이벤트를 리스너로 전달.
     */
    public final void postEvent(Object context, AdData adData, String type, String mraidType, String jsonDataString) {
        // Needs eventHandler, which loadAd sets; before that this throws NullPointerException. The
        // trailing number is passed to EventRunnable and differs between postEvent (4),
        // postEventHandler (5), postDelayedEvent (6) and postEventDirect (3).
        eventHandler.post(new EventRunnable(this, context, adData, type, mraidType, jsonDataString, 4));
    }

    // -----------------------------------
    // MRAID Performer
    // -----------------------------------

    /**
     * 광고 화면을 닫음.
     */
    public final void destroy() {
        // Any exception ends teardown silently, so a failure in an early step skips all remaining
        // ones.
        try {
            // The session is finished and cleared first, so a second destroy only logs.
            if ( omsdkSession != null) { //대기하고있는 OM SDK 세션 종료
                Logger.e("omsdk : omsdk is alive ");
                omsdkSession.finishSession();
                Logger.e("omsdk : omsdk is finish ");
                omsdkSession = null ;
            }else {
                Logger.e("omsdk : omsdk is gone ");
            }

            // WebView teardown happens only when bridgeCaller is also set; otherwise the WebView
            // stays attached and alive.
            if (this.webView != null && this.bridgeCaller != null) {
                Logger.d("MZWebview: onDestroy");

                if (pendingRunnable != null) {
                    handler.removeCallbacks(pendingRunnable);
                    pendingRunnable = null;
                }

                // Detached from its parent before destruction so the view hierarchy no longer
                // holds it.
                if( this.webView.getParent() != null){
                    //webView 해제
                    ViewGroup destroyWebView = (ViewGroup)this.webView.getParent();
                    destroyWebView.removeView(this.webView);
                }

                this.webView.setLayerType(View.LAYER_TYPE_NONE, null);
                this.webView.removeAllViews();

                // WebView는 300ms 뒤 메인 스레드에서 파괴
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        releaseWebView();
                    }
                }, 300);
            }

            // The reflective adapter is destroyed only when mMraid.guaranteed, after which all of
            // mMraid's load state and counters go back to their initial values.
            if (this.mMraid != null && this.mMraid.guaranteed) {
                ReflectionAdapter adapter = mMraid.adapter;
                if (adapter != null) {
                    adapter.invokeMethod("destroy", null);
                    mMraid.adapter = null;
                    mMraid.loaded = false;
                    mMraid.adObject = null;
                    mMraid.loadCount = 0;
                    mMraid.showCount = 0;
                    mMraid.guaranteed = false;
                }
            }
        } catch (Exception e) {
            // 종료 중 오류는 무시
        }
    }

    // background일때 멈춤 onpause

    public final void pause() {
        // WebView.pauseTimers is process-wide, so it also halts JavaScript timers of any other
        // WebView in the app until resumeTimers is called.
        if (this.webView != null) {
            this.webView.onPause(); // to pause JavaScript
            this.webView.pauseTimers(); // to also stop any JavaScript timer(s) or animation(s) (onMove etc ..)
        }
        // The adapter is paused only when mMraid.guaranteed; a failure here goes to
        // ThrowingHelper.throwRuntime instead of being swallowed as in destroy.
        if (this.mMraid != null && this.mMraid.guaranteed) {
            try {
                ReflectionAdapter adapter = mMraid.adapter;
                if (adapter != null) {
                    adapter.invokeMethod("pause", null);
                }
            } catch (Exception e) {
                ThrowingHelper.throwRuntime(e);
            }
        }
    }

    // foreground 멈춤 해제 onresume

    public final void resume() {
        // Mirrors pause step for step, so each pause should be matched by one resume.
        if (this.webView != null) {
            this.webView.onResume(); // to resume JavaScript
            this.webView.resumeTimers(); // to also resume javascript timer(s) or animation(s)
        }
        if (this.mMraid != null && this.mMraid.guaranteed) {
            try {
                ReflectionAdapter adapter = mMraid.adapter;
                if (adapter != null) {
                    adapter.invokeMethod("resume", null);
                }
            } catch (Exception e) {
                ThrowingHelper.throwRuntime(e);
            }
        }
    }

    // ------------------------------------
    // Public Functions
    // ------------------------------------

    public final void postDelayedEvent(final Object context, final AdData adData, final String type,
                                  final String mraidType, final String jsonDataString) {
        // Posts without any delay; only the number handed to EventRunnable, 6, differs from
        // postEvent.
        eventHandler.post(new EventRunnable(this, context, adData, type, mraidType, jsonDataString, 6));

    }

    // -----------------------------------
    // Private Functions
    // -----------------------------------
    public String lastEventType = "";
    public final void dispatchEventType(final Object context, final AdData adData, final String type, final String mraidType, final String jsonDataString) {

        // An event whose type equals the last recorded type is logged with a "DU_" prefix and
        // dropped, mraid commands included. lastEventType is updated only after a non-mraid event
        // has been forwarded, so mraid commands never become the previous event.
        Logger.d("MZWebview : type " + type);

        // 중복방지
        if(lastEventType != "" && lastEventType.equals(type)){
            Logger.devLog("DU_"+type);
            return;
        }
        // OM SDK : firstQ, volume_change에서 사용하는 volume
        float  omVolume = 0f;

        // Volume is read only for video ads (apiMode "4") with a non-empty payload; otherwise, or
        // when the JSON is malformed, firstQ and volume_change report 0.
        if( "4".equals(adData.getApiMode()) ){

            if (jsonDataString != null && !"".equals(jsonDataString)) {

                try {
                    JSONObject jsonData = new JSONObject(jsonDataString);

                    if(jsonData.has("volume") && !jsonData.isNull("volume")){
                        omVolume = Float.parseFloat(jsonData.getString("volume"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        // Send event to Mraid handler.
        if ("mraid".equals(mraidType)) {

            // mraid commands stop here and skip both the per-type handling and the forwarding
            // below.
            handleMraidCommand(context, adData, type, jsonDataString);

        } else {
            // Receive event handler.

            if ("imp".equals(type)) {
                if( this.adManView != null) {
                    // Bridge-based viewability is requested only for non-video ads whose usedMraid
                    // is "1".
                    boolean isMraid = !"4".equals(adData.getApiMode()) ? "1".equals(this.usedMraid) : false;
                    this.adManView.checkViewability(viewabilityMode, isMraid);
                }
            } else if ("start".equals(type)) {
                // 별도 처리 없음
            } else if ( "firstQ".equals(type) ) {
                if( this.omsdkSession != null) {
                    // firstQ passes the parsed volume and the ad's script duration to the session.
                    this.omsdkSession.onGeometryChanged(omVolume, adData.getDurationForScript());
                    this.omsdkSession.onAdViewCleared();
                }
            } else if ( "midQ".equals(type) ) {
                if( this.omsdkSession != null) {
                    this.omsdkSession.onAdSessionReady();
                }
            } else if ( "thirdQ".equals(type) ) {
                if( this.omsdkSession != null) {
                    this.omsdkSession.onAdViewAttached();
                }
            } else if ( "complete".equals(type) ) {
                if( this.omsdkSession != null) {
                    this.omsdkSession.onSessionReady();
                }
                if( this.adManView != null) {
                    this.adManView.destroyViewability();
                }
            } else if ( "skip".equals(type) ) {
                if( this.omsdkSession != null) {
                    this.omsdkSession.onAdViewDetached();
                }
                if( this.adManView != null) {
                    this.adManView.destroyViewability();
                }
            } else if ( "adclick".equals(type) ) {
                if( this.omsdkSession != null) {
                    this.omsdkSession.onAdReset();
                }
            } else if ( "close".equals(type) ) {
                if( this.adManView != null) {
                    this.adManView.destroyViewability();
                }
            }else if("endcard_start".equals(type)){
                // endcard 시작 시 JSON에서 MRAID 사용여부를 추출하여 Viewability 설정
                if("4".equals(adData.getApiMode()) ) {
                    // usedMraid keeps its previous value when the payload is empty, malformed or
                    // has no non-null used_mraid.
                    if (jsonDataString != null && !"".equals(jsonDataString)) {
                        try {
                            JSONObject jsonData = new JSONObject(jsonDataString);

                            if (jsonData.has("used_mraid") && !jsonData.isNull("used_mraid")) {
                                usedMraid = jsonData.getString("used_mraid");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if ("1".equals(usedMraid)) {
                        triggerBridgeReady();
                    }
                    if(this.adManView != null) {
                        this.adManView.destroyViewability();
                        // Viewability tracking is stopped and scroll tracking is started with a
                        // flag taken from usedMraid.
                        this.adManView.checkMraidScroll("1".equals(usedMraid) ? true : false);
                    }
                }
            }else if("endcard_close".equals(type)){
                if( this.adManView != null) {
                    this.adManView.destroyMraidScroll();
                }
            }else if ( "ended".equals(type) ) {
                if( this.adManView != null) {
                    this.adManView.destroyMraidScroll();
                }
            } else if ( "volume_change".equals(type) ) {
                if( this.omsdkSession != null) {
                    this.omsdkSession.onVolumeUpdate(omVolume);
                }
            } else if ( "video_pause".equals(type) ) { //영상 재생 일시정지
                if( this.omsdkSession != null) {
                    this.omsdkSession.onAdSessionPaused();
                }
            } else if ( "video_resume".equals(type) ) { //영상 재생 재개
                if( this.omsdkSession != null) {
                    this.omsdkSession.onAdSessionStopped();
                }
            }

            // Every non-mraid, non-duplicate type reaches the listener, including types with no
            // branch above; forwarding is skipped silently when eventHandler or adListener is
            // null.
            sendEventThread( context, adData, type, mraidType, jsonDataString);


            lastEventType = type;//중복방지추가

        }
    }

    /**
     * Runs EventRunnable mode 2 on a new thread and returns immediately; errorCode and logMsg sit
     * in the argument slots that other callers use for mraidType and the JSON string.
     */
    public final void sendEventAsync(final Object context, final AdData adData, final String type, final String errorCode, final String logMsg) {
        if (eventHandler == null) {
            Logger.d("MZWebview : eventHandler is null");
            return;
        }
        if (adListener == null) {
            Logger.d("MZWebview : adListener미적용");
            return;
        }

        new Thread(new EventRunnable(this, context, adData, type, errorCode, logMsg, 2)).start();
    }

    /**
     * Viewability is stopped first. With a WebView, the error goes out as EventRunnable mode 0 and
     * needs only eventHandler; without one it is turned into "error" 499 through sendEventAsync.
     */
    public final void handleLoadError(final Object context, final AdData adData, final String type, final String errorCode, final String logMsg){
        try {

            if (this.adManView != null) {
                this.adManView.destroyViewability();
            }

            if (this.webView != null) {
                this.webView.setLayerType(WebView.LAYER_TYPE_NONE, null);

                if(eventHandler != null){
                    new Thread(new EventRunnable(this, context, adData, type, errorCode, logMsg, 0)).start();

                }else{
                    Logger.d("MZWebview : eventHandler is null");
                }
            } else {
                Logger.d("MZWebview is null");
                if (eventHandler != null && adListener != null) {
                    sendEventAsync(adManView, adData, "error", "499", "webview is null");
                }
            }
        } catch (Exception e) {
            // Exceptions are only logged; the caller never sees them.
            Logger.d("MZWebview : mAdSuccessCode " + e.getMessage()) ;
        }
    }

    /**
     * WebView methods belong on the UI thread, which is why destroy schedules this on the main
     * looper. Afterwards loadAd returns before loading and loadPage reports error 499.
     */
    public final void releaseWebView() {
        // Does nothing once webView is already null, so repeated calls are harmless.
        if (webView == null) {
            return;
        }
        webView.destroy();
        webView = null;

    }

    public final void postEventHandler(final Object context, final AdData adData, final String type,
                                  final String mraidType, final String jsonDataString) {
        eventHandler.post(new EventRunnable(this, context, adData, type, mraidType, jsonDataString, 5));
    }


    public final void sendEventThread(final Object context, final AdData adData, final String type, final String mraidType, final String jsonDataString) {
        if (eventHandler == null) {
            Logger.d("MZWebview : eventHandler is null");
            return;
        }
        if (adListener == null) {
            Logger.d("MZWebview : adListener미적용");
            return;
        }
        // EventRunnable receives adData before context here, the same order postEventDirect uses,
        // while sendEventAsync and the post methods pass context first.
        new Thread(new EventRunnable(this, adData, context, type, mraidType, jsonDataString, 1)).start();
    }

    public final void postEventDirect(final AdData adData, final Object context, final String type, final String mraidType, final String jsonDataString) {
        eventHandler.post(new EventRunnable(this, adData, context, type, mraidType, jsonDataString, 3));
    }

    /**
     * A null adData becomes an empty id; without a listener the event is only logged.
     */
    public final void notifyEvent(final Object adView, final AdData adData, final String type, final String successCode, final String errorCode) {
        if (adListener != null) {
            adListener.onAdEvent(adView, (adData != null ? adData.getId() : ""), type, successCode, errorCode);
        } else {
            Logger.d("MZWebview : adListener미적용");
        }
    }

    public final void notifySuccess(final Object adView, final AdData adData, final String type, final String successCode, final String errorCode){
        if (adListener != null) {
            adListener.onAdSuccessCode(adView, (adData != null ? adData.getId() : ""), type, successCode, errorCode);
        } else {
            Logger.d("MZWebview : adListener미적용");
        }
    }

    /**
     * Unlike notifyEvent and notifySuccess, a missing listener drops the failure without logging.
     */
    public final void notifyFail(final Object adView, final AdData adData, final String type, final String successCode, final String errorCode) {
        if (adListener != null) {
            adListener.onAdFailCode(adView, (adData != null ? adData.getId() : ""), type, successCode, errorCode);
        }
    }

    /**
     * Takes adData before adView, the reverse of the other notify methods; a null adData again
     * becomes an empty id.
     */
    public final void notifyEventDirect(final AdData adData, final Object adView, final String type, final String successCode, final String errorCode) {
        if (adListener != null) {
            if(adData != null){
                adListener.onAdEvent(adView, adData.getId(), type, successCode, errorCode);
            }else{
                adListener.onAdEvent(adView, "" , type, successCode, errorCode);
            }
        }
    }

    // MRAID 광고(배너, 동영상, 3rd party)에서만 브릿지 준비 처리
    public final void triggerBridgeReady() {
        // Proceeds only for apiMode "1", "2" or "3" with webView and bridgeCaller present;
        // sendMraidSupports runs on a new thread and hands its JavaScript call to mainHandler.
        if (this.adData != null
                && ("2".equals(this.adData.getApiMode()) || "1".equals(this.adData.getApiMode()) || "3".equals(this.adData.getApiMode()))
                && webView != null && bridgeCaller != null && mainHandler != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    sendMraidSupports();
                }
            }).start();
        }
    }

    // javascript call event -> .post(on main Thread) 호출 -> bridgeCaller
    public final void setViewable(boolean _viewable) {

        // Uses the same guards as triggerBridgeReady, but each failing check logs its reason and
        // returns; the flag reaches the page as the string "true" or "false".
        if(this.adData == null ){
            Logger.e("bridgeMraidSetViewable : adData is null");
            return;
        }else if(!"2".equals(adData.getApiMode())
                && !"1".equals(adData.getApiMode())
                && !"3".equals(adData.getApiMode())){
            Logger.e("bridgeMraidSetViewable : AdConfig.API is " + adData.getApiMode());
            return;
        }
        else if(this.webView == null || this.bridgeCaller == null || this.mainHandler == null){
            Logger.e("bridgeMraidSetViewable : webviewArea is " + this.webView);
            Logger.e("bridgeMraidSetViewable : bridgeCall is " + this.bridgeCaller);
            return;
        }

        //JavaScript Call
        bridgeCaller.javascriptCall(mainHandler, webView, "setIsViewable", _viewable ? "true" : "false");

    }

    // Event to mraid execution.
    public final void handleMraidCommand(Object context, AdData adData, String type, String jsonDataString) {

        Logger.d("MZWebview : mAdMraid type : " + type +
                " status :  jsonDataString : " + jsonDataString);

        // url defaults to "" when absent or null; open and close are acted on only when the
        // payload is non-empty.
        if(jsonDataString != null && !"".equals(jsonDataString)) {
            try {

                String url = "";

                JSONObject jsonData = new JSONObject(jsonDataString);
                if(jsonData.has("url") && !jsonData.isNull("url")){
                    url = jsonData.getString("url");
                }

                if ("open".equals(type)) {
                    // Stopping viewability and sending adclick need adManView, but the URL is
                    // opened either way, even when it is empty.
                    if( adManView != null ){
                        adManView.destroyViewability();
                        sendEventThread(adManView, adData, "adclick", "","");
                    }
                    IntentOpener.open(this.context, url);
                }
                else if("close".equals(type) ){
                    if( adManView != null ){
                        adManView.destroyViewability();
                        sendEventThread(adManView, adData, "close", "","");
                    }
                }

                else if("playVideo".equals(type) ){

                }
                else if("storePicture".equals(type) ){

                }
            } catch (JSONException e) {
                // A malformed payload skips the open/close handling, but the command is still
                // dispatched below.
                e.printStackTrace();
            }
        }

        // Every mraid command, handled above or not, goes to DispatchTask2 (mode 10) on a new
        // thread when eventHandler is set.
        if(eventHandler != null){
            // Handler for event callback.
            Thread dispatchThread = new Thread(new DispatchTask2(this, context, adData, type, jsonDataString, 10));
            dispatchThread.start();
        } else {
            Logger.d("MZWebview : eventHandler is null");
        }
    }

    /**
     * Loads the pageUrl left by the latest buildRequestParams and runs on the handler loadAd
     * posted to; a released WebView or an exception from loadUrl becomes "error" 499.
     */
    public final void loadPage(AdData adData) {
        try {
            if (webView == null) {
                Logger.e("MZWebview request : webview is null");
                sendEventAsync(adManView, adData, "error", "499", "webview is null");
                return;
            }
            webView.loadUrl(pageUrl);
        } catch (Exception e) {
            Logger.d("MZWebview request : " + e);
            sendEventAsync(adManView, adData, "error", "499", Log.getStackTraceString(e));
        }
    }

}

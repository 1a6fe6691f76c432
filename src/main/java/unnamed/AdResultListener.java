/*
 * Receives the ad SDK's result callbacks and routes each one into the MraidWebViewManager held by
 * the AdViewHolder. The error, fail, success and permission callbacks first clear the manager's
 * m_sLastEventType, while onAdEvent forwards straight to dispatchEventType. Error and permission
 * notices run on a new thread, and only when both the manager's event handler and ad listener are
 * set. Fail and success payloads are parsed as JSON and offered to the MRAID wrapper as a command
 * first, falling back to the manager's load-error or load-success handling. On success, a
 * non-empty payload is also read as ad configuration that updates the current AdData, shared
 * static settings, viewability, verification, and the view's layout and background.
 */
package unnamed;

import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.mmc.man.AdListener;
import com.mmc.man.data.AdData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdResultListener implements AdListener{

    /**
     * Source of the MraidWebViewManager and the m_cHudAd object that the callbacks work on; it is
     * read on every call, so the listener follows whatever manager the holder has at that moment.
     */
    public final AdViewHolder m_cHolderViewAd;

    public AdResultListener(final AdViewHolder adViewHolder) {
        this.m_cHolderViewAd = adViewHolder;
    }

    @Override
    public final void onAdErrorCode(final Object o, final String s, final String s2, final String s3, final String s4) {
        // The manager and the AdData reference that is current at this moment are captured before
        // the notifier thread starts, so the notifier works with that AdData even if the manager
        // later switches to another one.
        final MraidWebViewManager m_cManagerWebView = this.m_cHolderViewAd.m_cManagerWebView;
        m_cManagerWebView.m_sLastEventType = "";
        final AdData m_cAdDataCurrent = m_cManagerWebView.m_cAdDataCurrent;
        // If either collaborator is missing, the callback ends after a debug log and no notifier
        // thread is started.
        if (m_cManagerWebView.m_cEventHandler == null) {
            Logger6.debug("MZWebview : eventHandler is null");
            return;
        }
        if (m_cManagerWebView.m_cAdListener == null) {
            Logger6.debug("MZWebview : adListener\ubbf8\uc801\uc6a9");
            return;
        }
        // The notifier gets the manager, the source object, the captured AdData and the last three
        // strings, and it runs off the calling thread.
        new Thread(new AdErrorNotifier(m_cManagerWebView, o, m_cAdDataCurrent, s2, s3, s4)).start();
    }

    @Override
    public final void onAdEvent(final Object o, final String s, final String sEventType, final String sMessage, final String sRequestId) {
        final MraidWebViewManager m_cManagerWebView = this.m_cHolderViewAd.m_cManagerWebView;
        // Unlike the other callbacks, this one leaves m_sLastEventType unchanged and passes the
        // event type, message and request id through as they are.
        m_cManagerWebView.dispatchEventType(o, m_cManagerWebView.m_cAdDataCurrent, sEventType, sMessage, sRequestId);
    }

    @Override
    public final void onAdFailCode(final Object o, final String s, final String sAction, final String sCommand, final String sParams) {
        final MraidWebViewManager m_cManagerWebView = this.m_cHolderViewAd.m_cManagerWebView;
        m_cManagerWebView.m_sLastEventType = "";
        try {
            // A params string that is not a JSON object throws here and takes the catch path,
            // which reports the same load error as a command the wrapper does not handle.
            final JSONObject jsonObject = new JSONObject(sParams);
            // When the wrapper accepts the action and command, its responder runs with false and
            // no load error is reported.
            if (m_cManagerWebView.m_cMraidWrapper.handleCommand(sAction, sCommand, jsonObject)) {
                m_cManagerWebView.m_cMraidWrapper.getResponder(false).run();
                return;
            }
            m_cManagerWebView.handleLoadError(o, m_cManagerWebView.m_cAdDataCurrent, sAction, sCommand, sParams);
        }
        catch (Exception ex) {
            m_cManagerWebView.handleLoadError(o, m_cManagerWebView.m_cAdDataCurrent, sAction, sCommand, sParams);
        }
    }

    @Override
    public final void onAdSuccessCode(final Object o, final String s, final String s2, final String s3, final String s4) {
        this.m_cHolderViewAd.m_cManagerWebView.m_sLastEventType = "";
        // A null or empty config skips all configuration and goes straight to the command or
        // load-success step at the end.
        if (s4 != null && !s4.isEmpty()) {
            try {
                // This is reset before parsing, so a config without viewability_time leaves 0
                // rather than the previous ad's value.
                this.m_cHolderViewAd.m_cManagerWebView.m_iViewabilityTime = 0;
                // When the config lacks these keys, mobileWebType defaults to 1, which gives top
                // placement below, and bgColor to empty, which gives a transparent background
                // below.
                String mobileWebType = "1";
                String bgColor = "";
                // The first exception in this inner block, such as bad JSON or a non-numeric
                // duration, stops the remaining keys and is only logged by its catch; the layout
                // and background steps after it still run.
                try {
                    final JSONObject jsonObject = new JSONObject(s4);
                    // Each key is read only when it is present and not JSON null, so an absent key
                    // keeps whatever value the target already had.
                    if (jsonObject.has("bg_color") && !jsonObject.isNull("bg_color")) {
                        bgColor = jsonObject.getString("bg_color");
                    }
                    if (jsonObject.has("duration") && !jsonObject.isNull("duration")) {
                        this.m_cHolderViewAd.m_cManagerWebView.m_cAdDataCurrent.setDurationForScript(jsonObject.getInt("duration"));
                    }
                    if (jsonObject.has("isSkip") && !jsonObject.isNull("isSkip")) {
                        this.m_cHolderViewAd.m_cManagerWebView.m_cAdDataCurrent.setIsSkipForScript(jsonObject.getString("isSkip"));
                    }
                    if (jsonObject.has("skipOffset") && !jsonObject.isNull("skipOffset")) {
                        this.m_cHolderViewAd.m_cManagerWebView.m_cAdDataCurrent.setSkipOffsetForScript(jsonObject.getInt("skipOffset"));
                    }
                    if (jsonObject.has("click_url") && !jsonObject.isNull("click_url")) {
                        jsonObject.getString("click_url");
                    }
                    if (jsonObject.has("volume") && !jsonObject.isNull("volume")) {
                        Float.parseFloat(jsonObject.getString("volume"));
                    }
                    if (jsonObject.has("click_tracking_api") && !jsonObject.isNull("click_tracking_api")) {
                        jsonObject.getString("click_tracking_api");
                    }
                    // A non-empty sid replaces the shared EmptyStrings.valueB and is passed with
                    // EmptyStrings.valueA to AdidPreferences.save; an empty sid is only logged.
                    if (jsonObject.has("sid") && !jsonObject.isNull("sid")) {
                        final String sid = jsonObject.getString("sid");
                        if (!sid.isEmpty()) {
                            EmptyStrings.valueB = sid;
                            AdidPreferences.save(this.m_cHolderViewAd.m_cManagerWebView.context, EmptyStrings.valueA, sid);
                        }
                        Logger6.debug("MzConfig.js.jsonObject.sid " + jsonObject.getString("sid"));
                    }
                    Logger6.debug("MzConfigjs.device.js.sid " + EmptyStrings.valueB);
                    Logger6.debug("MzConfig.device.js.adid " + EmptyStrings.valueA);
                    if (jsonObject.has("mobileweb_type") && !jsonObject.isNull("mobileweb_type")) {
                        mobileWebType = jsonObject.getString("mobileweb_type");
                    }
                    if (jsonObject.has("click_action_type") && !jsonObject.isNull("click_action_type")) {
                        jsonObject.getString("click_action_type");
                    }
                    if (jsonObject.has("response_time") && !jsonObject.isNull("response_time")) {
                        // response_time writes the static drBallTimeout, so the value is shared by
                        // every MraidWebViewManager, not just this one.
                        MraidWebViewManager.drBallTimeout = jsonObject.getInt("response_time");
                    }
                    if (jsonObject.has("used_mraid") && !jsonObject.isNull("used_mraid")) {
                        this.m_cHolderViewAd.m_cManagerWebView.m_cUsedMraid = jsonObject.getString("used_mraid");
                    }
                    if (jsonObject.has("ad_info") && !jsonObject.isNull("ad_info")) {
                        jsonObject.getString("ad_info");
                    }
                    // The bridge-ready trigger checks m_cUsedMraid after this config is read;
                    // without a used_mraid key, the manager's earlier value still decides.
                    if ("1".equals(this.m_cHolderViewAd.m_cManagerWebView.m_cUsedMraid)) {
                        this.m_cHolderViewAd.m_cManagerWebView.triggerBridgeReady();
                    }
                    if (jsonObject.has("viewability_time") && !jsonObject.isNull("viewability_time")) {
                        final String viewabilityTime = jsonObject.getString("viewability_time");
                        // An empty string or 0 stores 0, and 5 stores 5. A value like abc throws,
                        // which leaves the 0 set earlier and also skips the verification step
                        // below.
                        if (!viewabilityTime.isEmpty() && !"0".equals(viewabilityTime)) {
                            this.m_cHolderViewAd.m_cManagerWebView.m_iViewabilityTime = Integer.parseInt(viewabilityTime);
                        } else {
                            this.m_cHolderViewAd.m_cManagerWebView.m_iViewabilityTime = 0;
                        }
                    }
                    // The verification list is replaced with a new empty list whenever parsing
                    // gets this far, so entries never carry over from a previous config.
                    this.m_cHolderViewAd.m_cManagerWebView.m_cVerificationList = new ArrayList<>();
                    Logger6.debug("__verificationListverificationListverificationList : " + this.m_cHolderViewAd.m_cManagerWebView.m_cVerificationList.size());
                    // verification must be a JSON array string. Each entry is handled in its own
                    // try, so one malformed entry is logged and skipped while the rest are still
                    // read.
                    if (jsonObject.has("verification")) {
                        Logger6.debug("verification : " + jsonObject.getString("verification"));
                        if (!jsonObject.isNull("verification")) {
                            final JSONArray jsonArray = new JSONArray(jsonObject.getString("verification"));
                            final int length = jsonArray.length();
                            for (int i = 0; i < length; i++) {
                                try {
                                    final com.meverage.sdk.d.c verification = new com.meverage.sdk.d.c();
                                    if (jsonArray.getJSONObject(i) != null) {
                                        final JSONObject item = jsonArray.getJSONObject(i);
                                        // An entry needs a javascriptresource object plus the
                                        // vendor, verificationparameters, apiframework and url
                                        // strings; a missing one throws before the add.
                                        item.getJSONObject("javascriptresource");
                                        final JSONObject resource = item.getJSONObject("javascriptresource");
                                        verification.b = item.getString("vendor");
                                        verification.c = item.getString("verificationparameters");
                                        verification.a = resource.getString("apiframework");
                                        verification.d = resource.getString("url");
                                        this.m_cHolderViewAd.m_cManagerWebView.m_cVerificationList.add(verification);
                                    }
                                    // Session creation is checked after each entry, but it only
                                    // happens while m_cOmidSession is null, so once a session is
                                    // set, later entries reuse it.
                                    final ArrayList list = this.m_cHolderViewAd.m_cManagerWebView.m_cVerificationList;
                                    if (list != null && !list.isEmpty()) {
                                        Logger6.error("omsdk used");
                                        final MraidWebViewManager manager = this.m_cHolderViewAd.m_cManagerWebView;
                                        if (manager.m_cOmidSession == null) {
                                            // API mode "4" gets its own session type
                                            if ("4".equals(manager.m_cAdDataCurrent.getApiMode())) {
                                                final MraidWebViewManager target = this.m_cHolderViewAd.m_cManagerWebView;
                                                target.m_cOmidSession = new VideoOmidSession(target.context);
                                            } else {
                                                final MraidWebViewManager target = this.m_cHolderViewAd.m_cManagerWebView;
                                                target.m_cOmidSession = new WebOmidSession(target.context);
                                            }
                                            // The VerificationListener is attached before start()
                                            // is called on the newly created session.
                                            final OmidSession cOmidSession = this.m_cHolderViewAd.m_cManagerWebView.m_cOmidSession;
                                            cOmidSession.m_cMediaListener = new VerificationListener(this);
                                            cOmidSession.start();
                                        }
                                    }
                                } catch (Exception ex) {
                                    if (Logger6.ISLOG) {
                                        Logger6.error("DataVerification exception " + ex);
                                    }
                                    Logger6.error(Log.getStackTraceString(ex));
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    Logger6.error("setting JSONObject jsonObject = new JSONObject " + Log.getStackTraceString(ex));
                }
                // Floating banners in API mode 1 get a fixed height. getAdAreaHeight is converted
                // as dp (unit 1 is TypedValue.COMPLEX_UNIT_DIP), so 50 at density 2.0 becomes 100
                // px, with any fraction truncated by the int cast.
                if ("1".equals(this.m_cHolderViewAd.m_cManagerWebView.m_cAdDataCurrent.getApiMode()) && "1".equals(this.m_cHolderViewAd.m_cManagerWebView.m_cAdDataCurrent.getIsFloatingBanner())) {
                    final int height = (int) TypedValue.applyDimension(1, this.m_cHolderViewAd.m_cManagerWebView.m_cAdDataCurrent.getAdAreaHeight(), this.m_cHolderViewAd.m_cManagerWebView.context.getResources().getDisplayMetrics());
                    // The view's layout params must be RelativeLayout.LayoutParams; otherwise the
                    // cast throws into the outer catch, which reports a 499 load error.
                    final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.m_cHolderViewAd.m_cManagerWebView.m_cView.getLayoutParams();
                    layoutParams.height = height;
                    // Rule 10 is ALIGN_PARENT_TOP and 12 is ALIGN_PARENT_BOTTOM; any other
                    // mobileweb_type adds no rule and only the height changes.
                    if ("1".equals(mobileWebType)) {
                        layoutParams.addRule(10);
                    }
                    else if ("2".equals(mobileWebType)) {
                        layoutParams.addRule(12);
                    }
                    try {
                        this.m_cHolderViewAd.m_cManagerWebView.m_cView.setLayoutParams(layoutParams);
                    } catch (Exception ex) {
                        Logger6.error("setting onAdSuccessCode : bgcolor " + Log.getStackTraceString(ex));
                        this.m_cHolderViewAd.m_cManagerWebView.handleLoadError(this.m_cHolderViewAd.m_cHudAd, this.m_cHolderViewAd.m_cManagerWebView.m_cAdDataCurrent, "error", "499", Log.getStackTraceString(ex));
                        return;
                    }
                }
                // bg_color goes through Color.parseColor. An unparseable value reports a 499 load
                // error and returns, so load success is not signalled for this ad.
                if (!bgColor.isEmpty()) {
                    try {
                        this.m_cHolderViewAd.m_cManagerWebView.m_cView.setBackgroundColor(Color.parseColor(bgColor));
                    } catch (Exception ex) {
                        Logger6.error("setting onAdSuccessCode : bgcolor " + Log.getStackTraceString(ex));
                        this.m_cHolderViewAd.m_cManagerWebView.handleLoadError(this.m_cHolderViewAd.m_cHudAd, this.m_cHolderViewAd.m_cManagerWebView.m_cAdDataCurrent, "error", "499", Log.getStackTraceString(ex));
                        return;
                    }
                }
                else {
                    try {
                        // With no bg_color, the view gets color 0, which is fully transparent.
                        this.m_cHolderViewAd.m_cManagerWebView.m_cView.setBackgroundColor(0);
                    } catch (Exception ex) {
                        Logger6.error("setting onAdSuccessCode : TRANSPARENT " + Log.getStackTraceString(ex));
                        this.m_cHolderViewAd.m_cManagerWebView.handleLoadError(this.m_cHolderViewAd.m_cHudAd, this.m_cHolderViewAd.m_cManagerWebView.m_cAdDataCurrent, "error", "499", Log.getStackTraceString(ex));
                        return;
                    }
                }
            } catch (Exception ex) {
                // Errors outside the inner parse block are reported as a 499 load error against
                // m_cHudAd and end the callback before the success step.
                ExceptionLogger.log("setting JSONException", ex);
                this.m_cHolderViewAd.m_cManagerWebView.handleLoadError(this.m_cHolderViewAd.m_cHudAd, this.m_cHolderViewAd.m_cManagerWebView.m_cAdDataCurrent, "error", "499", Log.getStackTraceString(ex));
                return;
            }
        }
        // Runs when no 499 was reported above, and also when s4 is null or empty.
        final MraidWebViewManager m_cManagerWebView = this.m_cHolderViewAd.m_cManagerWebView;
        // A house result passes true to the responder when the MRAID wrapper handles the command.
        final boolean isHouse = "house".equals(s2);
        try {
            // The config is parsed a second time here. An empty or unparseable s4 falls back to
            // handleLoadSuccess, as does a command the wrapper does not handle.
            final JSONObject jsonObject = new JSONObject(s4);
            if (!m_cManagerWebView.m_cMraidWrapper.handleCommand(s2, s3, jsonObject)) {
                m_cManagerWebView.handleLoadSuccess(o, m_cManagerWebView.m_cAdDataCurrent, s2, s3, s4);
            } else {
                m_cManagerWebView.m_cMraidWrapper.getResponder(isHouse).run();
            }
        } catch (Exception ex) {
            m_cManagerWebView.handleLoadSuccess(o, m_cManagerWebView.m_cAdDataCurrent, s2, s3, s4);
        }
    }

    @Override
    public final void onPermissionSetting(final Object o, final String s) {
        // Same reset and guards as onAdErrorCode, then a PermissionNotifier thread is given the
        // manager, the captured AdData and the source object.
        final MraidWebViewManager m_cManagerWebView = this.m_cHolderViewAd.m_cManagerWebView;
        m_cManagerWebView.m_sLastEventType = "";
        final AdData m_cAdDataCurrent = m_cManagerWebView.m_cAdDataCurrent;
        if (m_cManagerWebView.m_cEventHandler == null) {
            Logger6.debug("MZWebview : eventHandler is null");
            return;
        }
        if (m_cManagerWebView.m_cAdListener == null) {
            Logger6.debug("MZWebview : adListener\ubbf8\uc801\uc6a9");
            return;
        }
        new Thread(new PermissionNotifier(m_cManagerWebView, m_cAdDataCurrent, o)).start();
    }
}

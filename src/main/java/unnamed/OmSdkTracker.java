/*
 * Drives one Open Measurement ad session for a WebView. startOmSession sets up the status handler,
 * activates Omid with the stored context and starts an asynchronous request whose listener wraps
 * this tracker. createOmObjects then asks the subclass for an AdSession, derives its AdEvents and
 * registers the WebView. notifyLoaded and notifyImpression reach the SDK only once adEvents
 * exists, and finishSession ends the session. Progress goes out as integer codes posted to
 * OmStatusHandler through sendStatus, which needs startOmSession to have run first.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import com.iab.omid.library.cjnet1.Omid;
import com.iab.omid.library.cjnet1.adsession.AdEvents;
import com.iab.omid.library.cjnet1.adsession.AdSession;
import com.iab.omid.library.cjnet1.adsession.media.PlayerState;
import com.iab.omid.library.cjnet1.adsession.media.Position;

import java.util.ArrayList;

public abstract class OmSdkTracker {
    /**
     * Prefix for log lines. It is set by the field initializer, so it already has a value when the
     * constructor logs.
     */
    public String tag = "MZ_OMCommon";
    public OmAdListener adListener;
    public VerificationListener mediaListener;
    /**
     * finishSession does nothing unless this is true.
     */
    public boolean sessionActive = false;
    public AdEvents adEvents = null;
    public ArrayList pendingEvents = new ArrayList();
    public Context context = null;
    public OmStatusHandler messageHandler = null;
    public AdSession adSession = null;

    public void notifyImpression(PlayerState playerState) {
        Logger6.d(tag + "  impression");
        // Without adEvents, which createOmObjects creates, the impression is only logged as
        // failed. Exceptions from the SDK are caught and logged as well.
        if (adEvents != null) {
            try {
                adEvents.impressionOccurred();
                Logger6.d("OMimpression success");
            } catch (Exception e) {
                if (Logger6.ISLOG) e.printStackTrace();
                Logger6.d("OMimpression fail ");
            }
        } else {
            Logger6.d("OMimpression fail ");
        }
    };

    public void notifyLoaded(){
        if(adEvents != null){
            try {
                Logger6.d(tag +"  loaded");
                adEvents.loaded();
                Logger6.d(tag + "  loaded success");
            } catch (Exception e) {
                if (Logger6.ISLOG) e.printStackTrace();
                Logger6.d(tag + "  loaded fail");
            }
        }else{
            Logger6.d(tag + "  loaded fail");
        }
    }

    public final void startOmSession() {
        messageHandler = new OmStatusHandler(this);
        Logger6.d(tag.concat(" request"));
        Logger6.d(tag + " Version : " + Omid.getVersion());
        Logger6.d(tag + " isActive : " + Omid.isActive());

        // Each start begins with a fresh empty list.
        pendingEvents = new ArrayList();

        // If Omid.activate throws IllegalArgumentException, the request is skipped and status 1 is
        // posted. The same code is sent if activateOmsdk throws that type.
        try {
            Omid.activate(context);
            activateOmsdk(context);
        } catch (IllegalArgumentException e) {
            sendStatus(1);
            if(Logger6.ISLOG) e.printStackTrace();
        }
    }

    public final void finishSession() {
        Logger6.d(tag.concat("  sessionFinish"));
        // sessionActive is cleared first, so a second call does nothing even if finishing throws.
        if (sessionActive) {
            sessionActive = false;
            if (adSession != null) {
                try {
                    adSession.finish();
                    adSession = null;
                    // Status 4 is posted on success and also when no session object exists. Status
                    // 5 is posted only when finish throws.
                    sendStatus(4);
                    Logger6.d(tag.concat("  sessionFinish success"));
                } catch (Exception e) {
                    if(Logger6.ISLOG) e.printStackTrace();
                    sendStatus(5);
                    Logger6.d(tag.concat("  sessionFinish fail"));
                }
            }else{
                adSession = null;
                sendStatus(4);
                Logger6.d(tag.concat("  sessionFinish fail"));
            }
        }
    }

    public final void activateOmsdk(Context context) {
        Logger6.d(tag.concat("  requestOMSDK"));
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one.
        OmSdkRequest request = new OmSdkMessageRequest(context, new Message());
        request.listener = new OmSdkRequestListener(this);
        new OmSdkRequestTask(context, new Handler()).execute(new OmSdkRequest[]{request});
    }

    public final void sendStatus(int statusID) {
        // Statuses sent before startOmSession creates the handler are dropped silently.
        if (messageHandler != null) {
            Message message = new Message();
            message.what = statusID;
            messageHandler.sendMessage(message);
        }
    }

    public void onAdViewAttached() {}
    public void onAdViewDetached() {}
    public void onAdViewCleared() {}
    public void onAdSessionReady() {}
    public void onAdSessionStopped() {}
    public void onAdSessionPaused() {}
    public void onAdReset() {}
    public void onVolumeUpdate(float f) {}
    public void onVolumeChanged(boolean z, float f, Position position, boolean z2) {}
    public void onGeometryChanged(float geometryX, float geometryY) {}
    /**
     * Subclasses supply the session for the given WebView. A null return makes registerAdView only
     * log a failure.
     */
    public abstract AdSession createAdSession(WebView webView);
    public void onSessionReady() {}

    public void createOmObjects(WebView webView) {
        Logger6.d(this.tag.concat("  createMoatObject"));
        adSession = createAdSession(webView);
        // Called even when adSession is null. Its result decides whether notifyLoaded and
        // notifyImpression reach the SDK.
        adEvents = AdEvents.createAdEvents(adSession);
        if (adEvents == null) {
            Logger6.d(this.tag.concat("  createOmObject adEvents fail"));
        } else {
            Logger6.d(this.tag.concat("  createOmObject adEvents success"));
        }
        if (adSession == null) {
            Logger6.d(this.tag.concat("  createOmObject adSession fail"));
        } else {
            Logger6.d(this.tag.concat("  createOmObject adSession success"));
        }
        registerAdView(webView);
    }

    public final void registerAdView(WebView webView) {
        Logger6.d(tag.concat("  registerAdView"));
        if (adSession != null) {
            try {
                adSession.registerAdView(webView);
                Logger6.d(tag.concat("  registerAdView success"));
            } catch (Exception e) {
                if(Logger6.ISLOG) e.printStackTrace();
                Logger6.d(tag.concat("  registerAdView fail"));
            }
        }else{
            Logger6.d(tag.concat("  registerAdView fail"));
        }
    }

    /**
     * Only stores the context and logs. No session starts until startOmSession is called.
     */
    public OmSdkTracker(Context context) {
        Logger6.d("OMCommon init");
        this.context = context;
        this.sessionActive = false;
        String appVersion = Omid.getVersion();
        Logger6.d(tag + " appVersion : " + appVersion);
    }
}

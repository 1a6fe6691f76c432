/*
 * Exposes methods that page JavaScript in a WebView calls for an ad, and moves each ad callback
 * onto a Handler so the work runs on that handler's thread, not on the JavaScript bridge thread.
 * The success, failure, event, MRAID and log callbacks each post a task built from the raw string
 * arguments, and all but the log task also get this bridge. The foreground check decides at once,
 * from the stored lifecycle state, whether to post a task or to report a background event to the
 * listener's controller. javascriptCall goes the other way: it builds a javascript: URL and posts
 * a task that loads it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.mmc.man.data.AdData;
import com.mmc.man.view.AdManView;
import droom.daro.logger.AdLogger;

public final class AdWebBridge {
    public final AdManView adView;
    public int callCount = 0;
    public final Context context;
    public final AdData adData;
    public final Handler handler;
    public String lifecycleState;
    public final AdResultListener listener;
    public final WebView webView;

    public AdWebBridge(Context context, Handler handler, AdData adData, AdManView adManView, WebView webView, AdResultListener adResultListener) {
        this.context = context;
        this.listener = adResultListener;
        this.adView = adManView;
        this.adData = adData;
        this.handler = handler;
        this.webView = webView;
        // The lifecycle state starts as "1" and is passed to IntentOpener.isInBackground on every
        // foreground check.
        this.lifecycleState = "1";
    }

    @JavascriptInterface
    public void adEvent(String str, String str2, String str3) {
        this.handler.post(new AdEventTask(this, str, str2, str3));
    }

    @JavascriptInterface
    public void adFail(String str, String str2, String str3) {
        // AdFailTask gets str2 before str, so its argument order differs from the other callbacks.
        this.handler.post(new AdFailTask(this, str2, str, str3));
    }

    @JavascriptInterface
    public void adForegroundCheck(String str, String str2, String str3) {
        boolean inBackground = IntentOpener.isInBackground(this.context, this.lifecycleState);
        AdLogger.d("bridge adForegroundCheck : type " + str + " status " + str2 + " jsonDataString : " + str3);
        if (!inBackground) {
            AdLogger.d("bridge adForegroundCheck : foreground ");
            this.handler.post(new ForegroundCheckTask(this));
        } else {
            AdLogger.d("bridge adForegroundCheck : background ");
            AdResultListener listener = this.listener;
            AdManView adView = this.adView;
            this.adData.getId();
            AdEventHandler eventHandler = listener.controller.eventHandler;
            // In the background case nothing is posted to the handler. The event goes out directly
            // on the calling thread with type "app_lifecycle_back", code "5000" and the page's
            // JSON string.
            eventHandler.sendEvent(adView, eventHandler.callback, "app_lifecycle_back", "5000", str3);
        }
    }

    @JavascriptInterface
    public void adLog(String str, String str2, String str3) {
        // Only the third argument, the JSON data string, reaches the log task.
        this.handler.post(new JavascriptLogTask(str3));
    }

    @JavascriptInterface
    public void adMraid(String str, String str2, String str3) {
        this.handler.post(new AdMraidTask(this, str, str2, str3));
    }

    @JavascriptInterface
    public void adSuccuss(String str, String str2, String str3) {
        this.handler.post(new AdSuccessTask(this, str, str2, str3));
    }

    @JavascriptInterface
    public void javascriptCall(Handler handler, WebView webView, String str, String... strArr) {
        // Each argument is wrapped in single quotes. For name "f", args "a","b","c" give
        // javascript:f('a', 'b', 'c'), one arg "a" gives javascript:f('a'), and no args give
        // javascript:f().
        int length = strArr.length;
        StringBuilder sb = new StringBuilder("javascript:");
        if (length == 0) {
            sb.append(str + "()");
        } else if (length == 1) {
            sb.append(str + "('").append(strArr[0]).append("')");
        } else {
            for (int i = 0; i < length; i++) {
                if (i == 0) {
                    sb.append(str + "('" + strArr[i] + "', '");
                } else {
                    int last = length - 1;
                    if (i != last) {
                        sb.append(strArr[i] + "', '");
                    } else {
                        sb.append(strArr[i] + "')");
                    }
                }
            }
        }
        // With a null WebView the built string is dropped and nothing is posted.
        if (webView != null) {
            handler.post(new JavascriptLoadTask(sb, webView));
        }
    }
}

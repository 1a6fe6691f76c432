/*
 * WebChromeClient for a YouTubeWebView that relays fullscreen changes to the view's listeners and
 * supplies a fallback video poster. Entering fullscreen passes the custom view to each listener,
 * and leaving notifies each listener before the base handling runs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;

import com.selsaren.youtube.YouTubePlayerListener;
import com.selsaren.youtube.YouTubeWebView;

import java.util.Iterator;

public final class VideoChromeClient extends WebChromeClient {

    public final YouTubeWebView owner;

    public VideoChromeClient(YouTubeWebView youTubeWebView) {
        this.owner = youTubeWebView;
    }

    @Override
    public android.graphics.Bitmap getDefaultVideoPoster() {
        android.graphics.Bitmap defaultVideoPoster = super.getDefaultVideoPoster();
        if (defaultVideoPoster == null) {
            // A 1x1 RGB_565 bitmap is returned when the platform gives none, so callers never get
            // null.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        }
        return defaultVideoPoster;
    }

    @Override
    public void onHideCustomView() {
        Iterator it = this.owner.getListeners().iterator();
        while (it.hasNext()) {
            ((YouTubePlayerListener) it.next()).onExitFullScreen();
        }
        // Listeners hear about the exit before the base class handles it.
        super.onHideCustomView();
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        Log.w("TAG", "onShowCustomView view " + view + " \ncallback " + customViewCallback);
        // A null view is logged but not reported to listeners; the base method still runs.
        if (view != null) {
            Iterator it = this.owner.getListeners().iterator();
            while (it.hasNext()) {
                ((YouTubePlayerListener) it.next()).onEnterFullScreen(view);
            }
        }
        super.onShowCustomView(view, customViewCallback);
    }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import inc.selsaren.passicon.ui.mediagram.audition.AuditionWebViewActivity;

/**
 * The audition web view's timeout: when the timeout message fires, the page is shown again.
 */
public final class TimeoutHandler extends Handler {
    public final AuditionWebViewActivity activity;

    public TimeoutHandler(AuditionWebViewActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        AuditionWebViewActivity auditionWebViewActivity = this.activity;
        // Messages arriving after the activity has ended are dropped so its views are not touched.
        if (auditionWebViewActivity.isFinishing() || auditionWebViewActivity.isDestroyed()) {
            return;
        }
        // Only the timeout message acts; 0 is View.VISIBLE.
        if (msg.what == auditionWebViewActivity.timeoutWhat) {
            auditionWebViewActivity.binding.webView.setVisibility(0);
        }
    }
}

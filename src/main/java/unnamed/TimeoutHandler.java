package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import inc.selsaren.passicon.ui.mediagram.audition.AuditionWebViewActivity;
import inc.selsaren.passicon.ui.mediagram.ticket.LiveCommerceActivity;

/**
 * The audition web view's timeout: when the timeout message fires, the page is shown again.
 * LiveCommerceActivity's only clears a pending timeout (removeMessages); it sends none.
 */
public final class TimeoutHandler extends Handler {
    public final AuditionWebViewActivity activity;

    public TimeoutHandler(AuditionWebViewActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    public TimeoutHandler(LiveCommerceActivity activity, Looper looper) {
        super(looper);
        this.activity = null;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        AuditionWebViewActivity auditionWebViewActivity = this.activity;
        // Messages arriving after the activity has ended are dropped so its views are not touched.
        if (auditionWebViewActivity == null || auditionWebViewActivity.isFinishing() || auditionWebViewActivity.isDestroyed()) {
            return;
        }
        // Only the timeout message acts.
        if (msg.what == auditionWebViewActivity.timeoutWhat) {
            auditionWebViewActivity.binding.webView.setVisibility(View.VISIBLE);
        }
    }
}

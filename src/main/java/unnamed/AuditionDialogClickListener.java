/*
 * Handles button clicks for the dialogs of the audition web view activity, and the action code
 * given at construction decides what happens. Action 0 closes the activity only when the positive
 * button is pressed. Action 1 reloads the web view and re-arms the activity's delayed timeout
 * message on the positive button, and closes the activity on any other button. Any other action
 * code closes the activity whatever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.WebView;

import inc.selsaren.passicon.ui.mediagram.audition.AuditionWebViewActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several dialogs; action picks the behaviour.
 */
public final class AuditionDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final AuditionWebViewActivity activity;

    public AuditionDialogClickListener(AuditionWebViewActivity auditionWebViewActivity, int action) {
        this.action = action;
        this.activity = auditionWebViewActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        WebView webView;
        switch (this.action) {
            case 0:
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                this.activity.finish();
                return;
            case 1:
                AuditionWebViewActivity auditionWebViewActivity = this.activity;
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    WebView activityWebView = auditionWebViewActivity.webView;
                    if (activityWebView == null) {
                        // The Kotlin helper always throws when the activity's webView was never
                        // assigned, so the null assignment below is never reached and reload is
                        // never called on null.
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        webView = null;
                    } else {
                        webView = activityWebView;
                    }
                    webView.reload();
                    // Queues timeoutWhat on the activity's timeoutHandler one second after the
                    // reload starts, so the timeout logic is armed again for the reloaded page.
                    auditionWebViewActivity.timeoutHandler.sendEmptyMessageDelayed(auditionWebViewActivity.timeoutWhat, 1000L);
                    return;
                }
                auditionWebViewActivity.finish();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}

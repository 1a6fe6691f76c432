/*
 * Handler on the given looper that makes the activity's web view visible when the timeout message
 * arrives and ignores all other messages.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import inc.selsaren.passicon.ui.mediagram.ticket.TicketWebViewActivity;

public final class TicketWebHandler extends Handler {
    public final TicketWebViewActivity activity;

    public TicketWebHandler(TicketWebViewActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        TicketWebViewActivity ticketWebViewActivity = this.activity;
        // Messages that arrive after the activity starts finishing or is destroyed are dropped, so
        // its views are not touched.
        if (ticketWebViewActivity.isFinishing() || ticketWebViewActivity.isDestroyed()) {
            return;
        }
        // Only the timeout message acts.
        if (msg.what == ticketWebViewActivity.timeoutMessage) {
            ticketWebViewActivity.getBinding().webView.setVisibility(View.VISIBLE);
        }
    }
}

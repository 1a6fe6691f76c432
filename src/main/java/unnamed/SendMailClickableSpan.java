/*
 * Clickable text span that calls sendMail on the SendMailActivity it was built with when tapped;
 * the clicked view is ignored.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import inc.selsaren.passicon.ui.intro.SendMailActivity;

public final class SendMailClickableSpan extends ClickableSpan {
    public final SendMailActivity activity;

    public SendMailClickableSpan(SendMailActivity sendMailActivity) {
        super();
        this.activity = sendMailActivity;
    }

    @Override  // android.text.style.ClickableSpan
    public void onClick(View view) {
        this.activity.sendMail();
    }
}

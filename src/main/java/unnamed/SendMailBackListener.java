package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import inc.selsaren.passicon.ui.intro.SendMailActivity;

/** The mail screen's "stop the mail check?" dialog: OK leaves the screen without a result, Cancel stays. */
public final class SendMailBackListener implements DialogInterface.OnClickListener {
    public final SendMailActivity activity;
    public final int kind;

    public SendMailBackListener(SendMailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_POSITIVE) return;
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}

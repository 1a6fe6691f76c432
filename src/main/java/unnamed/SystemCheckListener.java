package unnamed;

import android.content.DialogInterface;

import inc.selsaren.passicon.core.CoreActivity;

/** The button of CoreActivity's maintenance notice: the app closes while the server is under maintenance. */
public final class SystemCheckListener implements DialogInterface.OnClickListener {
    public final CoreActivity activity;
    public final int kind;

    public SystemCheckListener(CoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}

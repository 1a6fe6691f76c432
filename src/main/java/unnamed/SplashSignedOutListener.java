package unnamed;

import android.content.DialogInterface;

import inc.selsaren.passicon.ui.intro.SplashActivity;

/** The OK of the sign-out reason dialog: the start goes on signed out. */
public final class SplashSignedOutListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashSignedOutListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.navigateNext(false);
    }
}

package unnamed;

import inc.selsaren.passicon.ui.intro.SplashActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;

/** After a refused sign-in on the splash screen: signs out, shows the reason, then goes on signed out. */
public final class SplashSignOutListener implements AuthCallback {
    public final SplashActivity activity;
    public final CharSequence msg;

    public SplashSignOutListener(SplashActivity activity, CharSequence msg) {
        this.activity = activity;
        this.msg = msg;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(boolean success, int code) {
        new MessageDialogFragment.Builder(msg)
                .setListener(new SplashSignedOutListener(activity))
                .build().showWhenResumed(activity);
    }
}

package unnamed;

import inc.selsaren.passicon.ui.intro.SplashActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;

/** After a withdrawn account's sign-in on the splash screen: revokes access, shows the reason, then goes on signed out. */
public final class SplashRevokeListener implements LoginCallback {
    public final SplashActivity activity;
    public final CharSequence msg;

    public SplashRevokeListener(SplashActivity activity, CharSequence msg) {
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

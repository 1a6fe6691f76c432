/*
 * Handles the public-key response on the splash screen. Once the response passes the dialog check,
 * it stores the key, confirms the network is up, and then starts sign-in, moves on or signs out
 * depending on stored flow flags.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import inc.selsaren.passicon.models.api.ResRsaKey;
import inc.selsaren.passicon.ui.intro.SplashActivity;

public final class RsaKeyObserver implements Observer<ResRsaKey> {
    public final SplashActivity activity;

    public RsaKeyObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable ResRsaKey resRsaKey) {
        AppLog.e("getPublicKey");
        // A true result means a dialog was shown for this response and the rest is skipped; the
        // retry listener is built around this observer.
        if (activity.showResponseDialog(resRsaKey, new RetryClickListener(this, 22))) {
            return;
        }

        // The key is saved before the connectivity check, so it is kept even if the device turns
        // out to be offline.
        AppPreferences.getInstance().setRsaKey(resRsaKey.mKey);
        int pageIndex = SplashActivity.DEFAULT_PAGE;

        // 앱을 실행하기 위한 네트워크 상태 확인
        if (!CommonUtils.getConnectivityStatus(activity)) {
            CommonUtils.showErrorNetworkStateDialog(activity, null);
            return;
        }

        // Order matters: a completed sign-in takes priority over the first-launch flag, and the
        // user is signed out only when neither holds.
        if (FlowPreferences.getInstance().getSignInComplete()) {
            final SignInCallback callback = new SignInCallback(activity);
            try {
                final SignInHandler signInHandler = activity.signInHelper;
                // One handler type has to be started through the activity for a result; every
                // other handler starts directly with the callback.
                if (signInHandler instanceof WeChatSignIn) {
                    signInHandler.startSignInActivityForResult(activity, callback);
                } else {
                    signInHandler.startSignIn(callback);
                }
            } catch (Exception e) {
                e.printStackTrace();
                CommonUtils.showErrorNetworkStateDialog(activity, new SplashDialogListener(activity, 4));
            }
        } else if (AppPreferences.getInstance().isFirstLaunchFinished()) {
            activity.navigateNext(false);
        } else {
            activity.signOut();
        }
    }
}

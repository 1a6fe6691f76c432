/*
 * Sign-out callback for the splash screen. onStart only logs. onComplete logs and then moves the
 * splash activity on with navigateNext(false), whatever the success flag or result code.
 */
package unnamed;

import inc.selsaren.passicon.ui.intro.SplashActivity;

public final class SignOutListener implements AuthCallback {
    public final SplashActivity activity;

    public SignOutListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        AppLog.d("signOut - onStart - show Progress?");
    }

    @Override
    public void onComplete(boolean isSuccess, int resultCode) {
        AppLog.d("signOut onComplete");
        SplashActivity splashActivity = this.activity;
        int defaultPage = SplashActivity.DEFAULT_PAGE;
        splashActivity.navigateNext(false);
    }
}

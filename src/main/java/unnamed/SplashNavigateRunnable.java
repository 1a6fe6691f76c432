/*
 * Picks the splash screen's next step when run. With the flag set, it loads the user info and
 * hands it to a SplashStepObserver of kind 2. Otherwise it opens the introduction on the first
 * launch, or the login screen after that, and closes the splash screen in both cases.
 */
package unnamed;

import android.content.Intent;

import inc.selsaren.passicon.ui.intro.IntroduceActivity;
import inc.selsaren.passicon.ui.intro.OAuthLoginActivity;
import inc.selsaren.passicon.ui.intro.SplashActivity;

/**
 * Case 4 of the merged TaskRunnable3: SplashActivity.navigateNext, posted so that navigation
 * happens after the current main-thread message.
 */
public final class SplashNavigateRunnable implements Runnable {
    public final SplashActivity target;
    public final boolean flag;

    public SplashNavigateRunnable(SplashActivity target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean flag = this.flag;
        SplashActivity splashActivity = this.target;
        if (flag) {
            ApiClient.getInstance().selectUserInfo().observe(splashActivity, new SplashStepObserver(splashActivity, 2));
        } else if (!AppPreferences.getInstance().isFirstLaunchFinished()) {
            // The first-launch mark is set before the introduction opens, so every later start
            // skips it and goes straight to login.
            AppPreferences.getInstance().setFirstLaunchFinished(true);
            Intent intent = new Intent(splashActivity, IntroduceActivity.class);
            intent.putExtra("android.intent.extra.CC", true);
            splashActivity.startActivity(intent);
            splashActivity.finish();
        } else {
            splashActivity.startActivity(new Intent(splashActivity, OAuthLoginActivity.class));
            splashActivity.finish();
        }
    }
}

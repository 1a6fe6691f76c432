/*
 * Restarts the app at the splash screen once a sign-out from the main screen ends, whatever its
 * result; onStart only logs.
 */
package unnamed;

import android.content.Intent;

import inc.selsaren.passicon.ui.intro.SplashActivity;
import inc.selsaren.passicon.ui.main.MainActivity;

/** MainActivity.forceSignOut: once signed out, the app starts over from the splash screen. */
public final class SignOutCallback implements AuthCallback {
    public final MainActivity activity;

    public SignOutCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        AppLog.d("signOut - onStart");
    }

    @Override
    public void onComplete(boolean success, int code) {
        AppLog.d("signOut onComplete : " + success);
        Intent intent = new Intent(activity, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task first, so Back cannot return to the signed-out
        // main screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}

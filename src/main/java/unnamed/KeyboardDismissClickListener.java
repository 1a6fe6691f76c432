/*
 * Click handler for the join screen that hides the soft keyboard, clears the current focus, then
 * posts a BirthPickRunnable on the main looper with a 200 ms delay.
 */
package unnamed;

import inc.selsaren.passicon.util.Utils;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import inc.selsaren.passicon.ui.intro.UserJoinActivity;

public final class KeyboardDismissClickListener extends ClickListener {
    public final UserJoinActivity activity;

    public KeyboardDismissClickListener(UserJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOneClick(View view) {
        Activity activity = this.activity;
        Utils.hideSoftInputMethod(activity);
        View currentFocus = activity.getCurrentFocus();
        // When no view has focus, only the keyboard is hidden.
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
        // The runnable is posted rather than run inline, so it runs no sooner than 200 ms after
        // the keyboard is hidden and focus is cleared.
        new Handler(Looper.getMainLooper()).postDelayed(new BirthPickRunnable(this.activity), 200L);
    }
}

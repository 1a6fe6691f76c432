/*
 * Dialog button handler whose action code, fixed at construction, decides what a click does. The
 * options are loading user info, finishing the given activity, or logging out through
 * MainActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import inc.selsaren.passicon.ui.main.MainActivity;

public final class LogoutDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final FragmentActivity activity;

    public LogoutDialogClickListener(FragmentActivity fragmentActivity, int action) {
        this.action = action;
        this.activity = fragmentActivity;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        Activity activity = this.activity;
        switch(action) {
            case 0: {
                // -1 is DialogInterface.BUTTON_POSITIVE, so only the positive button loads user
                // info; other buttons do nothing here.
                if(-1 == which) {
                    UserInfoLoader.loadUserInfo(new IntegrationTermsUserInfoCallback(this.activity));
                }
                return;
            }
            case 1: {
                // Actions 1 and 2 behave the same and ignore which button was pressed.
                activity.finish();
                return;
            }
            case 2: {
                activity.finish();
                return;
            }
            default: {
                // Any action code below 0 or above 2 logs out, whatever button was clicked.
                MainActivity.Logout(activity);
            }
        }
    }
}

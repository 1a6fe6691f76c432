package unnamed;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;

import inc.selsaren.passicon.ui.intro.SplashActivity;

/**
 * The splash screen's dialog buttons; step picks the dialog: 0 maintenance notice, 2 update check
 * failed, 3 error response, 4 sign-in start failed, 5 update offer, 6 no network, 7 permission notice.
 */
public final class SplashDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final int step;

    public SplashDialogListener(SplashActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (step) {
            case 5:
                // "Update now" opens the store page; "later" (optional update only) goes on.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    CommonUtils.startMarket(activity, activity.getPackageName());
                    activity.finish();
                } else {
                    activity.proceedWithoutUpdate();
                }
                break;
            case 6:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    activity.checkNetworkAndFetchToken();
                } else {
                    activity.finish();
                }
                break;
            case 7:
                AppPreferences.getInstance().setPermissionPopup(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.contentLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                } else {
                    activity.checkNetworkAndFetchToken();
                }
                break;
            default:
                activity.finish();
                break;
        }
    }
}

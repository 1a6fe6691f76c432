package unnamed;

import android.content.Intent;

import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.mediagram.ticket.TicketWebViewActivity;

/**
 * MainActivity's callbacks, by kind: 0 the emulator check of onCreate, 1 the user info the ticket tab
 * loads, 2 the GDPR consent result of onCreate.
 */
public final class MainActivityCallback implements DeviceChecker.OnEmulatorDetectorListener, UserInfoCallback, ConsentCallback {
    public final MainActivity activity;
    public final int kind;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean result) {
        if (kind == 0) {
            AppLog.d("isEmulator : " + result);
        } else {
            AppLog.d("GDPR consent - canRequestAds : " + result);
        }
    }

    /** Ticket tab: without a star of their own the user is offered to pick one, else the ticket page opens. */
    @Override
    public void onResult(UserInfoRes userInfo) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (userInfo == null) {
            CommonUtils.showLoadUserInfoErrorDialog(activity, null);
        } else if (userInfo.getLikeStarInfo() == null) {
            CommonUtils.showMyStarSettingPop(activity, "");
        } else {
            Intent intent = TicketWebViewActivity.getIntent(activity, "");
            intent.putExtra("developMode", false);
            activity.startActivity(intent);
        }
    }
}

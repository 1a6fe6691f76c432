package unnamed;

import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.ui.main.MainActivity;

/**
 * The MARKETING (kind 0) and NO_MARKETING (kind 1) links of MainActivity: for a signed-in user the
 * notification type named by the link's SEQ is switched on or off.
 */
public final class LinkUserInfoCallback implements UserInfoCallback {
    public final MainActivity activity;
    public final String seq;
    public final int kind;

    public LinkUserInfoCallback(MainActivity activity, String seq, int kind) {
        this.activity = activity;
        this.seq = seq;
        this.kind = kind;
    }

    @Override
    public void onResult(UserInfoRes userInfo) {
        if (activity.isFinishing()) return;
        if (userInfo == null) {
            CommonUtils.showLoadUserInfoErrorDialog(activity, null);
            return;
        }
        ApiClient.getInstance().updateUserNotiInfo(seq, kind == 0).observe(activity, res -> AppLog.d("updateUserNotiInfo " + seq));
    }
}

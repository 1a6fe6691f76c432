/*
 * Handles the server's answer to a profile picture update for its screen. The progress indicator
 * is hidden first in every case. A "0000" answer carrying a path stores that path on the user
 * info, reports OK, posts a refresh event and closes the screen. Any other answer shows the
 * network error dialog.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import androidx.lifecycle.Observer;
import org.greenrobot.eventbus.EventBus;
import inc.selsaren.passicon.models.api.ProfileUpdateRes;
import inc.selsaren.passicon.ui.navigation.BasicProfileActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case 0 of the merged ResponseObserver: the profile picture update response of BasicProfileActivity.
 */
public final class ProfilePicUpdateObserver implements Observer<Object> {
    public final BasicProfileActivity target;

    public ProfilePicUpdateObserver(BasicProfileActivity target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object res) {
        BasicProfileActivity basicProfileActivity = target;
        // The cast lets a null answer through, and the check below sends it to the error dialog.
        ProfileUpdateRes profileUpdateRes = (ProfileUpdateRes) res;
        basicProfileActivity.hideProgress();
        if (profileUpdateRes != null && Intrinsics.areEqual("0000", profileUpdateRes.code)) {
            AppLog.debug("reqProfilePicUpdate : " + profileUpdateRes);
            // A "0000" answer with an empty path changes nothing and leaves the screen open.
            if (!TextUtils.isEmpty(profileUpdateRes.profilePath)) {
                UserInfoLoader.getUserInfoOrDefault().setProfilePicPath(profileUpdateRes.profilePath);
                // RESULT_OK is set and PROFILE_REFRESH is posted before finish.
                basicProfileActivity.setResult(Activity.RESULT_OK);
                EventBus.getDefault().post(new AppConstants.BusEvent2(MyStarEventType.PROFILE_REFRESH));
                basicProfileActivity.finish();
            }
        } else {
            AppLog.debug("res == null || !\"0000\".equals(res.code)");
            CommonUtils.showErrorNetworkStateDialog(basicProfileActivity, null);
        }
        return;
    }
}

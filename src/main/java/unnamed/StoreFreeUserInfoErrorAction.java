package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;

/**
 * Case 9 of the merged DialogClickAction: the button of StoreFreeFragment's user-info error dialog (body as the older
 * ChargingFreeFragment's onErrorDialogAction). Codes "7007" and "7011" log the user out; any other error only
 * finishes the host activity.
 */
public final class StoreFreeUserInfoErrorAction implements DialogInterface.OnClickListener {
    public final StoreFreeFragment fragment;
    public final UserInfoRes userInfo;

    public StoreFreeUserInfoErrorAction(StoreFreeFragment fragment, UserInfoRes userInfo) {
        this.fragment = fragment;
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FragmentActivity activity = fragment.getActivity();
        if (fragment.checkRespCode(userInfo, "7007") || fragment.checkRespCode(userInfo, "7011")) {
            if (activity != null) {
                MainActivity.Logout(activity);
            }
        } else if (activity != null) {
            activity.finish();
        }
    }
}

/*
 * One callback class serves PointFragment in two roles. As a fragment result listener it reloads
 * point info. As a user info callback it takes one of two paths, chosen by type: type 1 starts the
 * shop dialog flow, and any other type fills in the nickname.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentResultListener;

import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.ui.navigation.SideMenu;
import inc.selsaren.passicon.ui.navigation.fragment.GetJellyShopDialogFragment;
import inc.selsaren.passicon.ui.navigation.fragment.PointFragment;

public final class PointFragmentCallback implements FragmentResultListener, UserInfoCallback {
    public final int type;
    public final PointFragment fragment;

    public PointFragmentCallback(PointFragment pointFragment, int type) {
        this.type = type;
        this.fragment = pointFragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // Only a "result" value of -1 triggers a reload. A missing key reads as 0 and is ignored.
        if (result.getInt("result") == -1) {
            this.fragment.reloadUserPointInfo();
        }
    }

    @Override
    public void onResult(UserInfoRes res) {
        PointFragment pointFragment = this.fragment;
        switch (this.type) {
            case 1:
                // Skips all work once the fragment reports itself unavailable, since the steps
                // below need its activity and fragment manager.
                if (pointFragment.isUnavailable()) {
                    return;
                }
                if (res != null) {
                    // Any member status other than "5" leads to the integration member change
                    // screen instead of the shop dialog.
                    if (!TextUtils.equals("5", res.getMemberStat())) {
                        SideMenu.showIntegrationMemberChange(pointFragment.requireActivity());
                        return;
                    } else {
                        // Registers a type 0 instance under key "14" before showing the dialog,
                        // tied to the fragment's lifecycle. A result posted under that key then
                        // reaches onFragmentResult and can reload the points.
                        pointFragment.getParentFragmentManager().setFragmentResultListener("14", pointFragment, new PointFragmentCallback(pointFragment, 0));
                        new GetJellyShopDialogFragment().show(pointFragment.getParentFragmentManager(), pointFragment.getClass().getSimpleName());
                        return;
                    }
                } else {
                    // A null response on this path shows the load error dialog with no retry
                    // listener.
                    CommonUtils.showLoadUserInfoErrorDialog(pointFragment.requireActivity(), null);
                    return;
                }
            default:
                if (pointFragment.isUnavailable()) {
                    return;
                }
                FragmentPointBinding binding = pointFragment.binding;
                if (res != null) {
                    binding.tvNickname.setText(res.getNickName());
                } else {
                    // On failure, the nickname view shows a placeholder and the error dialog gets
                    // a retry listener built with code 16.
                    binding.tvNickname.setText("NickName");
                    CommonUtils.showLoadUserInfoErrorDialog(pointFragment.requireActivity(), new RetryClickListener(pointFragment, 16));
                }
                return;
        }
    }
}

/*
 * There is one listener per settings row, chosen by index. onOneClick gives up when the fragment
 * is unavailable. Otherwise it starts a screen, either directly or as NaviDetailActivity hosting a
 * fragment class. For logout it instead builds an ad view, keeps it on the fragment and shows a
 * confirmation dialog that embeds it. Every index from 6 upward opens the withdrawal check.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import inc.selsaren.passicon.ui.daro.DaroMrecView;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageAdDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.WithdrawalCheckFragment;
import inc.selsaren.passicon.ui.navigation.BasicProfileActivity;
import inc.selsaren.passicon.ui.navigation.BlockUserManagementActivity;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.fragment.NotificationSettingsFragment;
import inc.selsaren.passicon.ui.navigation.fragment.SettingFragment;
import inc.selsaren.passicon.ui.navigation.fragment.SettingLangFragment;
import inc.selsaren.passicon.ui.navigation.fragment.VersionFragment;

/**
 * The rows of the settings screen, by index: 0 profile, 1 notifications, 2 blocked users, 3 app info
 * (version), 4 language, 5 logout (after a confirmation showing the logout ad), 6 account withdrawal.
 */
public final class SettingClickListener extends ClickListener {
    public final SettingFragment fragment;
    public final int index;

    public SettingClickListener(SettingFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onOneClick(View view) {
        // Checked first because requireActivity throws when the fragment is not attached.
        if (fragment.isUnavailable()) return;
        FragmentActivity activity = fragment.requireActivity();
        switch (index) {
            case 0:
                fragment.startActivity(new Intent(activity, BasicProfileActivity.class));
                return;
            case 1:
                // NaviDetailActivity.getIntent takes the fragment class that the detail screen
                // will show, the same pattern used for rows 3 and 4.
                fragment.startActivity(NaviDetailActivity.getIntent(activity, NotificationSettingsFragment.class));
                return;
            case 2:
                fragment.startActivity(new Intent(activity, BlockUserManagementActivity.class));
                return;
            case 3:
                fragment.startActivity(NaviDetailActivity.getIntent(activity, VersionFragment.class));
                return;
            case 4:
                fragment.startActivity(NaviDetailActivity.getIntent(activity, SettingLangFragment.class));
                return;
            case 5:
                // the confirm shows the logout ad preloaded for it (DispatchTask 11); the next one is preloaded as the page closes
                fragment.mrecAdView = new DaroMrecView(activity);
                fragment.mrecAdView.start(AdUnits.INSTANCE.getLogoutAdUnit());
                // The child fragment manager ties the dialog to the settings fragment rather than
                // to the activity.
                MessageAdDialogFragment.newInstance(fragment.getString(StringResources.logout_confirm_msg), fragment.mrecAdView,
                        fragment.getString(StringResources.btn_ok), fragment.getString(StringResources.btn_cancel),
                        (DialogInterface dialog, int which) -> {
                            // Only OK logs out; cancel and other buttons just close the dialog.
                            if (which == DialogInterface.BUTTON_POSITIVE) MainActivity.Logout(activity);
                        }).show(fragment.getChildFragmentManager(), MessageAdDialogFragment.class.getName());
                return;
            // Covers index 6 and any larger value.
            default:
                fragment.startActivity(NaviDetailActivity.getIntent(activity, WithdrawalCheckFragment.class));
        }
    }
}

/*
 * Dialog click handler that acts only on the positive button. It then loads user info through a
 * callback tied to the fragment, unless the fragment's network check returns true.
 */
package unnamed;

import android.content.DialogInterface;

import inc.selsaren.passicon.ui.navigation.fragment.SetCheeringStarFragment;

public final class CheeringStarDialogClickListener implements DialogInterface.OnClickListener {

    public final SetCheeringStarFragment fragment;

    public CheeringStarDialogClickListener(final SetCheeringStarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (DialogInterface.BUTTON_POSITIVE == which) {
            // A true result from the check skips the load entirely; every other button does
            // nothing.
            if (!fragment.checkAndShowNetworkStatus()) {
                UserInfoLoader.loadUserInfo(new CheeringStarUserInfoCallback(fragment, 1));
            }
        }
    }
}

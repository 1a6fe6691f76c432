/*
 * Reacts to a loaded user-info result for a StoreFreeFragment, with the mode fixed at construction
 * choosing the reaction. Modes 1 and the default path use the member status to pick between a
 * jelly shop dialog or shop link and the integration member change screen, and show the load error
 * dialog for a null result when an activity is attached. Mode 0 defers to the fragment's response
 * dialog and otherwise sets up its offerwall and ad helpers once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.ui.navigation.SideMenu;
import inc.selsaren.passicon.ui.navigation.fragment.GetJellyShopDialogFragment;
import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;
import inc.selsaren.passicon.util.helper.ShopLinkHelper;
import inc.selsaren.passicon.util.helper.ZenvitecADHelper;



public final class UserInfoResultHandler implements UserInfoCallback {
    public final int mode;
    public final StoreFreeFragment fragment;

    /**
     * This constructor always selects mode 1.
     */
    public UserInfoResultHandler(StoreFreeFragment fragment, StoreFreeClickListener listener) {
        mode = 1;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(UserInfoRes userInfo) {
        StoreFreeFragment fragment = this.fragment;
        switch (mode) {
            case 1:
                // Nothing happens while the fragment reports itself unavailable, not even the
                // click log.
                if (!fragment.isUnavailable()) {
                    fragment.logMenuClickEvent("get_jellies_from_sp_shop");
                    if (userInfo != null) {
                        // The status is compared with the string "5" using null-safe
                        // Intrinsics.areEqual, so a null status leads to the member change screen.
                        if (Intrinsics.areEqual("5", userInfo.getMemberStat())) {
                            GetJellyShopDialogFragment dialogFragment = new GetJellyShopDialogFragment();
                            // The dialog is tagged with StoreFreeClickListener's simple class
                            // name.
                            dialogFragment.show(fragment.getParentFragmentManager(), StoreFreeClickListener.class.getSimpleName());
                        } else {
                            SideMenu.showIntegrationMemberChange(fragment.requireActivity());
                        }
                    } else {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            CommonUtils.showLoadUserInfoErrorDialog(activity, null);
                        }
                    }
                }
                return;

            case 0:
                // Goes on only while the fragment's view lifecycle owner is set, so nothing runs
                // after its view is gone.
                if (fragment.getViewLifecycleOwnerLiveData().getValue() != null) {
                    // When showResponseDialog returns true nothing more happens; otherwise any
                    // helper that is still null is created.
                    if (!fragment.showResponseDialog(userInfo, new StoreFreeUserInfoErrorAction(fragment, userInfo))) {
                        // The offerwall helper is created once per fragment, and autoChargingPoint
                        // runs only when it is first created.
                        if (fragment.tapjoyHelper == null) {
                            OfferwallManager offerwallHelper = OfferwallManager.getInstance(fragment.getActivity());
                            fragment.tapjoyHelper = offerwallHelper;
                            OfferwallManager.getInstance(fragment.getActivity()).autoChargingPoint();
                        }
                        if (fragment.zenvitec == null) {
                            // The ad helper is also created only once, using the result's user id.
                            fragment.zenvitec = new ZenvitecADHelper(fragment.requireActivity(), userInfo.getUserId());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;

            default:
                if (!fragment.isUnavailable()) {
                    if (userInfo == null) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            CommonUtils.showLoadUserInfoErrorDialog(activity, null);
                        }
                    } else if (Intrinsics.areEqual("5", userInfo.getMemberStat())) {
                        ShopLinkHelper linker = ShopLinkHelper.INSTANCE;
                        FragmentActivity activity = fragment.getActivity();
                        linker.link((CoreActivity) activity, "", null);
                    } else {
                        SideMenu.showIntegrationMemberChange(fragment.requireActivity());
                    }
                }
                return;
        }

    }

    public UserInfoResultHandler(StoreFreeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}

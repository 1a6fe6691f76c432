package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;

/**
 * StoreFreeFragment's SP shop banner: with fresh user info, links the member to the shop (UserInfoResultHandler's link mode), as the older ChargingFreeFragment's shop tile did.
 */
public final class SpShopClickListener extends ClickListener {
    public final StoreFreeFragment fragment;

    public SpShopClickListener(StoreFreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOneClick(View view) {
        // Clicks are ignored while the fragment is unavailable; the menu click is logged first.
        if (this.fragment.isUnavailable()) {
            return;
        }
        this.fragment.logMenuClickEvent("sp_shop");
        UserInfoLoader.loadUserInfo(new UserInfoResultHandler(this.fragment, 2));
    }
}

package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;
import android.content.Intent;

import inc.selsaren.passicon.ui.main.LotteryActivity;

/**
 * StoreFreeFragment's lottery tile: opens the lottery screen (as the older ChargingFreeFragment's lottery tile did).
 */
public final class LotteryClickListener extends ClickListener {
    public final StoreFreeFragment fragment;

    public LotteryClickListener(StoreFreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOneClick(View view) {
        // Clicks are ignored while the fragment is unavailable; the menu click is logged first.
        if (this.fragment.isUnavailable()) {
            return;
        }
        this.fragment.logMenuClickEvent("lottery");
        this.fragment.startActivity(new Intent(this.fragment.requireActivity(), LotteryActivity.class));
    }
}

package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;

/**
 * StoreFreeFragment's shopping tile: opens the Zenvitec rewards hub on its shopping page after the access check.
 */
public final class ShoppingClickListener extends ClickListener {
    public final StoreFreeFragment fragment;

    public ShoppingClickListener(StoreFreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOneClick(View view) {
        // Clicks are ignored while the fragment is unavailable; the menu click is logged first.
        if (this.fragment.isUnavailable()) {
            return;
        }
        this.fragment.logMenuClickEvent("shopping");
        this.fragment.showZenvitec(false);
    }
}

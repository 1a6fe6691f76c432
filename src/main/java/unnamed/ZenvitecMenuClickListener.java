package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;

/**
 * StoreFreeFragment's mission tile: opens the Zenvitec rewards hub (main page) after the access check.
 */
public final class ZenvitecMenuClickListener extends ClickListener {
    public final StoreFreeFragment fragment;

    public ZenvitecMenuClickListener(StoreFreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOneClick(View view) {
        // Clicks are ignored while the fragment is unavailable; the menu click is logged first.
        if (this.fragment.isUnavailable()) {
            return;
        }
        this.fragment.logMenuClickEvent("mission");
        this.fragment.showZenvitec(true);
    }
}

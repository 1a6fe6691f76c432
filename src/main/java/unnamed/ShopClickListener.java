package unnamed;

import android.view.View;

import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.ui.navigation.StoreActivity;

/** The toolbar's shop button: opens the store, as the main screen's app bar store entry does. */
public final class ShopClickListener extends ClickListener {
    public final CoreActivity activity;

    public ShopClickListener(CoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOneClick(View view) {
        StoreActivity.start(this.activity, 1, "appbar");
    }
}

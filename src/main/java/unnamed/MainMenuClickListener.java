/*
 * Handles a tap on the app bar store entry by logging a menu click event and then opening the
 * store screen from the held main activity.
 */
package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.navigation.StoreActivity;

public final class MainMenuClickListener extends ClickListener {
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onOneClick(View view) {
        AnalyticsTracker.logClickMenuEvent("global", "appbar_store");
        StoreActivity.start(this.activity, 1, "appbar");
    }
}

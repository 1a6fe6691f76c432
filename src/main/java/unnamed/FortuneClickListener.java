/*
 * Handles a tap for a fragment. When the fragment is available, onOneClick logs a "fortune" menu
 * click and then starts LuckieverseActivity from the fragment's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import inc.selsaren.passicon.ui.main.luckievers.LuckieverseActivity;
import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;

/** StoreFreeFragment's fortune tile: opens the reward web page (Luckieverse), which nothing else starts. */
public final class FortuneClickListener extends ClickListener {
    public final StoreFreeFragment fragment;

    public FortuneClickListener(StoreFreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOneClick(View view) {
        // When isUnavailable reports true, the tap ends with no log and no launch.
        if (this.fragment.isUnavailable()) {
            return;
        }
        this.fragment.logMenuClickEvent("fortune");
        this.fragment.startActivity(new Intent(this.fragment.requireActivity(), LuckieverseActivity.class));
    }
}

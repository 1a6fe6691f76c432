package unnamed;

import android.view.View;
import android.widget.Toast;

import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;

/** StoreFreeFragment's game tile: no screen of the program serves it, so it says it is coming soon. */
public final class GameClickListener extends ClickListener {
    public final StoreFreeFragment fragment;

    public GameClickListener(StoreFreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOneClick(View view) {
        if (this.fragment.isUnavailable()) {
            return;
        }
        this.fragment.logMenuClickEvent("game");
        Toast.makeText(this.fragment.requireContext(), StringIds.coming_soon, Toast.LENGTH_SHORT).show();
    }
}

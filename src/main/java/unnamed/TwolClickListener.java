package unnamed;

import android.view.View;
import android.widget.Toast;

import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;

/** StoreFreeFragment's twol tile: no screen of the program serves it, so it says it is coming soon. */
public final class TwolClickListener extends ClickListener {
    public final StoreFreeFragment fragment;

    public TwolClickListener(StoreFreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOneClick(View view) {
        if (this.fragment.isUnavailable()) {
            return;
        }
        this.fragment.logMenuClickEvent("twol");
        Toast.makeText(this.fragment.requireContext(), StringIds.coming_soon, Toast.LENGTH_SHORT).show();
    }
}

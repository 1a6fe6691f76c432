package unnamed;

import android.view.View;
import inc.selsaren.passicon.ui.navigation.fragment.VersionFragment;

/**
 * Case 0 of the merged ClickRouter: the version screen's new-version text opens the store page.
 */
public final class StoreUpdateClickListener implements View.OnClickListener {
    public final VersionFragment target;

    public StoreUpdateClickListener(VersionFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.startMarket(target.requireContext(), "com.example.fanapp");
        return;
    }
}

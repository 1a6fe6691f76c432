package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.navigation.StoreActivity;
import inc.selsaren.passicon.ui.navigation.fragment.PointDetailFragment;

/**
 * The charge button of a point history screen: opens the store on the page for this point, as
 * PointFragment's charge buttons do: star jelly (type 30) on the paid page, heart jelly on the free
 * page, from "my_point".
 */
public final class PointDetailChargeClickListener extends ClickListener {
    public final PointDetailFragment fragment;

    public PointDetailChargeClickListener(PointDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOneClick(View view) {
        StoreActivity.start(fragment.requireContext(), fragment.type == 30 ? StoreActivity.POSITION_PAID : StoreActivity.POSITION_FREE, StoreActivity.FROM_MY_POINT);
    }
}

/*
 * Click handler for the point screen that routes a click to one action, selected by a code fixed
 * at construction. Depending on the code, a click opens the help page, the detail view for the
 * star or heart jelly count, or the store with mode 1 or 0. Other codes show a
 * ConvertSilverDialogFragment whose result returns through a fragment result listener, or reload
 * the user info.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.StoreActivity;
import inc.selsaren.passicon.ui.navigation.fragment.ConvertSilverDialogFragment;
import inc.selsaren.passicon.ui.navigation.fragment.PointFragment;
import inc.selsaren.passicon.ui.navigation.fragment.PointHelpFragment;

public final class PointClickListener implements View.OnClickListener {
    public final int action;
    public final PointFragment fragment;

    public PointClickListener(PointFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PointFragment pointFragment = this.fragment;
        // The action selects which control of the point screen was clicked.
        switch (this.action) {
            case 0:
                Intent intent = NaviDetailActivity.getIntent(pointFragment.getActivity(), PointHelpFragment.class);
                // getIntent may yield null, and then the click does nothing.
                if (intent != null) {
                    intent.putExtra("type", 0);
                    pointFragment.startActivity(intent);
                    return;
                }
                return;
            case 1:
                // Uses code 30 with the star jelly count text as it is currently displayed; the
                // next case does the same with code 31 for the heart jelly count.
                pointFragment.openPointDetail(30, pointFragment.binding.tvStarJellyCount.getText().toString());
                return;
            case 2:
                pointFragment.openPointDetail(31, pointFragment.binding.tvHeartJellyCount.getText().toString());
                return;
            case 3:
                StoreActivity.start(pointFragment.requireContext(), 1, "my_point");
                return;
            case 4:
                StoreActivity.start(pointFragment.requireContext(), 0, "my_point");
                return;
            case 5:
                // The listener is registered before the dialog is shown, so a result under key
                // "13" is delivered to this fragment while its lifecycle is at least started.
                pointFragment.getParentFragmentManager().setFragmentResultListener("13", pointFragment, new PointFragmentCallback(pointFragment, 0));
                new ConvertSilverDialogFragment().show(pointFragment.getParentFragmentManager(), pointFragment.getClass().getSimpleName());
                return;
            default:
                // Any code other than 0 to 5 reloads the user info, and callback variant 1 handles
                // the result.
                UserInfoLoader.loadUserInfo(new PointFragmentCallback(pointFragment, 1));
                return;
        }
    }
}

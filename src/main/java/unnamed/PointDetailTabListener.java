package unnamed;

import com.google.android.material.tabs.TabLayout;

import inc.selsaren.passicon.ui.navigation.fragment.PointDetailFragment;

/**
 * Moves the point history pager to the tapped tab (saving 0, usage 1); swipes are followed by the
 * pager's TabLayoutOnPageChangeListener. As SetCheeringStarTabListener.
 */
public final class PointDetailTabListener implements TabLayout.OnTabSelectedListener {
    public final PointDetailFragment fragment;

    public PointDetailTabListener(PointDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.fragment.binding.pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}

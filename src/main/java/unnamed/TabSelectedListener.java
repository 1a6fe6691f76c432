package unnamed;

import com.google.android.material.tabs.TabLayout;

import inc.selsaren.passicon.ui.main.fragment.SubRankingFragment;

/**
 * Tab listener of SubRankingFragment: the selected tab's index becomes rankSubType and the
 * matching child (vote list or chart) is shown.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final SubRankingFragment fragment;

    public TabSelectedListener(SubRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.rankSubType = tab.getPosition();
        fragment.showRankingFragment();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}

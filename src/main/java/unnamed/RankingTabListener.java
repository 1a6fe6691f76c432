/*
 * Forwards tab selection to the ranking fragment, passing the tab's position and 0; unselect and
 * reselect do nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;

import inc.selsaren.passicon.ui.main.fragment.RankingFragment;

public final class RankingTabListener implements OnTabSelectedListener {

    public final RankingFragment fragment;

    public RankingTabListener(RankingFragment ranking) {
        this.fragment = ranking;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int pos = tab.getPosition();
        // Example: choosing the third tab calls showSubRanking(2, 0); tapping the current tab
        // again does not refresh it.
        fragment.showSubRanking(pos,0);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}

/*
 * Keeps the fragment's pager in step with its tabs: selecting the tab at position n shows pager
 * page n. Reselecting or unselecting a tab does nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import inc.selsaren.passicon.ui.navigation.fragment.SetCheeringStarFragment;

public final class SetCheeringStarTabListener implements TabLayout.OnTabSelectedListener {
    public final SetCheeringStarFragment fragment;

    public SetCheeringStarTabListener(SetCheeringStarFragment setCheeringStarFragment) {
        this.fragment = setCheeringStarFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabSelected(TabLayout.Tab tab) {
        // Reads the fragment's binding on each selection, so the binding must exist while tabs can
        // be selected.
        this.fragment.binding.pager.setCurrentItem(tab.getPosition());
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}

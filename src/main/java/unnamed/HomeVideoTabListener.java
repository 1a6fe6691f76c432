/*
 * Forwards tab selections from a TabLayout to the home video section fragment, but only when the
 * selected tab's tag differs from the fragment's selectedTab. Reselect and unselect events are
 * ignored.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import inc.selsaren.passicon.ui.main.fragment.home.HomeVideoSectionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HomeVideoTabListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {

    public final HomeVideoSectionFragment fragment;

    public HomeVideoTabListener(HomeVideoSectionFragment homeVideoSectionFragment) {
        this.fragment = homeVideoSectionFragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tags are compared as boxed Integers, so a tab with a null or non-Integer tag never
        // matches selectedTab and is always forwarded.
        if (tab != null && !Intrinsics.areEqual(tab.getTag(), Integer.valueOf(this.fragment.selectedTab))) {
            HomeVideoSectionFragment homeVideoSectionFragment = this.fragment;
            Object tag = tab.getTag();
            Integer num = tag instanceof Integer ? (Integer) tag : null;
            // A missing or non-Integer tag is reported as tab 0; for example, a String tag "1"
            // selects 0.
            homeVideoSectionFragment.onTabSelected(num != null ? num.intValue() : 0);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}

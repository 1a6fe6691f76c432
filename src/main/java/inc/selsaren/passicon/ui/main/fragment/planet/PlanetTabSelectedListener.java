/*
 * Handles tab selection on PlanetFragment's tab bar. It maps the tab position to an entry in the
 * fragment's siteList, stores that entry as pendingSite, and posts further work to the tab
 * layout's message queue. Reselect and unselect events do nothing.
 */
package inc.selsaren.passicon.ui.main.fragment.planet;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.DispatchRunnable;

public final class PlanetTabSelectedListener implements TabLayout.OnTabSelectedListener {

   public final PlanetFragment fragment;

   public PlanetTabSelectedListener(PlanetFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onTabReselected(TabLayout.Tab tab) {
   }

   @Override
   public void onTabSelected(TabLayout.Tab tab) {
      if(tab != null && tab.getPosition() >= 0) {
         PlanetFragment fragment = this.fragment;
         List siteList = fragment.siteList;
         PlanetFragment.SiteTab selected;
         if(siteList != null) {
            // getOrNull yields null for a position past the list end, so pendingSite becomes null
            // instead of throwing.
            selected = (PlanetFragment.SiteTab) CollectionsKt.getOrNull(siteList, tab.getPosition());
         } else {
            selected = null;
         }

         fragment.pendingSite = selected;
         // post runs the work after the current selection callback has returned.
         fragment.getBinding().tabLayout.post(new DispatchRunnable(24, fragment, tab));
      }
   }

   @Override
   public void onTabUnselected(TabLayout.Tab tab) {
   }
}

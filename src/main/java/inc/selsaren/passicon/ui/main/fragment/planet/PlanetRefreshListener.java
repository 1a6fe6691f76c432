/*
 * Callback receiving the PlanetFragment site tab whose content was refreshed.
 */
package inc.selsaren.passicon.ui.main.fragment.planet;

import org.jetbrains.annotations.NotNull;

public interface PlanetRefreshListener {
   void onRefreshed(@NotNull PlanetFragment.SiteTab site);
}

package unnamed;

import inc.selsaren.passicon.ui.main.fragment.planet.PlanetBannerFragment;

/** Hilt's injector of PlanetBannerFragment (its @Inject fields); the fragment component implements it. */
public interface PlanetBannerFragmentInjector {
  void injectPlanetBannerFragment(PlanetBannerFragment planetBannerFragment);
}

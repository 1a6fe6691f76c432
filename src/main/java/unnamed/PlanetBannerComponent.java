/*
 * An abstract Hilt component for the planet banner fragment. It bundles the fragment-level entry
 * points and declares the injector method and the factory and view-builder accessors, which a
 * concrete subclass must implement.
 */
package unnamed;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import inc.selsaren.passicon.ui.main.fragment.planet.PlanetBannerFragment;

public abstract class PlanetBannerComponent implements
                    FragmentComponentContract,
                    FactoryEntryPoint,
                    ViewBuilderEntryPoint,
                    PlanetBannerInjector,
                    GeneratedComponentMarker
{

	@Override
	public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

	@Override
	public abstract ViewComponentBuilder viewWithFragmentComponentBuilder();

	/** Injects the dependencies */
	@Override
	public abstract void injectPlanetBannerFragment(PlanetBannerFragment planetBannerFragment);

}

/*
 * Observable operator that wraps each incoming observer in a MappingObserver carrying the mapper
 * and subscribes that wrapper to the upstream source.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;

public final class MappingObservable extends AbstractObservable
{
	public final ErrorCollector2 mapper;

	public MappingObservable( final Subscribable source, final ErrorCollector2 mapper )
	{
		super( source );
		this.mapper = mapper;
	}

	@Override
	public void subscribeActual( final Observer observer )
	{
		final MappingObserver mappingObserver = new MappingObserver( observer, mapper );

		// Each subscription builds its own wrapper, so observers share only the mapper.
		this.source.subscribe( mappingObserver );
	}
}

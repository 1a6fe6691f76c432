/*
 * Decorates an upstream source. Every subscription wraps the downstream observer in a fresh
 * PeekObserver carrying the stored ValueConsumer and CompletionAction, then subscribes that
 * wrapper upstream.
 */
package unnamed;

public final class WrappingObservable extends AbstractWithUpstream
{
    public final ValueConsumer upstreamOptions;
    public final CompletionAction handler;
    
    public WrappingObservable(final UpstreamSource source, final ValueConsumer upstreamOptions, final CompletionAction handler) {
        super(source);
        this.upstreamOptions = upstreamOptions;
        this.handler = handler;
    }
    
    @Override
    public final void subscribeActual(final DownstreamObserver observer) {
        this.upstream.subscribe(new PeekObserver(observer, this.upstreamOptions, this.handler));
    }
}

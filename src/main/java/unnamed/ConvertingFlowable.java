package unnamed;

public final class ConvertingFlowable extends Flowable2 {
    public final Subscribable source;
    public final ErrorCollector2 converter;

    public ConvertingFlowable(Subscribable source, ErrorCollector2 converter) {
        this.source = source;
        this.converter = converter;
    }

    @Override
    public final void subscribeActual(SingleSubscriber downstream) {
        // Each subscription gets its own wrapper around downstream and converter before it
        // subscribes to source.
        ObserverWrapper converterSubscriber = new ObserverWrapper(downstream, converter);
        source.subscribe(converterSubscriber);
    }
}

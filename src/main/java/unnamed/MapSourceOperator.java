package unnamed;

public final class MapSourceOperator extends Observable2 {
    public final Observable2 source;

    public final ValueMapper2 predicate;

    public final Action action;

    public MapSourceOperator(Observable2 source, ValueMapper2 predicate, Action action) {
        this.source = source;
        this.predicate = predicate;
        this.action = action;
    }

    /**
     * Each subscriber gets its own wrapper holding predicate and action, and the source is
     * subscribed once per subscriber.
     */
    @Override
    public final void subscribeActual(SingleObserver observer) {
        MapSourceObserver wrapper = new MapSourceObserver(observer, predicate, action);
        source.subscribe(wrapper);
    }
}

package unnamed;

public final class MappingObservable2 extends Observable2 {
    public final Scheduler3 mapper;
    public final wxe source;

    public MappingObservable2(wxe source, Scheduler3 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(swe downstream) {
        // Each subscription creates a new qwe around the downstream and the mapper, then
        // subscribes it to the source.
        qwe observer = new qwe(downstream, this.mapper);
        this.source.subscribe(observer);
    }
}

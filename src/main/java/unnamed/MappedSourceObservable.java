package unnamed;

public final class MappedSourceObservable extends a3b {
    public final r17 mapper;
    public final qp9 source;

    public MappedSourceObservable(qp9 source, r17 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(vib observer) {
        // Each subscription wraps its observer with the mapper before subscribing to source.
        this.source.subscribe(new ss9(observer, this.mapper));
    }
}

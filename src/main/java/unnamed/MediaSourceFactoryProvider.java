/*
 * Supplies an object on each get() call by calling b.a with the stored class and factory.
 */
package unnamed;

public final class MediaSourceFactoryProvider implements ObjectSupplier {
    public final int caseId;
    public final Class type;
    public final DataSourceFactory factoryArg;

    public MediaSourceFactoryProvider(Class type, DataSourceFactory factory, int caseId) {
        this.caseId = caseId;
        this.type = type;
        this.factoryArg = factory;
    }

    @Override
    public final Object get() {
        // All three branches make the same call, so caseId does not change the result.
        switch (caseId) {
            case 0:
                return androidx.media3.exoplayer.source.b.a(this.type, this.factoryArg);
            case 1:
                return androidx.media3.exoplayer.source.b.a(this.type, this.factoryArg);
            default:
                return androidx.media3.exoplayer.source.b.a(this.type, this.factoryArg);
        }
    }
}

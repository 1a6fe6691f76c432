/*
 * Supplies a new instance of targetClass made through its public no-argument constructor. Kind 0
 * casts the instance to LoadableFactory, and any other kind casts it to SourceFactory. Any
 * failure, such as a missing constructor, a throwing constructor or a failed cast, is passed to
 * Logger.report and null is returned.
 */
package unnamed;

import androidx.media3.exoplayer.source.b;

// Creates an instance of targetClass through its no-argument constructor.
public final class ReflectiveSupplier implements ObjectSupplier {
    public final int kind;
    public final Class targetClass;

    public ReflectiveSupplier(int kind, Class targetClass) {
        this.kind = kind;
        this.targetClass = targetClass;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Class cls = this.targetClass;
        switch (kind) {
            case 0:
                Object loader = null;
                try {
                    loader = (LoadableFactory) cls.getConstructor(null).newInstance(null);
                } catch (Exception e) {
                    Logger.report(e);
                }
                return loader;
            default:
                int staticInit = b.n;
                Object sourceFactory = null;
                try {
                    sourceFactory = (SourceFactory) cls.getConstructor(null).newInstance(null);
                } catch (Exception e) {
                    Logger.report(e);
                }
                return sourceFactory;
        }
    }
}

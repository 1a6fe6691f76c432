/*
 * Assembles a chain of providers once, in the constructor, and hands out its end result as an
 * IntegrityTokenProvider. The one context supplier feeds two inner sources, and each layer is
 * wrapped by DoubleCheckProvider.b. get() casts whatever the outermost provider returns.
 */
package unnamed;

import android.content.Context;

public final class AdServiceComponent implements DataSupplier {
    public final Provider2 serviceProvider;

    public AdServiceComponent(Context context) {
        AnySupplier contextSupplier = cki.b(context);
        Provider2 baseProvider = DoubleCheckProvider.b(tni.a);
        bjj dependency = khj.a;
        Provider2 serviceSource = DoubleCheckProvider.b(new soi(
                contextSupplier,
                baseProvider,
                new tji(contextSupplier, dependency),
                dependency
        ));
        Provider2 wrapperProvider = DoubleCheckProvider.b(new woi(serviceSource));
        this.serviceProvider = DoubleCheckProvider.b(new pni(serviceSource, wrapperProvider));
    }

    @Override
    public final IntegrityTokenProvider get() {
        return (IntegrityTokenProvider) this.serviceProvider.a();
    }
}

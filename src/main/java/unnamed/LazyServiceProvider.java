/*
 * ServiceProvider that builds an AppServiceImpl lazily on the first getService call, from the
 * dependencies' context and the supplier's source, and returns the Lazy's held instance after
 * that.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyServiceProvider implements ServiceProvider {

    public final Lazy serviceLazy;

    public LazyServiceProvider(AppDependencies appDependencies, ValueSupplier4 valueSupplier) {
        // The getClass() calls reject null arguments at construction rather than on first use.
        appDependencies.getClass();
        valueSupplier.getClass();
        serviceLazy = LazyKt.lazy(new Function0() {
            @Override
            public final AppServiceImpl invoke() {
                return new AppServiceImpl(new ContextHolder(appDependencies.getContext()), valueSupplier.getSource());
            }
        });
    }

    @Override
    public AppService getService() {
        return (AppService) this.serviceLazy.getValue();
    }
}

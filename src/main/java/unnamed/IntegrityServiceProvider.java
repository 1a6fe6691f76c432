/*
 * Supplies a new ServiceLogger tagged "IntegrityService" on every get call.
 */
package unnamed;

public final class IntegrityServiceProvider implements AnySupplier {
    @Override
    public final Object get() {
        return new ServiceLogger("IntegrityService");
    }
}

/*
 * Builds a new ProvidedService on each get call from the current values of two suppliers, one cast
 * to ServiceSource and the other to ServiceStore. create and newInstance offer the same
 * construction as static calls. The constructor takes the source supplier first, even though the
 * fields are declared store first.
 */
package unnamed;

public final class ProvidedServiceFactory implements ValueSupplier2 {
    public final ContextSupplier storeProvider;
    public final ContextSupplier sourceProvider;

    public ProvidedServiceFactory(ContextSupplier sourceProvider, ContextSupplier storeProvider) {
        this.sourceProvider = sourceProvider;
        this.storeProvider = storeProvider;
    }

    public static ProvidedServiceFactory create(ContextSupplier sourceProvider, ContextSupplier storeProvider) {
        return new ProvidedServiceFactory(sourceProvider, storeProvider);
    }

    public static ProvidedService newInstance(ServiceSource source, ServiceStore store) {
        return new ProvidedService(source, store);
    }

    @Override // unnamed.ValueSupplier2
    public ProvidedService get() {
        // Both suppliers are queried on every call, and a value of the wrong type fails here with
        // ClassCastException.
        return newInstance((ServiceSource) this.sourceProvider.get(), (ServiceStore) this.storeProvider.get());
    }
}

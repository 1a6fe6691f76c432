/*
 * Supplies ProvidedService instances. Each get reads the context, settings and preferences
 * suppliers in that order, casts their values, and builds a new service. create and newInstance
 * let callers build the factory or the service directly.
 */
package unnamed;

public final class ProvidedServiceFactory implements ValueSupplier2 {
    public final ContextSupplier contextProvider;
    public final ContextSupplier settingsProvider;
    public final ContextSupplier preferencesProvider;

    public ProvidedServiceFactory(ContextSupplier contextSupplier, ContextSupplier settingsSupplier, ContextSupplier preferencesSupplier) {
        this.contextProvider = contextSupplier;
        this.settingsProvider = settingsSupplier;
        this.preferencesProvider = preferencesSupplier;
    }

    public static ProvidedServiceFactory create(ContextSupplier contextSupplier, ContextSupplier settingsSupplier, ContextSupplier preferencesSupplier) {
        return new ProvidedServiceFactory(contextSupplier, settingsSupplier, preferencesSupplier);
    }

    public static ProvidedService newInstance(ServiceContext serviceContext, ServiceSettings serviceSettings, PreferencesContext preferencesContext) {
        return new ProvidedService(serviceContext, serviceSettings, preferencesContext);
    }

    @Override
    public ProvidedService get() {
        // A supplier that returns the wrong type fails here with ClassCastException. Nothing is
        // cached, so every call returns a new service.
        return newInstance((ServiceContext) this.contextProvider.get(), (ServiceSettings) this.settingsProvider.get(), (PreferencesContext) this.preferencesProvider.get());
    }
}

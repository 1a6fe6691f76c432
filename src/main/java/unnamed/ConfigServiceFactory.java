/*
 * Supplies ConfigService objects by taking one value from each of five ContextSuppliers and
 * passing them to the ConfigService constructor. get() queries the suppliers in the order store,
 * installations config, client, fetcher, logger, casts each result, and hands them to newInstance.
 * The suppliers are fixed at construction and shared by every get() call.
 */
package unnamed;

public final class ConfigServiceFactory implements ValueSupplier2 {
    public final ContextSupplier configClientProvider;
    public final ContextSupplier installationsConfigProvider;
    public final ContextSupplier configLoggerProvider;
    public final ContextSupplier configFetcherProvider;
    public final ContextSupplier configStoreProvider;

    /**
     * Parameters come in the order store, installations config, client, fetcher, logger, not the
     * field declaration order, so positional callers must follow this signature.
     */
    public ConfigServiceFactory(ContextSupplier configStoreProvider, ContextSupplier installationsConfigProvider, ContextSupplier configClientProvider, ContextSupplier configFetcherProvider, ContextSupplier configLoggerProvider) {
        this.configStoreProvider = configStoreProvider;
        this.installationsConfigProvider = installationsConfigProvider;
        this.configClientProvider = configClientProvider;
        this.configFetcherProvider = configFetcherProvider;
        this.configLoggerProvider = configLoggerProvider;
    }

    public static ConfigServiceFactory create(ContextSupplier configStoreProvider, ContextSupplier installationsConfigProvider, ContextSupplier configClientProvider, ContextSupplier configFetcherProvider, ContextSupplier configLoggerProvider) {
        return new ConfigServiceFactory(configStoreProvider, installationsConfigProvider, configClientProvider, configFetcherProvider, configLoggerProvider);
    }

    public static ConfigService newInstance(ConfigStore configStore, InstallationsConfig installationsConfig, ConfigClient configClient, ConfigFetcher configFetcher, ConfigLogger configLogger) {
        return new ConfigService(configStore, installationsConfig, configClient, configFetcher, configLogger);
    }

    @Override
    public ConfigService get() {
        // Each call builds a new ConfigService; a supplier returning an object of another type
        // fails its cast with ClassCastException.
        return newInstance((ConfigStore) this.configStoreProvider.get(), (InstallationsConfig) this.installationsConfigProvider.get(), (ConfigClient) this.configClientProvider.get(), (ConfigFetcher) this.configFetcherProvider.get(), (ConfigLogger) this.configLoggerProvider.get());
    }
}

/*
 * Builds an AccountRepository from seven suppliers that are held from construction and asked for
 * their values only when get() runs. Each call to get() reads every supplier once, casts each
 * value to its expected type and hands them to newInstance, which returns a new repository each
 * time. A supplier whose value is of the wrong type makes get() fail with a ClassCastException.
 */
package unnamed;

public final class AccountRepositoryFactory implements ValueFactory {
    public final ContextSupplier apiProvider;
    public final ContextSupplier appExecutorsProvider;
    public final ContextSupplier buildConfigWrapperProvider;
    public final ContextSupplier gigyaFacadeProvider;
    public final ContextSupplier ioContextProvider;
    public final ContextSupplier prefsProvider;
    public final ContextSupplier rufusProvider;

    public AccountRepositoryFactory(ContextSupplier buildConfigWrapperProvider, ContextSupplier appExecutorsProvider, ContextSupplier rufusProvider, ContextSupplier gigyaFacadeProvider, ContextSupplier prefsProvider, ContextSupplier apiProvider, ContextSupplier ioContextProvider) {
        this.buildConfigWrapperProvider = buildConfigWrapperProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.rufusProvider = rufusProvider;
        this.gigyaFacadeProvider = gigyaFacadeProvider;
        this.prefsProvider = prefsProvider;
        this.apiProvider = apiProvider;
        this.ioContextProvider = ioContextProvider;
    }

    /**
     * Same as the constructor, and takes its arguments in the same order, which differs from the
     * order the fields are declared in.
     */
    public static AccountRepositoryFactory create(ContextSupplier buildConfigWrapperProvider, ContextSupplier appExecutorsProvider, ContextSupplier rufusProvider, ContextSupplier gigyaFacadeProvider, ContextSupplier prefsProvider, ContextSupplier apiProvider, ContextSupplier ioContextProvider) {
        return new AccountRepositoryFactory(buildConfigWrapperProvider, appExecutorsProvider, rufusProvider, gigyaFacadeProvider, prefsProvider, apiProvider, ioContextProvider);
    }

    /**
     * Builds a repository directly from ready values, without suppliers; get() uses it after
     * unwrapping the suppliers.
     */
    public static AccountRepository newInstance(SessionSettings buildConfigWrapper, AppExecutors appExecutors, RufusClient rufus, GigyaFacade gigyaFacade, PreferencesContext prefs, ApiService api, IoContext ioContext) {
        return new AccountRepository(buildConfigWrapper, appExecutors, rufus, gigyaFacade, prefs, api, ioContext);
    }

    @Override
    public AccountRepository get() {
        return newInstance((SessionSettings) this.buildConfigWrapperProvider.get(), (AppExecutors) this.appExecutorsProvider.get(), (RufusClient) this.rufusProvider.get(), (GigyaFacade) this.gigyaFacadeProvider.get(), (PreferencesContext) this.prefsProvider.get(), (ApiService) this.apiProvider.get(), (IoContext) this.ioContextProvider.get());
    }
}

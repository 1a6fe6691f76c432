package unnamed;

import android.app.Application;

import inc.selsaren.passicon.App;

public abstract class InjectedApplication extends Application implements GeneratedComponentManager {
    public boolean injected = false;
    public final AppComponentManager componentHolder = new AppComponentManager(new AppComponentSupplier(this));

    @Override // unnamed.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // android.app.Application
    public void onCreate() {
        // The flag limits injection to the first onCreate call.
        if (!this.injected) {
            this.injected = true;
            ((AppInjector) generatedComponent()).injectApp((App) Casts.unsafeCast(this));
        }
        // Injection runs before super.onCreate, so injected members are already set when base
        // startup runs.
        super.onCreate();
    }

    @Override
    public final AppComponentManager componentManager() {
        return this.componentHolder;
    }
}

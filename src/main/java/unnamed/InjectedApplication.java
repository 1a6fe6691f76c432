/*
 * Base Application that injects the app's dependencies the first time onCreate runs, before the
 * framework's own onCreate is called. The component comes from an ApplicationComponentManager
 * built around an AppComponentSupplier for this instance, and generatedComponent hands it back.
 * The injected flag keeps injection to a single call even if onCreate runs more than once.
 */
package unnamed;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import inc.selsaren.passicon.App;

public abstract class InjectedApplication extends Application implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new AppComponentSupplier(this));

    @Override // unnamed.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // android.app.Application
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((AppInjector) generatedComponent()).injectApp((App) Casts.unsafeCast(this));
        }
        super.onCreate();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentHolder;
    }
}

package unnamed;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import inc.selsaren.passicon.DaggerApps_HiltComponents_SingletonC;

/**
 * Builds the app's singleton component for InjectedApplication's component manager (Hilt's processor
 * writes this; it was missing).
 */
public final class AppComponentSupplier implements ComponentSupplier {
  public final Application application;

  public AppComponentSupplier(Application application) {
    this.application = application;
  }

  @Override
  public Object get() {
    return DaggerApps_HiltComponents_SingletonC.builder()
        .applicationContextModule(new ApplicationContextModule(application))
        .build();
  }
}

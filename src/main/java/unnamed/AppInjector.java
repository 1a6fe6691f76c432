package unnamed;

import inc.selsaren.passicon.App;

/**
 * Hilt's injector entry for the Application (written by Hilt's processor; it was missing), called from
 * InjectedApplication.onCreate.
 */
public interface AppInjector {
  void injectApp(App app);
}

package inc.selsaren.passicon.ui.main;

/**
 * Hilt's injector entry for MainActivity (written by Hilt's processor; it was missing), called from
 * ContextAvailableListener.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

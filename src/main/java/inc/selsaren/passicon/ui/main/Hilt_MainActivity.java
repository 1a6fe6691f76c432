/*
 * Base for MainActivity that holds one lazily built ActivityComponentManager per instance and
 * exposes its generated component. The constructor registers a ContextAvailableListener, which
 * reads and sets the injected flag and calls generatedComponent() to inject once a context exists.
 * The default view-model factory is wrapped so view models come from the activity's component.
 */
package inc.selsaren.passicon.ui.main;

import android.os.Bundle;

import inc.selsaren.passicon.core.CoreActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class Hilt_MainActivity extends CoreActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager published under componentLock is seen fully built by threads that read
   * it without the lock.
   */
  public volatile ActivityComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Read and set only by ContextAvailableListener; stays true for the life of the instance.
   */
  public boolean injected = false;

  public Hilt_MainActivity() {
    addOnContextAvailableListener(new ContextAvailableListener(this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // second check under the lock stops two racing threads from each building a manager.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return generatedComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the fallback so view models the component does not provide
    // still get created.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

}

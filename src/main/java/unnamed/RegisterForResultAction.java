/*
 * Pre-attach action that registers a fragment for an activity result and publishes the launcher
 * through a shared AtomicReference.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class RegisterForResultAction extends PreAttachAction {
  public final Fragment fragment;
  public final RegistryLookup registryProvider;
  public final AtomicReference launcherRef;
  public final ResultContract contract;
  public final ActivityResultListener callback;

  @Override
  public final void run() {
    String key = this.fragment.generateActivityResultKey();
    // The registry comes from calling the lookup with null, and the contract and callback are
    // registered under the fragment's generated key.
    ResultLauncher launcher = ((ResultRegistry)this.registryProvider.apply((Object)null)).register(key, this.fragment, this.contract, this.callback);
    // Anyone holding the same AtomicReference sees this launcher only after run has executed.
    this.launcherRef.set(launcher);
  }

  public RegisterForResultAction(Fragment fragment, RegistryLookup registryProvider, AtomicReference launcherRef, ResultContract contract, ActivityResultListener callback) {

    this.fragment = fragment;
    this.registryProvider = registryProvider;
    this.launcherRef = launcherRef;
    this.contract = contract;
    this.callback = callback;
  }
}

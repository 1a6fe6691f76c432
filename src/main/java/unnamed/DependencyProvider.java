/*
 * Hands out the shared Scheduler held in DependencyHolder.INSTANCE on every call.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

public final class DependencyProvider implements ConnectableSupplier {
  @Override
  public Scheduler get() {
    return DependencyHolder.INSTANCE;
  }
}

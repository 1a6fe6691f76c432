/*
 * Builds a new z7d on each get by resolving both providers and passing their values to
 * newInstance; the static create and newInstance let the same object be built without an instance.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class DependencyFactory implements Factory {
  public final Provider contextProvider;

  public final Provider serviceProvider;

  public DependencyFactory(Provider contextProvider,
      Provider serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public z7d get() {
    // Both providers are read on every call, and a value of the wrong type fails here with
    // ClassCastException rather than at construction.
    return newInstance((x70) contextProvider.get(), (CoroutineContext) serviceProvider.get());
  }

  public static DependencyFactory create(Provider contextProvider,
      Provider serviceProvider) {
    return new DependencyFactory(contextProvider, serviceProvider);
  }

  public static z7d newInstance(x70 context, CoroutineContext coroutine) {
    return new z7d(context, coroutine);
  }
}

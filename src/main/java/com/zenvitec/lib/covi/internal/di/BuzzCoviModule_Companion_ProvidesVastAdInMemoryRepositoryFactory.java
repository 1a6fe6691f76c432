/*
 * Exposes the VastAdInMemoryRepository from BuzzCoviModule.Companion as a Dagger Factory with no
 * dependencies. create returns the shared factory held by InstanceHolder. Both get and the static
 * providesVastAdInMemoryRepository call the module method again on each use.
 */
package com.zenvitec.lib.covi.internal.di;

import com.zenvitec.lib.covi.internal.covi.repository.VastAdInMemoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzCoviModule_Companion_ProvidesVastAdInMemoryRepositoryFactory implements Factory {
  public BuzzCoviModule_Companion_ProvidesVastAdInMemoryRepositoryFactory() {
  }

  public static BuzzCoviModule_Companion_ProvidesVastAdInMemoryRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VastAdInMemoryRepository providesVastAdInMemoryRepository() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null repository never reaches a caller.
    return Preconditions.checkNotNullFromProvides(BuzzCoviModule.Companion.providesVastAdInMemoryRepository());
  }

  @Override
  public VastAdInMemoryRepository get() {
    return providesVastAdInMemoryRepository();
  }

  /**
   * InstanceHolder is initialized on the first call to create, so the shared factory is built
   * lazily and exactly once under the JVM's class-initialization locking.
   */
  public static final class InstanceHolder {
    private static final BuzzCoviModule_Companion_ProvidesVastAdInMemoryRepositoryFactory INSTANCE = new BuzzCoviModule_Companion_ProvidesVastAdInMemoryRepositoryFactory();

    private InstanceHolder() {
    }
  }
}

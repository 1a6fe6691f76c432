/*
 * Exposes the PersistentVideoStatusInMemoryRepository from BuzzCoviModule.Companion as a
 * dependency-free Dagger Factory. create hands out the shared factory kept in InstanceHolder. get
 * and the static providesVideoStatusInMemoryRepository both call the module method on each use.
 */
package com.zenvitec.lib.covi.internal.di;

import com.zenvitec.lib.covi.internal.covi.repository.PersistentVideoStatusInMemoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory implements Factory {
  public BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory() {
  }

  public static BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersistentVideoStatusInMemoryRepository providesVideoStatusInMemoryRepository() {
    // A null result from the module method triggers a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(BuzzCoviModule.Companion.providesVideoStatusInMemoryRepository());
  }

  @Override
  public PersistentVideoStatusInMemoryRepository get() {
    return providesVideoStatusInMemoryRepository();
  }

  /**
   * The JVM initializes this holder on the first call to create, giving one lazily built,
   * thread-safe factory instance.
   */
  public static final class InstanceHolder {
    private static final BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory INSTANCE = new BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory();

    private InstanceHolder() {
    }
  }
}

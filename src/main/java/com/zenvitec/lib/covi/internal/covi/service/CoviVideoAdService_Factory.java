/*
 * Dagger Factory that builds a new CoviVideoAdService on each get call, giving it the
 * VastAdRepository read from the stored provider. newInstance builds one from a repository the
 * caller already holds.
 */
package com.zenvitec.lib.covi.internal.covi.service;

import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoviVideoAdService_Factory implements Factory {
  private final Provider adRepositoryProvider;

  public CoviVideoAdService_Factory(Provider adRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
  }

  public static CoviVideoAdService_Factory create(Provider adRepositoryProvider) {
    return new CoviVideoAdService_Factory(adRepositoryProvider);
  }

  public static CoviVideoAdService newInstance(VastAdRepository adRepository) {
    return new CoviVideoAdService(adRepository);
  }

  @Override
  public CoviVideoAdService get() {
    return newInstance((VastAdRepository) adRepositoryProvider.get());
  }
}

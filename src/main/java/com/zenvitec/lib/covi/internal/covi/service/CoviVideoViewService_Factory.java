/*
 * Dagger Factory that builds a separate CoviVideoViewService on every get call, passing it
 * whatever VastAdRepository the stored provider yields. If the provider yields another type, the
 * cast in get throws ClassCastException.
 */
package com.zenvitec.lib.covi.internal.covi.service;

import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoviVideoViewService_Factory implements Factory {
  private final Provider adRepositoryProvider;

  public CoviVideoViewService_Factory(Provider adRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
  }

  public static CoviVideoViewService_Factory create(Provider adRepositoryProvider) {
    return new CoviVideoViewService_Factory(adRepositoryProvider);
  }

  public static CoviVideoViewService newInstance(VastAdRepository adRepository) {
    return new CoviVideoViewService(adRepository);
  }

  @Override
  public CoviVideoViewService get() {
    return newInstance((VastAdRepository) adRepositoryProvider.get());
  }
}

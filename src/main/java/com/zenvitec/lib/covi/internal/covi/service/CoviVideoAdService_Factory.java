package com.zenvitec.lib.covi.internal.covi.service;

import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository;

import unnamed.ij5;
import unnamed.qrc;

/**
 * Provider for CoviVideoAdService. Each get() builds a new service around whatever repository the
 * provider supplies.
 */
public final class CoviVideoAdService_Factory implements ij5 {
  private final qrc adRepositoryProvider;

  public CoviVideoAdService_Factory(qrc adRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
  }

  public static CoviVideoAdService_Factory create(qrc adRepositoryProvider) {
    return new CoviVideoAdService_Factory(adRepositoryProvider);
  }

  /**
   * The component calls this directly when it needs no factory instance.
   */
  public static CoviVideoAdService newInstance(VastAdRepository adRepository) {
    return new CoviVideoAdService(adRepository);
  }

  @Override
  public CoviVideoAdService get() {
    return newInstance((VastAdRepository) adRepositoryProvider.get());
  }
}

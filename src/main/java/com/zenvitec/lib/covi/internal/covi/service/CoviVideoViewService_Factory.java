package com.zenvitec.lib.covi.internal.covi.service;

import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository;

import unnamed.ij5;
import unnamed.qrc;

public final class CoviVideoViewService_Factory implements ij5 {
  private final qrc adRepositoryProvider;

  public CoviVideoViewService_Factory(qrc adRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
  }

  public static CoviVideoViewService_Factory create(qrc adRepositoryProvider) {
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

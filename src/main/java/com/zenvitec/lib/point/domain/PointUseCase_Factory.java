/*
 * Dagger factory that constructs PointUseCase directly through its constructor, taking a
 * PointRepository from the injected provider. get resolves the repository on every call and passes
 * it to newInstance, which returns a new use case each time.
 */
package com.zenvitec.lib.point.domain;

import com.zenvitec.lib.point.domain.repository.PointRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointUseCase_Factory implements Factory<PointUseCase> {
  private final Provider<PointRepository> repositoryProvider;

  public PointUseCase_Factory(Provider<PointRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PointUseCase get() {
    // Reading the provider here means each use case may receive a different repository, depending
    // on that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static PointUseCase_Factory create(Provider<PointRepository> repositoryProvider) {
    return new PointUseCase_Factory(repositoryProvider);
  }

  public static PointUseCase newInstance(PointRepository repository) {
    return new PointUseCase(repository);
  }
}

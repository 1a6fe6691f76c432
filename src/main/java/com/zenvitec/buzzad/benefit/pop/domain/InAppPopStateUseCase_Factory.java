/*
 * Creates InAppPopStateUseCase objects for Dagger, getting the repository from its provider each
 * time get is called and passing it to the constructor.
 */
package com.zenvitec.buzzad.benefit.pop.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppPopStateUseCase_Factory implements Factory<InAppPopStateUseCase> {
  private final Provider<InAppPopStateRepository> repositoryProvider;

  public InAppPopStateUseCase_Factory(Provider<InAppPopStateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static InAppPopStateUseCase_Factory create(
      Provider<InAppPopStateRepository> repositoryProvider) {
    return new InAppPopStateUseCase_Factory(repositoryProvider);
  }

  public static InAppPopStateUseCase newInstance(InAppPopStateRepository repository) {
    return new InAppPopStateUseCase(repository);
  }

  @Override
  public InAppPopStateUseCase get() {
    // The repository is fetched anew on every call, so whether use cases share a repository
    // depends on that provider's scope.
    return newInstance(repositoryProvider.get());
  }
}

/*
 * Builds a ConfigUseCase around a ConfigRepository taken from an untyped provider. Each get asks
 * the provider again and casts its value, so any other type fails with ClassCastException.
 * newInstance skips the provider for callers that already hold a repository.
 */
package com.zenvitec.lib.config.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigUseCase_Factory implements Factory<ConfigUseCase> {

  private final Provider repositoryProvider;

  public ConfigUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ConfigUseCase_Factory create(Provider repositoryProvider) {
    return new ConfigUseCase_Factory(repositoryProvider);
  }

  public static ConfigUseCase newInstance(ConfigRepository repository) {
    return new ConfigUseCase(repository);
  }

  @Override
  public ConfigUseCase get() {
    return newInstance((ConfigRepository)repositoryProvider.get());
  }
}

/*
 * Sets the use case field of a RemoteConfig. injectMembers asks the provider for a new value on
 * every call and passes it to injectUseCase. injectUseCase writes the field directly, so that
 * field must stay visible to this package.
 */
package com.zenvitec.lib.config;

import com.zenvitec.lib.config.domain.ConfigUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RemoteConfig_MembersInjector implements MembersInjector<RemoteConfig> {

  private final Provider useCaseProvider;

  public RemoteConfig_MembersInjector(Provider useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<RemoteConfig> create(Provider useCaseProvider) {
      return new RemoteConfig_MembersInjector(useCaseProvider);
  }

  public static void injectUseCase(RemoteConfig instance, ConfigUseCase useCase) {
    instance.useCase = useCase;
  }

  @Override
  public void injectMembers(RemoteConfig instance) {
    injectUseCase(instance, (ConfigUseCase)useCaseProvider.get());
  }
}

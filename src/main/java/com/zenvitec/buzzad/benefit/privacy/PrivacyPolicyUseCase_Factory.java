/*
 * A Dagger factory for PrivacyPolicyUseCase that keeps one provider for the repository and one for
 * the event manager. Each get() asks both providers for a value and hands them to newInstance,
 * which calls the constructor. create builds the factory from providers, and newInstance serves
 * callers that already hold both dependencies.
 */
package com.zenvitec.buzzad.benefit.privacy;

import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyUseCase_Factory implements Factory<PrivacyPolicyUseCase> {
  private final Provider<PrivacyPolicyRepository> repositoryProvider;

  private final Provider<PrivacyPolicyEventManager> eventManagerProvider;

  public PrivacyPolicyUseCase_Factory(Provider<PrivacyPolicyRepository> repositoryProvider,
      Provider<PrivacyPolicyEventManager> eventManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public PrivacyPolicyUseCase get() {
    // The repository is fetched before the event manager, matching the constructor's parameter
    // order.
    return newInstance(repositoryProvider.get(), eventManagerProvider.get());
  }

  public static PrivacyPolicyUseCase_Factory create(
      Provider<PrivacyPolicyRepository> repositoryProvider,
      Provider<PrivacyPolicyEventManager> eventManagerProvider) {
    return new PrivacyPolicyUseCase_Factory(repositoryProvider, eventManagerProvider);
  }

  public static PrivacyPolicyUseCase newInstance(PrivacyPolicyRepository repository,
      PrivacyPolicyEventManager eventManager) {
    return new PrivacyPolicyUseCase(repository, eventManager);
  }
}

/*
 * Fills the three injectable fields of a NativeOverlayService that was created without its
 * constructor being injected. injectMembers pulls the use case, the data store and the overlay
 * config from their providers in that order and assigns each one through its own static setter.
 * The setters write the fields directly, so those fields must stay visible from this package. The
 * Object overload satisfies the MembersInjector interface and casts before delegating.
 */
package com.zenvitec.buzzad.benefit.nativead.domain;

import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase;
import com.zenvitec.buzzad.benefit.core.io.DataStore;

import unnamed.MembersInjector;
import javax.inject.Provider;

public final class NativeOverlayService_MembersInjector implements MembersInjector {
  public final Provider useCaseProvider;

  public final Provider dataStoreProvider;

  public final Provider configProvider;

  public NativeOverlayService_MembersInjector(Provider useCaseProvider,
      Provider dataStoreProvider, Provider configProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector create(
      Provider useCaseProvider,
      Provider dataStoreProvider, Provider configProvider) {
    return new NativeOverlayService_MembersInjector(useCaseProvider, dataStoreProvider, configProvider);
  }

  /**
   * Each provider is resolved at injection time, so calling this again on the same service
   * replaces all three fields with whatever the providers return at that moment.
   */
  public void injectMembers(NativeOverlayService instance) {
    injectRequestPriorityContentUseCase(instance, (RequestPriorityContentUseCase) useCaseProvider.get());
    injectDataStore(instance, (DataStore) dataStoreProvider.get());
    injectOverlayConfigProvider(instance, (OverlayConfigProvider) configProvider.get());
  }

  public static void injectRequestPriorityContentUseCase(NativeOverlayService instance,
      RequestPriorityContentUseCase requestPriorityContentUseCase) {
    // No null check: a null from the provider is stored as is.
    instance.requestPriorityContentUseCase = requestPriorityContentUseCase;
  }

  public static void injectDataStore(NativeOverlayService instance, DataStore dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectOverlayConfigProvider(NativeOverlayService instance,
      OverlayConfigProvider overlayConfigProvider) {
    instance.overlayConfigProvider = overlayConfigProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((NativeOverlayService) instance);
  }
}

/*
 * Wires five collaborators into a BuzzFlex: ad fetching, campaign event dispatch, auth, click
 * resolution and impression firing. The constructor only stores the five providers. injectMembers
 * then draws one value from each, in declaration order, and passes it to a matching static setter
 * that writes the BuzzFlex field. The Object overload is the entry point through the
 * MembersInjector interface, and it only casts and delegates.
 */
package com.zenvitec.buzzbenefit.flexad;

import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzbenefit.flexad.domain.usecase.FetchFlexAdUseCase;
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdFireImpressionUseCase;
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdResolveClickUseCase;

import javax.inject.Provider;
import unnamed.MembersInjector;

public final class BuzzFlex_MembersInjector implements MembersInjector {
  public final Provider fetchFlexAdUseCaseProvider;

  public final Provider campaignEventDispatcherProvider;

  public final Provider authManagerProvider;

  public final Provider flexAdResolveClickUseCaseProvider;

  public final Provider flexAdFireImpressionUseCaseProvider;

  /**
   * Providers are taken by position in both create and this constructor. Swapping two arguments
   * still compiles because the types are raw, but the casts in injectMembers then fail at runtime.
   */
  public BuzzFlex_MembersInjector(
      Provider fetchFlexAdUseCaseProvider,
      Provider campaignEventDispatcherProvider,
      Provider authManagerProvider,
      Provider flexAdResolveClickUseCaseProvider,
      Provider flexAdFireImpressionUseCaseProvider) {
    this.fetchFlexAdUseCaseProvider = fetchFlexAdUseCaseProvider;
    this.campaignEventDispatcherProvider = campaignEventDispatcherProvider;
    this.authManagerProvider = authManagerProvider;
    this.flexAdResolveClickUseCaseProvider = flexAdResolveClickUseCaseProvider;
    this.flexAdFireImpressionUseCaseProvider = flexAdFireImpressionUseCaseProvider;
  }

  /**
   * Providers are read in field order. If one throws, fields set earlier keep their new values and
   * later ones keep their old values, so the instance is left partly injected.
   */
  public void injectMembers(BuzzFlex instance) {
    injectFetchFlexAdUseCase(instance, (FetchFlexAdUseCase) fetchFlexAdUseCaseProvider.get());
    injectCampaignEventDispatcher(instance, (CampaignEventDispatcher) campaignEventDispatcherProvider.get());
    injectAuthManager(instance, (AuthManager) authManagerProvider.get());
    injectFlexAdResolveClickUseCase(instance, (FlexAdResolveClickUseCase) flexAdResolveClickUseCaseProvider.get());
    injectFlexAdFireImpressionUseCase(instance, (FlexAdFireImpressionUseCase) flexAdFireImpressionUseCaseProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast makes a wrong argument type fail before any provider is consulted.
    injectMembers((BuzzFlex) instance);
  }

  public static MembersInjector create(
      Provider fetchFlexAdUseCaseProvider,
      Provider campaignEventDispatcherProvider,
      Provider authManagerProvider,
      Provider flexAdResolveClickUseCaseProvider,
      Provider flexAdFireImpressionUseCaseProvider) {
    return new BuzzFlex_MembersInjector(fetchFlexAdUseCaseProvider, campaignEventDispatcherProvider, authManagerProvider, flexAdResolveClickUseCaseProvider, flexAdFireImpressionUseCaseProvider);
  }

  public static void injectFetchFlexAdUseCase(BuzzFlex instance,
      FetchFlexAdUseCase fetchFlexAdUseCase) {
    instance.fetchFlexAdUseCase = fetchFlexAdUseCase;
  }

  public static void injectCampaignEventDispatcher(BuzzFlex instance,
      CampaignEventDispatcher campaignEventDispatcher) {
    instance.campaignEventDispatcher = campaignEventDispatcher;
  }

  /**
   * This is a plain field write with no checks, so a null AuthManager is stored as is.
   */
  public static void injectAuthManager(BuzzFlex instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectFlexAdResolveClickUseCase(BuzzFlex instance,
      FlexAdResolveClickUseCase flexAdResolveClickUseCase) {
    instance.flexAdResolveClickUseCase = flexAdResolveClickUseCase;
  }

  public static void injectFlexAdFireImpressionUseCase(BuzzFlex instance,
      FlexAdFireImpressionUseCase flexAdFireImpressionUseCase) {
    // injectMembers calls this setter last, so this field is written only after the other four
    // providers have succeeded.
    instance.flexAdFireImpressionUseCase = flexAdFireImpressionUseCase;
  }
}

/*
 * Fills three use-case fields on a BuzzBenefitHubFragment from raw providers. injectMembers pulls
 * one value from each provider, in opt-in pop, privacy policy migration, then haptic feedback
 * order, and hands each to a static setter that assigns the field directly. The Object overload
 * casts and delegates. The static setters can also be called alone to set one field without
 * touching the providers.
 */
package com.zenvitec.buzzbenefit.benefithub;

import com.zenvitec.buzzad.benefit.core.haptic.domain.usecase.PerformHapticFeedbackUseCase;
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInPopUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyMigrationUseCase;

import javax.inject.Provider;
import unnamed.MembersInjector;

public final class BuzzBenefitHubFragment_MembersInjector implements MembersInjector {
  public final Provider optInPopUseCaseProvider;

  public final Provider privacyPolicyMigrationUseCaseProvider;

  public final Provider performHapticFeedbackUseCaseProvider;

  public BuzzBenefitHubFragment_MembersInjector(
      Provider optInPopUseCaseProvider,
      Provider privacyPolicyMigrationUseCaseProvider,
      Provider performHapticFeedbackUseCaseProvider) {
    this.optInPopUseCaseProvider = optInPopUseCaseProvider;
    this.privacyPolicyMigrationUseCaseProvider = privacyPolicyMigrationUseCaseProvider;
    this.performHapticFeedbackUseCaseProvider = performHapticFeedbackUseCaseProvider;
  }

  /**
   * Every call asks each provider again, so whether repeated injections share instances depends on
   * the providers, not on this class.
   */
  public void injectMembers(BuzzBenefitHubFragment instance) {
    injectOptInPopUseCase(instance, (OptInPopUseCase) optInPopUseCaseProvider.get());
    injectPrivacyPolicyMigrationUseCase(instance, (PrivacyPolicyMigrationUseCase) privacyPolicyMigrationUseCaseProvider.get());
    injectPerformHapticFeedbackUseCase(instance, (PerformHapticFeedbackUseCase) performHapticFeedbackUseCaseProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument that is not a BuzzBenefitHubFragment fails with a ClassCastException before any
    // field is written.
    injectMembers((BuzzBenefitHubFragment) instance);
  }

  public static MembersInjector create(
      Provider optInPopUseCaseProvider,
      Provider privacyPolicyMigrationUseCaseProvider,
      Provider performHapticFeedbackUseCaseProvider) {
    return new BuzzBenefitHubFragment_MembersInjector(optInPopUseCaseProvider, privacyPolicyMigrationUseCaseProvider, performHapticFeedbackUseCaseProvider);
  }

  public static void injectOptInPopUseCase(BuzzBenefitHubFragment instance,
      OptInPopUseCase optInPopUseCase) {
    // This is a plain field write with no checks, so a null use case is stored as given.
    instance.optInPopUseCase = optInPopUseCase;
  }

  public static void injectPrivacyPolicyMigrationUseCase(BuzzBenefitHubFragment instance,
      PrivacyPolicyMigrationUseCase privacyPolicyMigrationUseCase) {
    instance.privacyPolicyMigrationUseCase = privacyPolicyMigrationUseCase;
  }

  public static void injectPerformHapticFeedbackUseCase(BuzzBenefitHubFragment instance,
      PerformHapticFeedbackUseCase performHapticFeedbackUseCase) {
    instance.performHapticFeedbackUseCase = performHapticFeedbackUseCase;
  }
}

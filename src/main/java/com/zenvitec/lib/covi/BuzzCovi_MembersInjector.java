/*
 * Writes the four use-case fields of a BuzzCovi instance, implementing Dagger's MembersInjector.
 * An injector instance stores four Providers, and injectMembers pulls one value from each and
 * writes it through the matching static inject method. DaggerBuzzCoviComponent also calls those
 * static methods directly, passing values it builds itself instead of going through Providers. No
 * value is checked for null, so whatever a Provider returns is stored as is.
 */
package com.zenvitec.lib.covi;

import android.content.Context;

import com.zenvitec.lib.covi.internal.domain.use_case.ApplyPersistentVideoStatusUseCase;
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoAdUseCase;
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoViewUseCase;
import com.zenvitec.lib.covi.internal.domain.use_case.UpdatePersistentVideoStatusUseCase;

import unnamed.CoviAdPlayerView;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BuzzCovi_MembersInjector implements MembersInjector<BuzzCovi> {
  /**
   * The Providers are raw types, so the casts in injectMembers are what tie each one to its
   * use-case type; a provider of the wrong type fails there with ClassCastException.
   */
  private final Provider loadVideoAdUseCaseProvider;

  private final Provider loadVideoViewUseCaseProvider;

  private final Provider applyPersistentVideoStatusUseCaseProvider;

  private final Provider updatePersistentVideoStatusUseCaseProvider;

  public BuzzCovi_MembersInjector(Provider loadVideoAdUseCaseProvider,
      Provider loadVideoViewUseCaseProvider, Provider applyPersistentVideoStatusUseCaseProvider,
      Provider updatePersistentVideoStatusUseCaseProvider) {
    this.loadVideoAdUseCaseProvider = loadVideoAdUseCaseProvider;
    this.loadVideoViewUseCaseProvider = loadVideoViewUseCaseProvider;
    this.applyPersistentVideoStatusUseCaseProvider = applyPersistentVideoStatusUseCaseProvider;
    this.updatePersistentVideoStatusUseCaseProvider = updatePersistentVideoStatusUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor; it returns the injector typed only as MembersInjector.
   */
  public static MembersInjector create(Provider loadVideoAdUseCaseProvider,
      Provider loadVideoViewUseCaseProvider, Provider applyPersistentVideoStatusUseCaseProvider,
      Provider updatePersistentVideoStatusUseCaseProvider) {
    return new BuzzCovi_MembersInjector(loadVideoAdUseCaseProvider, loadVideoViewUseCaseProvider, applyPersistentVideoStatusUseCaseProvider, updatePersistentVideoStatusUseCaseProvider);
  }

  public static void injectApplyPersistentVideoStatusUseCase(BuzzCovi instance,
      ApplyPersistentVideoStatusUseCase applyPersistentVideoStatusUseCase) {
    instance.applyPersistentVideoStatusUseCase = applyPersistentVideoStatusUseCase;
  }

  public static void injectLoadVideoAdUseCase(BuzzCovi instance,
      LoadVideoAdUseCase loadVideoAdUseCase) {
    instance.loadVideoAdUseCase = loadVideoAdUseCase;
  }

  /**
   * The field takes a LoadVideoViewUseCase parameterized with Context and CoviAdPlayerView.
   */
  public static void injectLoadVideoViewUseCase(BuzzCovi instance,
      LoadVideoViewUseCase<Context, CoviAdPlayerView> loadVideoViewUseCase) {
    instance.loadVideoViewUseCase = loadVideoViewUseCase;
  }

  public static void injectUpdatePersistentVideoStatusUseCase(BuzzCovi instance,
      UpdatePersistentVideoStatusUseCase updatePersistentVideoStatusUseCase) {
    instance.updatePersistentVideoStatusUseCase = updatePersistentVideoStatusUseCase;
  }

  @Override
  public void injectMembers(BuzzCovi instance) {
    // get() runs on every call, so injecting two BuzzCovi objects fetches values twice, and
    // whether they share objects depends on each provider. The order is: load the ad, load the
    // view, apply the status, then update the status.
    injectLoadVideoAdUseCase(instance, (LoadVideoAdUseCase) loadVideoAdUseCaseProvider.get());
    // The raw LoadVideoViewUseCase cast is passed to the parameterized inject method through an
    // unchecked conversion.
    injectLoadVideoViewUseCase(instance, (LoadVideoViewUseCase) loadVideoViewUseCaseProvider.get());
    injectApplyPersistentVideoStatusUseCase(instance, (ApplyPersistentVideoStatusUseCase) applyPersistentVideoStatusUseCaseProvider.get());
    injectUpdatePersistentVideoStatusUseCase(instance, (UpdatePersistentVideoStatusUseCase) updatePersistentVideoStatusUseCaseProvider.get());
  }
}

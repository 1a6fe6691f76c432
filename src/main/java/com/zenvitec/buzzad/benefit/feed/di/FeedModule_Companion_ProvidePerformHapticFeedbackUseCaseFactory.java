/*
 * Supplies PerformHapticFeedbackUseCase by fetching a Context from the stored provider on each
 * get() call and passing it to FeedModule.Companion's provide function. The static method makes
 * that call and applies the non-null check. get() adds only the provider lookup and the cast, so
 * code that already holds a Context can call the static method directly.
 */
package com.zenvitec.buzzad.benefit.feed.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.haptic.domain.usecase.PerformHapticFeedbackUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedModule_Companion_ProvidePerformHapticFeedbackUseCaseFactory implements Factory {
  /**
   * Untyped provider: the Context cast in get() throws ClassCastException if it yields any other
   * type.
   */
  public final Provider contextProvider;

  public FeedModule_Companion_ProvidePerformHapticFeedbackUseCaseFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PerformHapticFeedbackUseCase get() {
    return providePerformHapticFeedbackUseCase((Context) contextProvider.get());
  }

  public static FeedModule_Companion_ProvidePerformHapticFeedbackUseCaseFactory create(
      Provider contextProvider) {
    return new FeedModule_Companion_ProvidePerformHapticFeedbackUseCaseFactory(contextProvider);
  }

  public static PerformHapticFeedbackUseCase providePerformHapticFeedbackUseCase(Context context) {
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.providePerformHapticFeedbackUseCase(context));
  }
}

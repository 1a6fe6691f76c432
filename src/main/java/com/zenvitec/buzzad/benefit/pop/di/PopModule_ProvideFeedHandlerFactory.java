/*
 * Adapts PopModule.provideFeedHandler to Dagger's Factory interface. get takes a Context and a
 * PopConfig from their providers and passes both to the module, and a null result throws instead
 * of being returned. Callers that already hold both arguments can use the static
 * provideFeedHandler and skip the providers.
 */
package com.zenvitec.buzzad.benefit.pop.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.pop.PopConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopModule_ProvideFeedHandlerFactory implements Factory<FeedHandler> {
  private final PopModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PopConfig> popConfigProvider;

  public PopModule_ProvideFeedHandlerFactory(PopModule module, Provider<Context> contextProvider,
      Provider<PopConfig> popConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.popConfigProvider = popConfigProvider;
  }

  public static PopModule_ProvideFeedHandlerFactory create(PopModule module,
      Provider<Context> contextProvider, Provider<PopConfig> popConfigProvider) {
    return new PopModule_ProvideFeedHandlerFactory(module, contextProvider, popConfigProvider);
  }

  public static FeedHandler provideFeedHandler(PopModule instance, Context context,
      PopConfig popConfig) {
    return Preconditions.checkNotNull(instance.provideFeedHandler(context, popConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeedHandler get() {
    // Both providers are asked again on each call, Context first and then PopConfig, and the
    // module builds a new handler from them each time.
    return provideFeedHandler(module, contextProvider.get(), popConfigProvider.get());
  }
}

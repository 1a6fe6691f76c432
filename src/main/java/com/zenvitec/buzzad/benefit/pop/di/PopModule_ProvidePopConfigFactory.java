/*
 * Produces a PopConfig by passing a String from its provider to PopModule.providePopConfig on each
 * get, and throws rather than returning null if the module yields nothing.
 */
package com.zenvitec.buzzad.benefit.pop.di;

import com.zenvitec.buzzad.benefit.pop.PopConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopModule_ProvidePopConfigFactory implements Factory<PopConfig> {
  private final PopModule module;

  private final Provider<String> stringProvider;

  public PopModule_ProvidePopConfigFactory(PopModule module, Provider<String> stringProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
  }

  public static PopModule_ProvidePopConfigFactory create(PopModule module,
      Provider<String> stringProvider) {
    return new PopModule_ProvidePopConfigFactory(module, stringProvider);
  }

  public static PopConfig providePopConfig(PopModule instance, String str) {
    return Preconditions.checkNotNull(instance.providePopConfig(str), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PopConfig get() {
    // Because the String is read and the module called on every get, repeated calls can give
    // different configs unless a scope caches this factory's result.
    return providePopConfig(module, stringProvider.get());
  }
}

/*
 * Builds AuthorizationTokenManager objects. get() draws a Context and then a String from its two
 * providers and passes them, in that order, to newInstance, which calls the constructor. A new
 * manager is made on every get().
 */
package com.zenvitec.booster.internal.library.network.authorization;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationTokenManager_Factory implements Factory<AuthorizationTokenManager> {
  private final Provider<Context> contextProvider;

  /**
   * The factory does not pick which String binding feeds this provider; that choice is made where
   * create is called. It only forwards the value as the second constructor argument.
   */
  private final Provider<String> stringProvider;

  public AuthorizationTokenManager_Factory(Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public AuthorizationTokenManager get() {
    return newInstance(contextProvider.get(), stringProvider.get());
  }

  public static AuthorizationTokenManager_Factory create(Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    return new AuthorizationTokenManager_Factory(contextProvider, stringProvider);
  }

  /**
   * Argument order matters: the Context goes first and s second, matching the constructor.
   */
  public static AuthorizationTokenManager newInstance(Context context, String s) {
    return new AuthorizationTokenManager(context, s);
  }
}

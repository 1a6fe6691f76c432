/*
 * Supplies a HeaderBuilder by passing a String and an AuthorizationTokenManager to
 * NetworkModule.Companion.provideHeaderBuilder. get() reads both providers on each call, the
 * String first, so any work behind the manager provider runs again unless that provider caches its
 * result. The module's return value is checked for null before it is handed out.
 */
package com.zenvitec.booster.internal.library.network.di;

import com.zenvitec.booster.internal.library.network.HeaderBuilder;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideHeaderBuilderFactory implements Factory<HeaderBuilder> {
  /**
   * Which String binding this is gets decided where create is called; here it is only the first
   * argument to the module method.
   */
  private final Provider<String> stringProvider;

  /**
   * Read on every get(). Whether the same manager comes back each time depends on the provider
   * passed in, not on this class.
   */
  private final Provider<AuthorizationTokenManager> authorizationTokenManagerProvider;

  public NetworkModule_Companion_ProvideHeaderBuilderFactory(Provider<String> stringProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    this.stringProvider = stringProvider;
    this.authorizationTokenManagerProvider = authorizationTokenManagerProvider;
  }

  @Override
  public HeaderBuilder get() {
    return provideHeaderBuilder(stringProvider.get(), authorizationTokenManagerProvider.get());
  }

  public static NetworkModule_Companion_ProvideHeaderBuilderFactory create(
      Provider<String> stringProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    return new NetworkModule_Companion_ProvideHeaderBuilderFactory(stringProvider, authorizationTokenManagerProvider);
  }

  public static HeaderBuilder provideHeaderBuilder(String string,
      AuthorizationTokenManager authorizationTokenManager) {
    // If the module method returns null, checkNotNullFromProvides throws, so a HeaderBuilder
    // consumer never sees null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideHeaderBuilder(string, authorizationTokenManager));
  }
}

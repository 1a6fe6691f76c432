/*
 * Dagger factory that builds a FeedRemoteConfig from four providers: a Context, an API key string,
 * a client ID string and an AuthManager.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.auth.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRemoteConfig_Factory implements Factory<FeedRemoteConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<String> apiKeyProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<AuthManager> authManagerProvider;

  public FeedRemoteConfig_Factory(Provider<Context> contextProvider, Provider<String> apiKeyProvider,
      Provider<String> clientIdProvider, Provider<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.clientIdProvider = clientIdProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public FeedRemoteConfig get() {
    // Each call asks every provider again and constructs a new FeedRemoteConfig, so nothing is
    // cached here. The two String providers are told apart only by position, so swapping apiKey
    // and clientId would still compile but pass the values the wrong way round.
    return newInstance(contextProvider.get(), apiKeyProvider.get(), clientIdProvider.get(), authManagerProvider.get());
  }

  public static FeedRemoteConfig_Factory create(Provider<Context> contextProvider,
      Provider<String> apiKeyProvider, Provider<String> clientIdProvider, Provider<AuthManager> authManagerProvider) {
    return new FeedRemoteConfig_Factory(contextProvider, apiKeyProvider, clientIdProvider, authManagerProvider);
  }

  /**
   * Builds the config from values that are already resolved, skipping the providers; get also ends
   * up here.
   */
  public static FeedRemoteConfig newInstance(Context context, String apiKey, String clientId,
      AuthManager authManager) {
    return new FeedRemoteConfig(context, apiKey, clientId, authManager);
  }
}

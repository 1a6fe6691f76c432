/*
 * Sets the sentryAPI field of an existing SentryLight. injectMembers asks the provider for a
 * SentryAPI at the moment of injection and passes it to injectSentryAPI, which assigns the field.
 * The component below calls the static method directly instead of going through an instance of
 * this class.
 */
package com.zenvitec.booster.internal.library.sentrylight;

import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SentryLight_MembersInjector implements MembersInjector<SentryLight> {
  private final Provider<SentryAPI> sentryAPIProvider;

  public SentryLight_MembersInjector(Provider<SentryAPI> sentryAPIProvider) {
    this.sentryAPIProvider = sentryAPIProvider;
  }

  public static MembersInjector<SentryLight> create(Provider<SentryAPI> sentryAPIProvider) {
    return new SentryLight_MembersInjector(sentryAPIProvider);
  }

  @Override
  public void injectMembers(SentryLight instance) {
    injectSentryAPI(instance, sentryAPIProvider.get());
  }

  public static void injectSentryAPI(SentryLight instance, SentryAPI sentryAPI) {
    // Plain field write; calling it again replaces the previous SentryAPI.
    instance.sentryAPI = sentryAPI;
  }
}

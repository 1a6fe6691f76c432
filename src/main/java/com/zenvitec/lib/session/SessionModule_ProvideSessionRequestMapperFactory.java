/*
 * Wraps SessionModule.provideSessionRequestMapper as a Dagger Factory; get and the static method
 * both go through the module and checkNotNullFromProvides.
 */
package com.zenvitec.lib.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModule_ProvideSessionRequestMapperFactory implements Factory<SessionRequestMapper> {
  private final SessionModule module;

  public SessionModule_ProvideSessionRequestMapperFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public SessionRequestMapper get() {
    return provideSessionRequestMapper(module);
  }

  public static SessionModule_ProvideSessionRequestMapperFactory create(SessionModule module) {
    return new SessionModule_ProvideSessionRequestMapperFactory(module);
  }

  /**
   * The module creates a new SessionRequestMapper on every call, so separate gets share no
   * instance.
   */
  public static SessionRequestMapper provideSessionRequestMapper(SessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionRequestMapper());
  }
}

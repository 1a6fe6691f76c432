/*
 * Wraps SessionModule.provideParamsBuilder as a Dagger Factory: get and the static
 * provideParamsBuilder both call the module, and checkNotNullFromProvides fails if it returned
 * null.
 */
package com.zenvitec.lib.session;

import com.zenvitec.lib.paramsbuilder.ParamsBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModule_ProvideParamsBuilderFactory implements Factory<ParamsBuilder> {
  private final SessionModule module;

  public SessionModule_ProvideParamsBuilderFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public ParamsBuilder get() {
    return provideParamsBuilder(module);
  }

  public static SessionModule_ProvideParamsBuilderFactory create(SessionModule module) {
    return new SessionModule_ProvideParamsBuilderFactory(module);
  }

  /**
   * The module is asked on every call, so each get yields a new ParamsBuilder.
   */
  public static ParamsBuilder provideParamsBuilder(SessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideParamsBuilder());
  }
}

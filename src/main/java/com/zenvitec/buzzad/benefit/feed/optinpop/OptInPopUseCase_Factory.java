/*
 * Creates OptInPopUseCase objects, taking the OptInAndShowCommand from the stored provider
 * whenever get() runs, so each get() call constructs a new use case.
 */
package com.zenvitec.buzzad.benefit.feed.optinpop;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OptInPopUseCase_Factory implements Factory {
  public final Provider optInAndShowCommandProvider;

  public OptInPopUseCase_Factory(Provider optInAndShowCommandProvider) {
    this.optInAndShowCommandProvider = optInAndShowCommandProvider;
  }

  @Override
  public OptInPopUseCase get() {
    return newInstance((OptInAndShowCommand) optInAndShowCommandProvider.get());
  }

  public static OptInPopUseCase_Factory create(
      Provider optInAndShowCommandProvider) {
    return new OptInPopUseCase_Factory(optInAndShowCommandProvider);
  }

  /**
   * A plain constructor call with no null check on the command; it builds the use case without
   * going through a provider.
   */
  public static OptInPopUseCase newInstance(OptInAndShowCommand optInAndShowCommand) {
    return new OptInPopUseCase(optInAndShowCommand);
  }
}

package com.zenvitec.buzzvideo.middlewares;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of BenefitControllerMiddleware (the form Dagger generates for its constructor), used by
 * DaggerBuzzVideoComponent.
 */
public final class BenefitControllerMiddleware_Factory implements Factory<BenefitControllerMiddleware> {
  public BenefitControllerMiddleware_Factory() {
  }

  @Override
  public BenefitControllerMiddleware get() {
    return newInstance();
  }

  public static BenefitControllerMiddleware_Factory create() {
    return new BenefitControllerMiddleware_Factory();
  }

  public static BenefitControllerMiddleware newInstance() {
    return new BenefitControllerMiddleware();
  }
}

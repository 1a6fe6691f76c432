/*
 * Dagger factory for AutoPlayChecker, which takes no dependencies, so create hands out one shared
 * factory while get still builds a new checker per call.
 */
package com.zenvitec.buzzvideo.util;

import dagger.internal.Factory;

public final class AutoPlayChecker_Factory implements Factory<AutoPlayChecker> {
  @Override
  public AutoPlayChecker get() {
    return newInstance();
  }

  public static AutoPlayChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoPlayChecker newInstance() {
    return new AutoPlayChecker();
  }

  /**
   * This holder creates the shared factory only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AutoPlayChecker_Factory INSTANCE = new AutoPlayChecker_Factory();
  }
}

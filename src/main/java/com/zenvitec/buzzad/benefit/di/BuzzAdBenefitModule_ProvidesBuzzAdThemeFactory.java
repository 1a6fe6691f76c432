/*
 * Supplies BuzzThemeInternal from the module's providesBuzzAdTheme, which takes no inputs. The
 * factory therefore holds no fields, and create() returns the instance kept in InstanceHolder
 * instead of building a new factory.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal;

import dagger.internal.Factory;
import unnamed.InstanceHolder;
import unnamed.Preconditions;

public final class BuzzAdBenefitModule_ProvidesBuzzAdThemeFactory implements Factory {
  @Override
  public BuzzThemeInternal get() {
    return providesBuzzAdTheme();
  }

  public static BuzzAdBenefitModule_ProvidesBuzzAdThemeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuzzThemeInternal providesBuzzAdTheme() {
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitModule.INSTANCE.providesBuzzAdTheme());
  }
}

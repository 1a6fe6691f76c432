/*
 * Dagger members injector that sets the buzzAdPop field of an OptInAndShowPopActivity.
 * injectMembers asks the stored provider for one BuzzAdPop on each call and hands it to the static
 * injectBuzzAdPop, which writes the field directly, so that field must stay visible to this
 * package.
 */
package com.zenvitec.buzzad.benefit.pop.optin;

import com.zenvitec.buzzad.benefit.pop.BuzzAdPop;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptInAndShowPopActivity_MembersInjector implements MembersInjector<OptInAndShowPopActivity> {
  private final Provider<BuzzAdPop> buzzAdPopProvider;

  public OptInAndShowPopActivity_MembersInjector(Provider<BuzzAdPop> buzzAdPopProvider) {
    this.buzzAdPopProvider = buzzAdPopProvider;
  }

  public static MembersInjector<OptInAndShowPopActivity> create(Provider<BuzzAdPop> buzzAdPopProvider) {
    return new OptInAndShowPopActivity_MembersInjector(buzzAdPopProvider);
  }

  @Override
  public void injectMembers(OptInAndShowPopActivity instance) {
    injectBuzzAdPop(instance, buzzAdPopProvider.get());
  }

  public static void injectBuzzAdPop(OptInAndShowPopActivity instance, BuzzAdPop buzzAdPop) {
    instance.buzzAdPop = buzzAdPop;
  }
}

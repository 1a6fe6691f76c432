/*
 * Fills the popFeedbackHandler field of an existing PopFeedFragment from a provider; injectMembers
 * delegates to the static setter, which callers can also use directly with their own handler.
 */
package com.zenvitec.buzzad.benefit.pop.feed;

import com.zenvitec.buzzad.benefit.pop.feedback.PopFeedbackHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopFeedFragment_MembersInjector implements MembersInjector<PopFeedFragment> {
  private final Provider<PopFeedbackHandler> popFeedbackHandlerProvider;

  public PopFeedFragment_MembersInjector(Provider<PopFeedbackHandler> popFeedbackHandlerProvider) {
    this.popFeedbackHandlerProvider = popFeedbackHandlerProvider;
  }

  public static MembersInjector<PopFeedFragment> create(
      Provider<PopFeedbackHandler> popFeedbackHandlerProvider) {
    return new PopFeedFragment_MembersInjector(popFeedbackHandlerProvider);
  }

  @Override
  public void injectMembers(PopFeedFragment instance) {
    injectPopFeedbackHandler(instance, popFeedbackHandlerProvider.get());
  }

  public static void injectPopFeedbackHandler(PopFeedFragment instance,
      PopFeedbackHandler popFeedbackHandler) {
    // The field is assigned directly, so it cannot be private. Each injectMembers call overwrites
    // any handler that was set earlier.
    instance.popFeedbackHandler = popFeedbackHandler;
  }
}

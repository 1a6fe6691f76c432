package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox;

/**
 * Sets LuckyBoxActivity's injected view model factory (the feed component calls it).
 */
public final class LuckyBoxActivity_MembersInjector {
  private LuckyBoxActivity_MembersInjector() {
  }

  public static void injectViewModelFactory(LuckyBoxActivity instance, LuckyBoxActivityViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

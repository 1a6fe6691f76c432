package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation;

/**
 * Sets MissionPackActivity's injected view model factory (the feed component calls it).
 */
public final class MissionPackActivity_MembersInjector {
  private MissionPackActivity_MembersInjector() {
  }

  public static void injectViewModelFactory(MissionPackActivity instance, MissionPackActivityViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

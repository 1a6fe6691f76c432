/*
 * Writes a FeedRemoteConfigService into an existing SectionFeedComponentFactory through its field;
 * the class holds only a static method and cannot be created.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection;

import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService;

/**
 * Sets SectionFeedComponentFactory's injected FeedRemoteConfigService (the feed component calls it).
 */
public final class SectionFeedComponentFactory_MembersInjector {
  private SectionFeedComponentFactory_MembersInjector() {
  }

  public static void injectSectionFeedRemoteConfigService(SectionFeedComponentFactory instance, FeedRemoteConfigService sectionFeedRemoteConfigService) {
    // The field is written directly, so it must be visible from this package.
    instance.sectionFeedRemoteConfigService = sectionFeedRemoteConfigService;
  }
}

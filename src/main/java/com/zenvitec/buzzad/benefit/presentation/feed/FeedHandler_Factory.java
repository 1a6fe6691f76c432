package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.core.unit.UnitManager;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;

/**
 * Builds a FeedHandler through its injected constructor (the component calls newInstance).
 */
public final class FeedHandler_Factory {
  private FeedHandler_Factory() {
  }

  public static FeedHandler newInstance(FeedConfig feedConfig, UnitManager unitManager,
      String appId, PrivacyPolicyManager privacyPolicyManager) {
    return new FeedHandler(feedConfig, unitManager, appId, privacyPolicyManager);
  }
}

// Stand-in for the PubMatic OpenWrap AdMob adapter class (not served here): PubmaticManager only names it as the
// class its network extras are keyed on.
package com.google.ads.mediation.openwrap;

public class AdMobOpenWrapBannerCustomEventAdapter {
}

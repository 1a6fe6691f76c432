// Stand-in for the Amazon APS AdMob adapter class (not served): AmazonAdapter only names it as the custom event class.
package com.amazon.admob_adapter;

public class APSAdMobCustomEvent {
}

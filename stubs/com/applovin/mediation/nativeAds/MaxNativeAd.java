// Stand-in for the AppLovin MAX SDK's native ad (the SDK is not served): only what unnamed/ClickDispatcher needs.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}

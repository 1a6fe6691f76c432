// Stand-in for the AppLovin SDK (not served here): the mediation provider names ApplovinManager passes.
package com.applovin.sdk;

public final class AppLovinMediationProvider {
    public static final String MAX = "max";

    private AppLovinMediationProvider() {}
}

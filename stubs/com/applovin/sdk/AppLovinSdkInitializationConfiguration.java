// Stand-in for the AppLovin SDK (not served here): the init configuration ApplovinManager builds (SDK key, mediation
// provider).
package com.applovin.sdk;

import android.content.Context;

/**
 * Holds the SDK key and mediation provider a builder collects; the builder's Context argument is
 * not used.
 */
public final class AppLovinSdkInitializationConfiguration {
    private final String sdkKey;
    private final String mediationProvider;

    private AppLovinSdkInitializationConfiguration(String sdkKey, String mediationProvider) {
        this.sdkKey = sdkKey;
        this.mediationProvider = mediationProvider;
    }

    public static Builder builder(String sdkKey, Context context) { return new Builder(sdkKey); }

    public static final class Builder {
        private final String sdkKey;
        private String mediationProvider;

        private Builder(String sdkKey) { this.sdkKey = sdkKey; }

        public Builder setMediationProvider(String mediationProvider) {
            this.mediationProvider = mediationProvider;
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration(sdkKey, mediationProvider);
        }
    }
}

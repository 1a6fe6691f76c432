// Stand-in for the AppLovin SDK (not served here): only the members ApplovinManager calls. One instance per process;
// initialize keeps the configuration and tells the listener at once that the SDK is initialised.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private AppLovinSdkInitializationConfiguration initializationConfiguration;

    private AppLovinSdk() {}

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public AppLovinSdkSettings getSettings() { return settings; }

    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        initializationConfiguration = configuration;
        if (listener != null) listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }
}

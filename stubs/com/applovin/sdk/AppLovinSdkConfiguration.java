// Stand-in for the AppLovin SDK (not served here): the configuration an initialised SDK hands its listener.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}

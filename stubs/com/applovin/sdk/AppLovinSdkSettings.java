// Stand-in for the AppLovin SDK (not served here): the settings ApplovinManager changes (creative debugger).
package com.applovin.sdk;

public final class AppLovinSdkSettings {
    private boolean creativeDebuggerEnabled = true;

    public void setCreativeDebuggerEnabled(boolean enabled) { creativeDebuggerEnabled = enabled; }
}

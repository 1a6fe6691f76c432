// Stand-in for the AppLovin SDK / AdMob AppLovin adapter (not served): only the members ApplovinAdapterManager calls.
package com.applovin.mediation;

public class ApplovinAdapter {
}

// Stand-in for an internal class of the AppLovin SDK (obfuscated name of one SDK version; the SDK is not served):
// only the member unnamed/TaskRunnable3 calls.
package com.applovin.impl;

public class i4 {
    public static void u(i4 owner, boolean flag) {
    }
}

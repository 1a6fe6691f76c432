// Stand-in for an internal class of the InMobi SDK (obfuscated name of one SDK version; the SDK is not served):
// only the member unnamed/TaskRunnable3 calls.
package com.inmobi.media;

public class f9 {
    public static void z(f9 owner, boolean flag) {
    }
}

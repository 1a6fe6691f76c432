// Stand-in for an internal class of the InMobi SDK (obfuscated name of one SDK version; the SDK is not served):
// only the member unnamed/TaskRunnable3 calls.
package com.inmobi.media;

public class z4 {
    public static void a(z4 owner, Object value, boolean flag) {
    }
}

// Stand-in for an internal class of the InMobi SDK (obfuscated name of one SDK version; the SDK is not served):
// only the member unnamed/TaskRunnable3 calls.
package com.inmobi.media;

import android.content.Context;

public class ub {
    public static void a(Context context, boolean flag) {
    }
}

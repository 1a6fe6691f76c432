// Stand-in for an internal class of the InMobi SDK (obfuscated name of one SDK version; the SDK is not served):
// only the member unnamed/ClickDispatcher calls.
package com.inmobi.media;

import android.view.View;

public class C2 {
    public static void a(C2 c2, View view) {
    }
}

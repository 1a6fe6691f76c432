// Stand-in for an internal class of the Moloco SDK (obfuscated name of one SDK version; the SDK is not served):
// only the member unnamed/DispatchTask calls.
package com.moloco.sdk.internal;

import android.view.View;

public class b {
    public static Object a(View view, b owner) {
        return null;
    }
}

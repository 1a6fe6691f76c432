// Stand-in for an internal class of the Moloco SDK (obfuscated name of one SDK version; the SDK is not served):
// only the member unnamed/DispatchTask calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q;

import unnamed.bx8;
import unnamed.by8;

public class f {
    public static Object a(bx8 source, by8 event) {
        return null;
    }
}

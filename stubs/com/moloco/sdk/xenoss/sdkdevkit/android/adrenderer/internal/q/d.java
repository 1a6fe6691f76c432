// Stand-in for an internal class of the Moloco SDK (obfuscated name of one SDK version; the SDK is not served):
// only the member unnamed/DispatchTask calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q;

import android.view.View;

public class d {
    public static class a {
    }

    public static Object a(View view, a owner) {
        return null;
    }
}

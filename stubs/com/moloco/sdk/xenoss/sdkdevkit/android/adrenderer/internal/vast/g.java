// Stand-in for an internal class of the Moloco SDK (obfuscated name of one SDK version; the SDK is not served):
// only the member unnamed/DispatchTask calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public class g {
    public static class a {
    }

    public static Object a(g owner, a value) {
        return null;
    }
}

// Stand-in for an internal class of the Moloco SDK (obfuscated name of one SDK version; the SDK is not served):
// only the member unnamed/DispatchTask calls.
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.publisher.MolocoInitStatus;
import com.moloco.sdk.publisher.MolocoInitializationListener;

public class k0 {
    public static Object b(MolocoInitializationListener listener, MolocoInitStatus status) {
        return null;
    }
}

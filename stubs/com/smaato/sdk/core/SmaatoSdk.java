// Stand-in for the Smaato SDK (not served here): only the members droom/daro/a/network/SmaatoManager calls. It
// keeps the publisher id; it counts as initialised once init has been given one.
package com.smaato.sdk.core;

import android.app.Application;

public final class SmaatoSdk {
    private static String publisherId;

    private SmaatoSdk() {}

    public static void init(Application application, String publisherId) { SmaatoSdk.publisherId = publisherId; }

    public static boolean isSmaatoSdkInitialised() { return publisherId != null && !publisherId.isEmpty(); }
}

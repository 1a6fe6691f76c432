// Stand-in for the PubMatic OpenWrap SDK (not served here): only the member droom/daro/a/network/PubmaticManager
// calls; it keeps the application info it is given.
package com.pubmatic.sdk.common;

import com.pubmatic.sdk.common.models.POBApplicationInfo;

public final class OpenWrapSDK {
    private static POBApplicationInfo applicationInfo;

    private OpenWrapSDK() {}

    public static void setApplicationInfo(POBApplicationInfo applicationInfo) { OpenWrapSDK.applicationInfo = applicationInfo; }
}

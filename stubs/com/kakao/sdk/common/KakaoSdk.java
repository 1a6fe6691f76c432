// Stand-in for the Kakao SDK's common module (com.kakao.sdk:v2-common is not served here): only the members
// the app calls. init keeps the app key; nothing reaches Kakao.
package com.kakao.sdk.common;

import android.content.Context;

public final class KakaoSdk {
    private static String appKey;

    private KakaoSdk() {
    }

    public static void init(Context context, String appKey) {
        KakaoSdk.appKey = appKey;
    }

    public static String getAppKey() {
        return appKey;
    }
}

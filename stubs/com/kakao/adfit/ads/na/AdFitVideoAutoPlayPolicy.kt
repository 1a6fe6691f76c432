// Stand-in for the Kakao AdFit SDK (com.kakao.adfit.ads.*, an ad service not served by any registry here): only
// the members the app calls. When a native ad's video starts by itself.
package com.kakao.adfit.ads.na

enum class AdFitVideoAutoPlayPolicy {
    NONE, WIFI_ONLY, ALWAYS,
}

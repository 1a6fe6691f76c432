package com.zenvitec.buzzad.benefit.nativead.domain

/**
 * Which native ad view shows the overlay: the standard native ad or native2 (NativeAd2View,
 * BuzzNativeAdView). key is the value sent as the native type of overlay events.
 */
enum class NativeType(val key: String) {
    STANDARD("standard"),
    NATIVE2("native2"),
}

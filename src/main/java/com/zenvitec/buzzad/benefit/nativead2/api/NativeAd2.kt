/*
 * Public wrapper over an internal NativeAd that exposes its title, description and revenue type,
 * with null mapped to an empty string, plus its reward.
 */
package com.zenvitec.buzzad.benefit.nativead2.api

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

data class NativeAd2
    internal constructor(
        internal val nativeAd: NativeAd,
    ) {
        val title: String get() = nativeAd.ad.title ?: ""

        val description: String get() = nativeAd.ad.description ?: ""

        val revenueType: String get() = nativeAd.revenueType ?: ""

        val reward: Int get() = nativeAd.ad.reward
    }

package com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView

/**
 * Supplies the view of one ad row of the benefit hub: created once, bound to each ad shown in it,
 * released with the row. nativeAdView is the view that tracks the ad's impression and clicks.
 */
interface BenefitHubAdViewAdapter {
    val nativeAdView: NativeAdView

    fun onCreateView(context: Context, parent: ViewGroup): View

    fun onBindView(nativeAd: NativeAd)

    fun onDestroyView()
}

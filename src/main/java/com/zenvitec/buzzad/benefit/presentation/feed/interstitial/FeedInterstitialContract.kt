/*
 * Declares the view and presenter pair for the interstitial ad screen. The view exposes loading,
 * ad and error states plus its context and root view. The presenter gets the unit id and launcher
 * through init before load, and decides whether the dialog may close.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.interstitial

import android.content.Context
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

interface FeedInterstitialContract {
    interface View {
        val interstitialContext: Context
        val interstitialView: android.view.View
        fun showLoading()
        fun hideLoading()
        fun showAd(nativeAd: NativeAd)
        fun showError()
    }

    interface Presenter {
        fun isInitialized(): Boolean
        fun init(unitId: String, launcher: Launcher)
        fun load()
        fun onDestroy()

        fun onClicked(ad: Ad)
        fun canCloseDialog(): Boolean
    }
}

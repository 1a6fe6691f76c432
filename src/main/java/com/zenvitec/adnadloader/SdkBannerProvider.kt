package com.zenvitec.adnadloader

import android.content.Context
import android.view.View
import io.reactivex.Single

/**
 * One ad network (SDK) banner: loaded once, then bound into the views an [AdnBannerViewBinder]
 * names; follows its screen's lifecycle.
 */
interface SdkBannerProvider {
    interface BannerAdEventListener {
        fun onAdLoaded()

        fun onAdFailed(throwable: Throwable)

        fun onAdClicked()
    }

    fun load(context: Context): Single<View>

    fun bind(context: Context, viewBinder: AdnBannerViewBinder)

    fun onPause()

    fun onResume()

    fun onDestroy()
}

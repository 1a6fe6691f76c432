package com.zenvitec.buzzad.benefit.presentation.interstitial.dialog

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialDataManager
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder

/**
 * The dialog screen BuzzInterstitial.show() starts: the ad its show stored for the unit of the
 * intent (EXTRA_UNIT_ID), bound into a native ad view (media, title, description), so it is
 * impressed when shown and lands on click. With no ad stored for the unit it closes.
 */
class BuzzInterstitialDialog : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val unitId = intent.getStringExtra(EXTRA_UNIT_ID)
        val nativeAd = unitId?.let { BuzzInterstitialDataManager.getInstance().getNativeAds(it).firstOrNull() }
        if (nativeAd == null) {
            finish()
            return
        }
        val adView = NativeAdView(this)
        val mediaView = MediaView(this)
        val titleView = TextView(this)
        val descriptionView = TextView(this)
        adView.addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(mediaView)
            addView(titleView)
            addView(descriptionView)
        })
        setContentView(adView)
        NativeAdViewBinder.Builder(adView, mediaView)
            .titleTextView(titleView)
            .descriptionTextView(descriptionView)
            .build()
            .bind(nativeAd)
    }

    companion object {
        const val EXTRA_UNIT_ID = "com.zenvitec.buzzad.benefit.presentation.interstitial.dialog.InterstitialAdDialog.EXTRA_UNIT_ID"
    }
}

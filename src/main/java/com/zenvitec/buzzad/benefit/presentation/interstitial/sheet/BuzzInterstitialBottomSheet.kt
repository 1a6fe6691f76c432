/*
 * Reads the unit id from the launching intent and takes that unit's ads from the
 * BuzzInterstitialDataManager singleton. It then stacks one native ad view per ad in a vertical
 * LinearLayout, which becomes the screen's content. The ads must have been stored with
 * setNativeAds before this screen starts, because nothing is loaded here.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.sheet

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialDataManager
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder

/**
 * The bottom sheet screen BuzzInterstitial.show() starts: every ad its show stored for the unit of
 * the intent (EXTRA_UNIT_ID), each bound into a native ad view (media, title, description). With
 * no ad stored for the unit it closes.
 */
class BuzzInterstitialBottomSheet : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val unitId = intent.getStringExtra(EXTRA_UNIT_ID)
        // A missing extra and a unit with no stored ads both end as an empty list, and so close
        // the screen.
        val nativeAds = unitId?.let { BuzzInterstitialDataManager.getInstance().getNativeAds(it) }.orEmpty()
        if (nativeAds.isEmpty()) {
            finish()
            return
        }
        // Ad views are stacked top to bottom in the stored list's order; three stored ads give
        // three children.
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        nativeAds.forEach { nativeAd ->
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
            list.addView(adView)
            // Each ad gets its own binder, using the media, title and description views built just
            // above.
            NativeAdViewBinder.Builder(adView, mediaView)
                .titleTextView(titleView)
                .descriptionTextView(descriptionView)
                .build()
                .bind(nativeAd)
        }
        // The content is set once, after every ad view has been built and bound.
        setContentView(list)
    }

    companion object {
        /**
         * Its string differs from the dialog's EXTRA_UNIT_ID, so each screen reads only the extra
         * put under its own key.
         */
        const val EXTRA_UNIT_ID = "com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.InterstitialAdBottomSheet.EXTRA_UNIT_ID"
    }
}

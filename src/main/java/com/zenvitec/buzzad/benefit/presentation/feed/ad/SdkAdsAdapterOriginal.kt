/*
 * Renders a third-party SDK ad into a feed row. onCreateViewHolder only inflates an empty
 * container wrapped in a plain ViewHolder. On every bind, onBindViewHolder inflates a fresh
 * NativeAdView into the given parent and wires it twice: first through an AdnViewBinder so the
 * SdkRenderer fills its text, icon, media and CTA views, then through a NativeAdViewBinder that
 * binds the NativeAd to the same media and CTA views.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.adnadloader.AdnViewBinder
import com.zenvitec.adnadloader.SdkAdClickListener
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder

class SdkAdsAdapterOriginal : SdkAdsAdapter.SdkAdsAdapterDesign {
    override fun onBindViewHolder(parent: ViewGroup, sdkRenderer: SdkRenderer, nativeAd: NativeAd, sessionId: String?, launcher: Launcher?) {
        // A new ad view is inflated on every bind rather than reused, and the session id and
        // launcher are set before it is attached to the parent.
        val nativeAdView = (LayoutInflater.from(parent.context).inflate(R.layout.bz_view_feed_sdk_ad, parent, false) as NativeAdView).apply {
            setSessionId(sessionId)
            setLauncher(launcher)
        }

        parent.apply {
            // Clearing the parent first keeps exactly one ad view in it when a recycled row is
            // bound again.
            removeAllViews()
            addView(nativeAdView)
        }

        val adnViewBinder = with(nativeAdView) {
            AdnViewBinder.Builder(
                findViewById(R.id.nativeAdContainerView),
                findViewById(R.id.textDescription),
                findViewById(R.id.mediaView)
            )
                .setProfileIconView(findViewById(R.id.imageIcon))
                .setProfileNameTextView(findViewById(R.id.textTitle))
                .setCtaView(findViewById(R.id.ctaView))
                .setSponsoredLayout(findViewById(R.id.sponsoredLayout))
                .setSdkAdClickListener(object : SdkAdClickListener {
                    // Clicks reported by the SDK are passed on to the NativeAdView through
                    // onSdkAdClicked.
                    override fun onAdClicked(v: View) {
                        nativeAdView.onSdkAdClicked()
                    }
                })
                .build()
        }

        // The SDK renders before the NativeAdViewBinder binds, and both binders point at the same
        // mediaView and ctaView ids.
        sdkRenderer.render(adnViewBinder, BuzzImageLoader(nativeAdView.context))

        val nativeViewBinder = with(nativeAdView) {
            NativeAdViewBinder.Builder(this, findViewById(R.id.mediaView))
                .ctaView(findViewById(R.id.ctaView))
                .build()
        }

        nativeViewBinder.bind(nativeAd)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.bzv_view_feed_sdk_ad_container, parent, false)

        // An anonymous holder is enough because the bind step works on the parent ViewGroup it is
        // given, not on holder fields.
        return object : RecyclerView.ViewHolder(view) {}
    }
}

/*
 * Builds and binds feed rows that show native ads drawn by an SDK renderer. onCreateViewHolder
 * inflates the feed ad layout as a NativeAdView and makes its media placeholder visible.
 * onBindViewHolder then does one of two things: it wires the layout's views into an AdnViewBinder
 * and lets the renderer fill them, or, when there is no renderer, it collapses the row. Clicks
 * reported by the SDK are forwarded to onSdkAdClicked.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvitec.adnadloader.AdnViewBinder
import com.zenvitec.adnadloader.SdkAdClickListener
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.ad.SdkAdsAdapter.NativeAdViewHolder
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView

internal class DefaultSdkAdsAdapter: SdkAdsAdapter<NativeAdViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NativeAdViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.bz_view_feed_ad, parent, false) as NativeAdView

        view.findViewById<View>(R.id.mediaViewPlaceHolder).apply { visibility = View.VISIBLE }

        return NativeAdViewHolder(view)
    }

    override fun onBindViewHolder(holder: NativeAdViewHolder, sdkRenderer: SdkRenderer?) {
        // 광고 영역이 재활용 되지 않도록  조정합니다.
        holder.isRecyclable = false
        (holder.itemView as NativeAdView).apply {
            if(sdkRenderer != null) {
                // The builder requires the container, description and media views, and the rest
                // are added through optional setters. All of them are looked up by ID inside this
                // row's view.
                val adnViewBinder = AdnViewBinder.Builder(findViewById(R.id.nativeAdContainerView), findViewById(R.id.textDescription), findViewById(R.id.mediaView))
                        .setProfileIconView(findViewById(R.id.imageIcon))
                        .setProfileNameTextView(findViewById(R.id.textTitle))
                        .setCtaView(findViewById(R.id.ctaView))
                        .setSponsoredLayout(findViewById(R.id.sponsoredLayout))
                        .setSdkAdClickListener(object : SdkAdClickListener {
                            override fun onAdClicked(v: View) {
                                onSdkAdClicked()
                            }
                        }).build()

                sdkRenderer.render(adnViewBinder, BuzzImageLoader(context))
                // Resets the row to full size in case this view was collapsed by an earlier bind.
                setViewVisibility(this, true)

            } else {
                setViewVisibility(this, false)
            }
        }
    }

    private fun setViewVisibility(view: View, visible: Boolean) {
        val layoutParams = view.layoutParams

        // For example, a visible row fills its parent's width and is as tall as its content, while
        // a hidden row is GONE with a size of 0 by 0.
        if (visible) {
            view.visibility = View.VISIBLE
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            view.visibility = View.GONE
            layoutParams.width = 0
            layoutParams.height = 0
        }

        // Assigning layoutParams back makes the view request a new layout, so the changed width
        // and height take effect.
        view.layoutParams = layoutParams
    }
}

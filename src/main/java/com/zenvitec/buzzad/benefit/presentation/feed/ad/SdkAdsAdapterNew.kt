/*
 * Shows an SDK-rendered ad in a feed row. onCreateViewHolder inflates only an empty container.
 * onBindViewHolder inflates a fresh NativeAdView into that container on every bind, replacing
 * whatever it held. The SdkRenderer then fills the views through an AdnViewBinder, and
 * NativeAdViewBinderNew binds the NativeAd to the same view. Last, it restyles the sponsored label
 * and asks the title and CTA texts to lay out again.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.adnadloader.AdnViewBinder
import com.zenvitec.adnadloader.SdkAdClickListener
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinderNew
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class SdkAdsAdapterNew : SdkAdsAdapter.SdkAdsAdapterDesign {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.bzv_view_feed_sdk_ad_container, parent, false)

        // The holder has no fields, because binding receives the container as parent instead of
        // looking views up.
        return object : RecyclerView.ViewHolder(itemView) {
        }
    }

    /**
     * parent is the container from onCreateViewHolder. The removeAllViews call below drops the ad
     * view left by any earlier bind.
     */
    override fun onBindViewHolder(
        parent: ViewGroup,
        sdkRenderer: SdkRenderer,
        nativeAd: NativeAd,
        sessionId: String?,
        launcher: Launcher?,
    ) {
        val adView =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.bz_view_feed_sdk_ad_new, parent, false) as NativeAdView
        adView.setSessionId(sessionId)
        adView.setLauncher(launcher)
        // The ad view is added before the lookups and rendering, so it is already attached to the
        // row while it is filled.
        parent.removeAllViews()
        parent.addView(adView)

        val nativeAdContainer = adView.findViewById<ViewGroup>(R.id.nativeAdContainerView)
        val contentText = adView.findViewById<TextView>(R.id.textTitle)
        val mediaView = adView.findViewById<ViewGroup>(R.id.mediaView)
        // Maps the layout's views to the roles the renderer fills: textCta receives the profile
        // name and rewardView serves as the CTA.
        val binder =
            AdnViewBinder
                .Builder(nativeAdContainer, contentText, mediaView)
                .setProfileNameTextView(adView.findViewById(R.id.textCta))
                .setCtaView(adView.findViewById(R.id.rewardView))
                .setSponsoredLayout(adView.findViewById(R.id.sponsoredLayout))
                .setSdkAdClickListener(
                    object : SdkAdClickListener {
                        // SDK clicks are forwarded to the ad view, which was given the session id
                        // and launcher above.
                        override fun onAdClicked(v: View) {
                            adView.onSdkAdClicked()
                        }
                    },
                ).build()
        val bzImageLoader = BuzzImageLoader(adView.context)
        // The SDK content is drawn first. The media view and reward view are then also bound to
        // nativeAd below.
        sdkRenderer.render(binder, bzImageLoader)

        NativeAdViewBinderNew
            .Builder(adView, adView.findViewById(R.id.mediaView))
            .rewardView(adView.findViewById(R.id.rewardView))
            .build()
            .bind(nativeAd)

        // Styling runs after render, so its background and text appearance are the last ones
        // applied to the sponsored views.
        styleSponsoredLayout(adView)
        adView.findViewById<TextView>(R.id.textTitle).requestLayout()
        adView.findViewById<TextView>(R.id.textCta).requestLayout()
    }

    /**
     * Does nothing when the layout has no sponsoredLayout.
     */
    private fun styleSponsoredLayout(view: View) {
        val sponsoredLayout = view.findViewById<ViewGroup>(R.id.sponsoredLayout)
        if (sponsoredLayout != null) {
            // A 10f radius looks closer to the design guide's 4dp corners
            val shapeModel =
                ShapeAppearanceModel()
                    .toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, 10f)
                    .build()
            // The corner radius in shapeModel is 10 raw pixels and is not scaled by screen
            // density. The fill uses the separator colour.
            val shapeDrawable = MaterialShapeDrawable(shapeModel)
            shapeDrawable.fillColor = ContextCompat.getColorStateList(view.context, R.color.bz_background_seperator)
            ViewCompat.setBackground(sponsoredLayout, shapeDrawable)
            styleSponsoredText(sponsoredLayout)
        }
    }

    private fun styleSponsoredText(sponsoredLayout: ViewGroup) {
        // Only the first child is styled, and only when it is a TextView. Any other child leaves
        // the label unchanged.
        val textView = sponsoredLayout.getChildAt(0) as? TextView
        textView?.let {
            textView.setTextAppearance(com.zenvitec.adnadloader.R.style.bzv_h9)
            textView.setTextColor(ContextCompat.getColor(sponsoredLayout.context, com.zenvitec.adnadloader.R.color.bz_text_description))
            // Turning off font padding removes the extra space above and below the glyphs. This
            // keeps the label tight inside the rounded background.
            textView.includeFontPadding = false
        }
    }
}

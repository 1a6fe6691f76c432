/*
 * Binds a native ad to the original feed row layout, bz_view_feed_ad, through the same
 * AdsAdapterDesign hooks as the newer design. On bind it looks up the media, title, icon,
 * description and CTA views and applies the unit's theme to the CTA view. It passes all of these
 * to NativeAdViewBinder rather than the newer binder. It then sets a video listener that toasts
 * any error message. Creation must yield a NativeAdView, because bind casts itemView to that type.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.media.DefaultCtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener

class DefaultAdsAdapterOriginal : DefaultAdsAdapter.AdsAdapterDesign {
    override fun onBindViewHolder(holder: AdsAdapter.NativeAdViewHolder, nativeAd: NativeAd) {
        val adView = holder.itemView as NativeAdView
        // The media view is the one required view; every other view here is nullable and reaches
        // the builder as null when the layout lacks it.
        val mediaView: MediaView = adView.findViewById(R.id.mediaView)
        val titleTextView: TextView? = adView.findViewById(R.id.textTitle)
        val iconImageView: ImageView? = adView.findViewById(R.id.imageIcon)
        val descriptionTextView: TextView? = adView.findViewById(R.id.textDescription)
        val ctaView: DefaultCtaView? = adView.findViewById(R.id.ctaView)
        // The CTA view, not a reward view, carries the unit's theme in this design, and it is
        // fetched again on each bind.
        ctaView?.setBuzzAdTheme(FeedThemeManager.get(nativeAd.unitId))

        NativeAdViewBinder
            .Builder(adView, mediaView)
            .titleTextView(titleTextView)
            .descriptionTextView(descriptionTextView)
            .iconImageView(iconImageView)
            .ctaView(ctaView)
            .build()
            .bind(nativeAd)

        // Reassigned on every bind; playback callbacks are ignored, and an error only produces a
        // short toast of its message.
        mediaView.videoEventListener = object : VideoEventListener {
            override fun onError(videoErrorStatus: VideoErrorStatus, errorMessage: String?) {
                errorMessage?.let {
                    Toast.makeText(mediaView.context, it, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onVideoStarted() {
            }

            override fun onVideoEnded() {
            }

            override fun onReplay() {
            }

            override fun onPause() {
            }

            override fun onResume() {
            }

            override fun onLanding() {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdsAdapter.NativeAdViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The root of bz_view_feed_ad must be a NativeAdView, or this cast throws during creation.
        val adView = inflater.inflate(R.layout.bz_view_feed_ad, parent, false) as NativeAdView
        return AdsAdapter.NativeAdViewHolder(adView)
    }
}

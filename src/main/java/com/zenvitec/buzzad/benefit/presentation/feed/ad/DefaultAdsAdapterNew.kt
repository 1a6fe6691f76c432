/*
 * Binds a native ad to the newer feed row layout, used through the AdsAdapterDesign hooks.
 * onCreateViewHolder inflates bz_view_feed_ad_new, whose root must be a NativeAdView.
 * onBindViewHolder then casts itemView back to NativeAdView, themes the reward view for the ad's
 * unit and hands the title, CTA and reward views to NativeAdViewBinderNew. It finally attaches a
 * video listener whose only action is to toast error messages.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import android.widget.TextView
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.media.DefaultRewardView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinderNew
import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener

class DefaultAdsAdapterNew : DefaultAdsAdapter.AdsAdapterDesign {
    override fun onBindViewHolder(holder: AdsAdapter.NativeAdViewHolder, nativeAd: NativeAd) {
        val adView = holder.itemView as NativeAdView
        // Only the media view is declared non-null, so the layout must contain it; the title, CTA
        // and reward views may be absent and are passed to the builder as null.
        val mediaView: MediaView = adView.findViewById(R.id.mediaView)
        val titleTextView: TextView? = adView.findViewById(R.id.textTitle)
        val ctaTextView: TextView? = adView.findViewById(R.id.textCta)
        val rewardView: DefaultRewardView? = adView.findViewById(R.id.rewardView)
        // The theme is looked up by the ad's unit id on every bind, so a recycled row picks up the
        // theme of the ad it now shows.
        rewardView?.setBuzzAdTheme(FeedThemeManager.get(nativeAd.unitId))
        NativeAdViewBinderNew
            .Builder(adView, mediaView)
            .titleTextView(titleTextView)
            .ctaTextView(ctaTextView)
            .rewardView(rewardView)
            .build()
            .bind(nativeAd)

        // The listener is assigned on every bind, and its only non-empty callback is onError.
        mediaView.videoEventListener = object : VideoEventListener {
            override fun onError(videoErrorStatus: VideoErrorStatus, errorMessage: String?) {
                // A null message shows nothing; the error status itself is not shown.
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
        // Inflating with attachToRoot false leaves attaching the view to the RecyclerView; a root
        // that is not a NativeAdView makes the cast throw.
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val adView = inflater.inflate(R.layout.bz_view_feed_ad_new, parent, false) as NativeAdView
        return AdsAdapter.NativeAdViewHolder(adView)
    }
}

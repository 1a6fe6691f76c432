/*
 * Loads one AdFit banner view and later places it into a caller's layout, so load must succeed
 * before bind. A successful load stores the view in bannerView, which bind and the pause, resume
 * and destroy calls all act on, while a failed load destroys its view. bind hides the caller's
 * other content, shows only the path to the media container and moves the banner there. onDestroy
 * clears the reference, so a later bind reports no fill.
 */
package com.zenvitec.adnadloader.adfit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenvitec.adnadloader.AdnAdLoadData
import com.zenvitec.adnadloader.AdnBannerViewBinder
import com.zenvitec.adnadloader.R
import com.zenvitec.adnadloader.SdkBannerProvider
import com.kakao.adfit.ads.AdListener
import com.kakao.adfit.ads.ba.BannerAdView
import io.reactivex.Single
import java.io.IOException

class AdFitBannerProvider(private val adnAdLoadData: AdnAdLoadData) : SdkBannerProvider {
    private var bannerView: BannerAdView? = null

    override fun bind(context: Context, viewBinder: AdnBannerViewBinder) {
        // With no stored banner (never loaded, failed, or destroyed), the listener only gets a No
        // fill failure.
        bannerView?.run {
            revealMediaPath(viewBinder)
            // A view can have only one parent, so the banner leaves any earlier container before
            // being added here.
            detachFromParent(this)

            viewBinder.mediaViewContainer.removeAllViews()
            viewBinder.mediaViewContainer.addView(this)

            // Loading already finished in load, so success is reported at once, and the new
            // listener forwards only later failures.
            viewBinder.bannerAdEventListener?.onAdLoaded()
            setAdListener(object : AdListener {
                override fun onAdLoaded() {
                }

                override fun onAdFailed(errorCode: Int) {
                    viewBinder.bannerAdEventListener?.onAdFailed(this@AdFitBannerProvider.getExceptionFromErrorCode(errorCode))
                }

                override fun onAdClicked() {
                }
            })
        } ?: viewBinder.bannerAdEventListener?.onAdFailed(IllegalStateException("No fill"))
    }

    override fun load(context: Context): Single<View> {
        return Single.create { emitter ->
            val adView = LayoutInflater.from(context).inflate(R.layout.view_adfit_banner, FrameLayout(context), false) as BannerAdView
            adView.setAdListener(object : AdListener {
                override fun onAdLoaded() {
                    bannerView = adView
                    emitter.onSuccess(adView)
                    // The listener is cleared once there is an outcome, so this view sends the
                    // Single no second signal.
                    adView.setAdListener(null)
                }

                override fun onAdFailed(errorCode: Int) {
                    emitter.tryOnError(getExceptionFromErrorCode(errorCode))
                    adView.destroy()
                    adView.setAdListener(null)
                }

                override fun onAdClicked() {
                    // ignore
                }
            })
            adView.setTestMode(false)
            adView.setClientId(adnAdLoadData.placementId)
            adView.loadAd()
        }
    }

    override fun onPause() {
        bannerView?.pause()
    }

    override fun onResume() {
        bannerView?.resume()
    }

    override fun onDestroy() {
        bannerView?.destroy()
        bannerView = null
    }

    // Maps AdFit banner error codes to exceptions
    private fun getExceptionFromErrorCode(errorCode: Int): Exception {
        // Codes not listed fall through to a plain Exception, so 999 gives Unknown Error: 999;
        // only 202 maps to IOException.
        return when (errorCode) {
            202 -> {
                IOException("Failed to request ad due to network problem: $errorCode")
            }
            302 -> {
                IllegalStateException("No Fill: $errorCode")
            }
            501 -> {
                IllegalStateException("Failed to load ads: $errorCode")
            }
            601 -> {
                IllegalStateException("Unknown error has occurred in the SDK: $errorCode")
            }
            301 -> {
                IllegalStateException("Received invalid data type: $errorCode")
            }
            else -> {
                Exception("Unknown Error: $errorCode")
            }
        }
    }

    private fun detachFromParent(view: View) {
        val parent = view.parent

        if (parent is ViewGroup) {
            parent.removeView(view)
        }
    }

    private fun hideChildren(viewGroup: ViewGroup) {
        // Recursive, so every descendant ends up GONE, not just the direct children.
        for (i in 0 until viewGroup.childCount) {
            val view = viewGroup.getChildAt(i)
            view.visibility = View.GONE

            if (view is ViewGroup) {
                hideChildren(view)
            }
        }
    }

    private fun revealMediaPath(adnBannerViewBinder: AdnBannerViewBinder) {
        hideChildren(adnBannerViewBinder.containerView)

        // Walks upward from the media container and makes it and each ancestor visible, through
        // containerView up to the root. For example, container > wrapper > media ends with all
        // three visible and every other branch still GONE.
        var view: View? = adnBannerViewBinder.mediaViewContainer
        while (view != null) {
            view.visibility = View.VISIBLE
            view = view.parent as? View
        }
    }
}

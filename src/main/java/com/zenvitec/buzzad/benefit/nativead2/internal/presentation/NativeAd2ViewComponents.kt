/*
 * Binds one native ad into a fixed set of ad views and unbinds it again. bindNativeAd registers a
 * shared event listener on the ad and pushes the creative into the media view. It fills the text
 * and icon unless the creative is an image, then hands the ad, view model and overlay to the
 * native ad view and registers the clickable views. The listener rebinds the CTA presenter after
 * clicks and participation, and detaches itself after participation. unbindNativeAd removes that
 * listener and calls dispose, which clears the ad and clickable views from the native ad view.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzad.benefit.presentation.media.CtaPresenter
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzbenefit.BuzzCtaView
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.zenvitec.buzzlib.imageloader.Options
import com.zenvitec.buzzlib.imageloader.imageLoaderOptions
import com.zenvitec.buzzlib.logger.BuzzLog

internal data class NativeAd2ViewComponents(
    val buzzNativeAdView: BuzzNativeAdView,
    val buzzMediaView: BuzzMediaViewInternal,
    val buzzCtaView: BuzzCtaView,
    val titleTextView: TextView,
    val descriptionTextView: TextView,
    val iconImageView: ImageView,
    val customNativeOverlayViewLayout: ViewGroup?,
    val sponsoredLayout: ViewGroup?,
) {
    /**
     * One presenter for this component set, tied to the CTA view and rebound with the ad at bind,
     * click and participation.
     */
    private val ctaPresenter = CtaPresenter(buzzCtaView)

    /**
     * A single instance is kept so that unbindNativeAd removes the very object bindNativeAd added;
     * a new object per bind could not be removed by reference.
     */
    private val nativeAdEventListener = object : NativeAdEventListener {
        override fun onImpressed(nativeAd: NativeAd) {}
        override fun onClicked(nativeAd: NativeAd) {
            ctaPresenter.bind(nativeAd)
        }

        override fun onParticipated(nativeAd: NativeAd) {
            ctaPresenter.bind(nativeAd)
            // After participation the listener detaches itself, so later clicks on this ad no
            // longer rebind the CTA presenter.
            nativeAd.removeNativeAdEventListener(this)
        }

        override fun onRewardRequested(nativeAd: NativeAd) {}
        override fun onRewarded(
            nativeAd: NativeAd,
            nativeAdBuzzRewardResult: BuzzRewardResult?,
        ) {}
    }

    fun bindNativeAd(nativeAd: NativeAd, viewModel: NativeAd2ViewModel) {
        BuzzLog.d("TRACK_DEBUG", "[Overlay] NativeAd2ViewComponents bindNativeAd nativeAd: ${nativeAd.title}")
        nativeAd.addNativeAdEventListener(nativeAdEventListener)
        val creative = nativeAd.ad.creative
        buzzMediaView.setCreative(creative)
        buzzNativeAdView.setMediaView(buzzMediaView)
        ctaPresenter.bind(nativeAd)

        val creativeType = nativeAd.ad.creative?.type
        val iconUrl = nativeAd.ad.iconUrl
        // A null title or description becomes an empty string, so the text views are overwritten
        // instead of keeping a previous ad's text.
        val title = nativeAd.ad.title ?: ""
        val description = nativeAd.ad.description ?: ""

        // Image creatives hide the text and icon views
        if (Creative.Type.IMAGE == creativeType) {
            titleTextView.visibility = View.GONE
            descriptionTextView.visibility = View.GONE
            iconImageView.visibility = View.GONE
        } else {
            titleTextView.visibility = View.VISIBLE
            descriptionTextView.visibility = View.VISIBLE
            iconImageView.visibility = View.VISIBLE
            titleTextView.text = title
            descriptionTextView.text = description
            BuzzImageLoader(iconImageView.context).displayImage(
                iconUrl,
                iconImageView,
                imageLoaderOptions {
                    // The icon stays in the layout but hidden while loading, leaves the layout on
                    // error, and is shown only once the image loads.
                    imageLoaderListener = object : Options.ImageLoaderListener {
                        override fun onStart() {
                            iconImageView.visibility = View.INVISIBLE
                        }

                        override fun onError(e: Exception) {
                            iconImageView.visibility = View.GONE
                        }

                        override fun onSuccess() {
                            iconImageView.visibility = View.VISIBLE
                        }
                    }
                },
            )
        }

        buzzNativeAdView.nativeAd = nativeAd
        buzzNativeAdView.setViewModel(viewModel)
        buzzNativeAdView.setNativeOverlay(customNativeOverlayViewLayout)
        // Every bound view, plus the sponsored layout when present, is registered as clickable;
        // dispose clears this registration.
        buzzNativeAdView.setClickableViews(
            mutableListOf<View>().apply {
                add(buzzNativeAdView)
                add(buzzMediaView)
                add(buzzCtaView)
                add(titleTextView)
                add(descriptionTextView)
                add(iconImageView)
                sponsoredLayout?.let { add(it) }
            },
        )
    }

    /**
     * The listener is removed before dispose so callbacks from this ad stop rebinding the CTA
     * presenter once the views are cleared.
     */
    fun unbindNativeAd(nativeAd: NativeAd) {
        nativeAd.removeNativeAdEventListener(nativeAdEventListener)
        dispose()
    }

    /**
     * Clears the ad and clickable views only; it leaves the event listener on the ad, which
     * unbindNativeAd removes.
     */
    fun dispose() {
        buzzNativeAdView.nativeAd = null
        buzzNativeAdView.clearClickableViews()
    }
}

/*
 * Wires a native ad into a set of host views. bind passes the creative to the media view, then
 * fills or hides the title, description and icon depending on the creative type. It registers
 * every present view as clickable on the ad view and starts a CTA presenter. It also attaches a
 * listener that re-renders the CTA on each click, and once more one second after participation.
 * The binder remembers the last ad and listener so a later bind or unbind can detach that
 * listener.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzad.benefit.presentation.media.CtaPresenter
import com.zenvitec.buzzbenefit.BuzzCtaView
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.zenvitec.buzzlib.imageloader.Options
import com.zenvitec.buzzlib.imageloader.imageLoaderOptions

class NativeAdViewBinder private constructor(
    private val adView: NativeAdViewInternal,
    private val mediaView: BuzzMediaViewInternal,
    private val ctaView: BuzzCtaView?,
    private val titleView: TextView?,
    private val descriptionView: TextView?,
    private val iconView: ImageView?,
    private val adChoiceLayout: ViewGroup?,
    private val clickableViews: MutableList<View>,
) {

    /**
     * These two are set together in bind and cleared together in unbind. They pair the bound ad
     * with the listener that must be removed from it.
     */
    private var currentAd: NativeAd? = null
    private var currentListener: NativeAdEventListener? = null

    fun bind(nativeAd: NativeAd) {
        val ad = nativeAd.ad
        val creativeType = nativeAd.ad.creative?.type

        // mediaView
        mediaView.setCreative(ad.creative)

        // When ctaView is null, no presenter exists and every later ctaPresenter call does
        // nothing. The first bind is posted to the view's queue rather than run inline.
        var ctaPresenter: CtaPresenter? = null
        ctaView?.let {
            ctaPresenter = CtaPresenter(it)
            it.post { ctaPresenter?.bind(nativeAd) }
        }

        // The list accepts nulls so optional views can be added without checks. filterNotNull
        // drops them before registration. Duplicates are not removed.
        val listOfNonNullClickableViews: MutableList<View?> = mutableListOf()
        listOfNonNullClickableViews.add(adView)
        listOfNonNullClickableViews.add(ctaView)
        listOfNonNullClickableViews.add(mediaView)
        listOfNonNullClickableViews.add(adChoiceLayout)
        listOfNonNullClickableViews.addAll(clickableViews)

        val titleTextView = titleView
        val descriptionTextView = descriptionView
        val iconImageView = iconView
        // IMAGE creatives hide the title, icon and description and leave them out of the clickable
        // list. Every other type shows and registers them, including a null type from a missing
        // creative.
        if (Creative.Type.IMAGE == creativeType) {
            titleTextView?.visibility = View.GONE
            iconImageView?.visibility = View.GONE
            descriptionTextView?.visibility = View.GONE
        } else {
            titleTextView?.visibility = View.VISIBLE
            iconImageView?.visibility = View.VISIBLE
            descriptionTextView?.visibility = View.VISIBLE

            titleTextView?.text = ad.title
            descriptionTextView?.text = ad.description

            iconImageView?.let {
                // While the icon loads it is INVISIBLE, which keeps its layout space. It becomes
                // VISIBLE on success and GONE on error, which collapses its space.
                BuzzImageLoader(it.context).displayImage(ad.iconUrl, it, imageLoaderOptions {
                    imageLoaderListener = object : Options.ImageLoaderListener {
                        override fun onError(exception: Exception) {
                            it.visibility = View.GONE
                        }

                        override fun onStart() {
                            it.visibility = View.INVISIBLE
                        }

                        override fun onSuccess() {
                            it.visibility = View.VISIBLE
                        }
                    }
                })
            }
            listOfNonNullClickableViews.add(titleTextView)
            listOfNonNullClickableViews.add(iconImageView)
            listOfNonNullClickableViews.add(descriptionTextView)
        }

        adView.setMediaView(mediaView)
        adView.setClickableViews(listOfNonNullClickableViews.filterNotNull())
        adView.nativeAd = nativeAd

        val listener = object : NativeAdEventListener {
            override fun onClicked(ad: NativeAd) {
                ctaPresenter?.bind(ad)
            }

            override fun onParticipated(ad: NativeAd) {
                // Handler() uses the Looper of the thread that delivers this callback. The
                // re-render runs 1000 ms later.
                val handler = Handler()
                handler.postDelayed({ ctaPresenter?.bind(ad) }, 1000)
                // The listener detaches after the first participation, so later clicks on this ad
                // no longer re-render the CTA through it.
                ad.removeNativeAdEventListener(this)
            }

            override fun onImpressed(ad: NativeAd) {}

            override fun onRewardRequested(ad: NativeAd) {}

            override fun onRewarded(ad: NativeAd, campaignRewardResult: BuzzRewardResult?) {}

        }
        // Removing the previous ad's listener before adding the new one stops an earlier ad from
        // still driving this CTA after rebinding. This also applies when the same ad is bound
        // twice.
        currentAd?.let { previousAd -> currentListener?.let { previousAd.removeNativeAdEventListener(it) } }
        nativeAd.addNativeAdEventListener(listener)
        currentAd = nativeAd
        currentListener = listener
    }

    /**
     * The listener is removed, and the stored pair cleared, only when both an ad and a listener
     * are recorded.
     */
    fun unbind() {
        adView.nativeAd = null
        adView.clearClickableViews()
        currentAd?.let { ad ->
            currentListener?.let {
                ad.removeNativeAdEventListener(it)
                currentAd = null
                currentListener = null
            }
        }
    }

    /**
     * As a data class, its equals and hashCode cover only the ad view and the media view, not the
     * optional views set later.
     */
    data class Builder(
        private val nativeAdView: NativeAdViewInternal,
        private val buzzMediaView: BuzzMediaViewInternal,
    ) {
        private var ctaView: BuzzCtaView? = null
        private var titleView: TextView? = null
        private var descriptionView: TextView? = null
        private var iconView: ImageView? = null
        private var adChoiceLayout: ViewGroup? = null
        /**
         * build passes this same list, not a copy. A view added with addClickableView after build
         * is therefore registered by that binder's next bind.
         */
        private val clickableViews: ArrayList<View> = ArrayList()

        fun ctaView(ctaView: BuzzCtaView?) = apply { this.ctaView = ctaView }
        fun titleTextView(titleTextView: TextView?) = apply { this.titleView = titleTextView }
        fun descriptionTextView(descriptionTextView: TextView?) = apply { this.descriptionView = descriptionTextView }
        fun iconImageView(iconImageView: ImageView?) = apply { this.iconView = iconImageView }
        fun sponsoredLayout(adChoiceLayout: ViewGroup?) = apply { this.adChoiceLayout = adChoiceLayout }
        fun addClickableView(view: View): Builder {
            this.clickableViews.add(view)
            return this
        }
        fun build() = NativeAdViewBinder(nativeAdView, buzzMediaView, ctaView, titleView, descriptionView, iconView, adChoiceLayout, clickableViews)
    }
}

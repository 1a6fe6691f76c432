/*
 * Holds the views an ad-network banner is placed into, plus an optional event listener. The
 * constructor is private, so a binder comes only from Builder. The two containers are required
 * when the Builder is made, and every other view and the listener default to null. Each setter
 * returns the same Builder for chaining.
 */
package com.zenvitec.adnadloader

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/**
 * The views an ad network (SDK) banner is bound into (the banner goes into mediaViewContainer),
 * and the listener told how the banner does.
 */
class AdnBannerViewBinder private constructor(
    val containerView: ViewGroup,
    val mediaViewContainer: ViewGroup,
    val titleTextView: TextView?,
    val bodyTextView: TextView?,
    val iconView: ImageView?,
    val ctaView: View?,
    val bannerAdEventListener: SdkBannerProvider.BannerAdEventListener?,
) {
    /**
     * Only the outer container and the media container are required; they are fixed when the
     * builder is made.
     */
    class Builder(
        private val containerView: ViewGroup,
        private val mediaViewContainer: ViewGroup,
    ) {
        private var titleTextView: TextView? = null
        private var bodyTextView: TextView? = null
        private var iconView: ImageView? = null
        private var ctaView: View? = null
        /**
         * Each optional value stays null unless its setter is called.
         */
        private var bannerAdEventListener: SdkBannerProvider.BannerAdEventListener? = null

        /**
         * Setters return this builder for chaining. A later call, including one with null,
         * overwrites the earlier value.
         */
        fun setTitleTextView(view: TextView?): Builder = apply { titleTextView = view }

        fun setBodyTextView(view: TextView?): Builder = apply { bodyTextView = view }

        fun setIconView(view: ImageView?): Builder = apply { iconView = view }

        fun setCtaView(view: View?): Builder = apply { ctaView = view }

        fun setBannerAdEventListener(listener: SdkBannerProvider.BannerAdEventListener?): Builder =
            apply { bannerAdEventListener = listener }

        /**
         * Each call makes a new binder from the builder's current values, so one builder can
         * produce several binders.
         */
        fun build(): AdnBannerViewBinder =
            AdnBannerViewBinder(containerView, mediaViewContainer, titleTextView, bodyTextView, iconView, ctaView, bannerAdEventListener)
    }
}

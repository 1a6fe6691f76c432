/*
 * Ties one BuzzNative ad to a fixed set of views. The nested Builder collects the views, checks
 * that the six required ones are present and wraps them in a NativeAd2ViewComponents; because the
 * constructor is private, the Builder is the only way to get a binder. After that, bind() must
 * come first: it records the ad and registers the components with it under the ad's key, and
 * unbind() and dispose() later work on that recorded ad. Calling unbind() or dispose() before
 * bind() only logs a debug message and does nothing else.
 */
package com.zenvitec.buzzbenefit.buzznative

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewComponents
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzbenefit.BuzzCtaView
import com.zenvitec.buzzlib.logger.BuzzLog

class BuzzNativeViewBinder private constructor(private val components: NativeAd2ViewComponents) {
    /**
     * Set only by bind(), and the isInitialized checks in dispose() and unbind() keep it from
     * being read earlier. A second bind() replaces it, so a later unbind() or dispose() acts only
     * on the last bound ad.
     */
    private lateinit var native: BuzzNative

    /**
     * Binds the specified [BuzzNative] to the components.
     *
     * @param buzzNative An instance of [BuzzNative].
     */
    fun bind(buzzNative: BuzzNative) {
        this.native = buzzNative
        native.bindPool(buzzNative.adKey, components)
    }

    /**
     * Disposes the components and the bound [BuzzNative].
     */
    fun dispose() {
        if (!::native.isInitialized) {
            BuzzLog.d(
                TAG,
                "Fail to dispose: native is not initialized. Please call bind() before dispose()."
            )
            return
        }
        // The components are disposed before the ad itself. Nothing here resets native, so the
        // isInitialized check still passes on later calls.
        components.dispose()
        native.dispose()
    }

    fun unbind() {
        if (!::native.isInitialized) {
            BuzzLog.d(
                TAG,
                "Fail to unbind: native is not initialized. Please call bind() before unbind()."
            )
            return
        }
        // Uses the same adKey, taken from the stored ad, that bind() passed to bindPool.
        native.unbindPool(native.adKey, components)
    }

    class Builder {
        private var nativeAdView: BuzzNativeAdView? = null
        private var mediaView: BuzzMediaViewInternal? = null
        private var ctaView: BuzzCtaView? = null
        private var titleTextView: TextView? = null
        private var descriptionTextView: TextView? = null
        private var iconImageView: ImageView? = null
        private var nativeOverlayViewLayout: ViewGroup? = null
        private var sponsoredLayout: ViewGroup? = null
        fun buzzNativeAdView(buzzNativeAdView: BuzzNativeAdView): Builder {
            nativeAdView = buzzNativeAdView
            return this
        }

        fun buzzMediaView(buzzMediaView: BuzzMediaViewInternal): Builder {
            mediaView = buzzMediaView
            return this
        }

        fun buzzCtaView(buzzCtaView: BuzzCtaView): Builder {
            ctaView = buzzCtaView
            return this
        }

        fun titleTextView(titleTextView: TextView): Builder {
            this.titleTextView = titleTextView
            return this
        }

        fun descriptionTextView(descriptionTextView: TextView): Builder {
            this.descriptionTextView = descriptionTextView
            return this
        }

        fun iconImageView(iconImageView: ImageView): Builder {
            this.iconImageView = iconImageView
            return this
        }

        fun nativeOverlayViewLayout(nativeOverlayViewLayout: ViewGroup): Builder {
            this.nativeOverlayViewLayout = nativeOverlayViewLayout
            return this
        }

        fun sponsoredLayout(sponsoredLayout: ViewGroup): Builder {
            this.sponsoredLayout = sponsoredLayout
            return this
        }

        /**
         * Each of the six required views makes error() throw IllegalStateException when it is
         * missing. They are checked in this order, so the first absent one names the error. The
         * overlay and sponsored layouts may stay null and are passed on as they are.
         */
        fun build(): BuzzNativeViewBinder {
            if (nativeAdView == null) {
                error("BuzzNativeAdView is not bound.")
            }
            if (mediaView == null) {
                error("MediaView is not bound.")
            }
            if (ctaView == null) {
                error("CtaView is not bound.")
            }
            if (titleTextView == null) {
                error("TitleTextView is not bound.")
            }
            if (descriptionTextView == null) {
                error("DescriptionTextView is not bound.")
            }
            if (iconImageView == null) {
                error("IconImageView is not bound.")
            }
            return BuzzNativeViewBinder(
                NativeAd2ViewComponents(
                    nativeAdView!!,
                    mediaView!!,
                    ctaView!!,
                    titleTextView!!,
                    descriptionTextView!!,
                    iconImageView!!,
                    nativeOverlayViewLayout,
                    sponsoredLayout
                )
            )
        }
    }

    companion object {
        private const val TAG = "BuzzNativeViewBinder"
    }
}

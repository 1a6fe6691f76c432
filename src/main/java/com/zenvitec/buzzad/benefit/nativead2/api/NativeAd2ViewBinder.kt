package com.zenvitec.buzzad.benefit.nativead2.api

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2PoolInternal
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewComponents
import com.zenvitec.buzzad.benefit.presentation.theme.CtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView

/**
 * Binds one set of ad views to ads held in a NativeAd2Pool. Every call after build() is forwarded
 * to that pool, keyed by adKey.
 */
class NativeAd2ViewBinder private constructor(private val viewComponents: NativeAd2ViewComponents) {
    /**
     * Assigned by build() through setPool(), so it is set before any binder is handed out.
     */
    private lateinit var internalPool: NativeAd2PoolInternal

    /**
     * Builder that collects the views to bind and creates a NativeAd2ViewBinder.
     */
    class Builder {
        private var nativeAd2View: NativeAd2View? = null
        private var mediaView: MediaView? = null
        private var ctaView: CtaView? = null
        private var titleTextView: TextView? = null
        private var descriptionTextView: TextView? = null
        private var iconImageView: ImageView? = null
        private var nativeOverlayViewLayout: ViewGroup? = null
        private var sponsoredLayout: ViewGroup? = null
        /**
         * Every added view is kept in order. There is no duplicate check.
         */
        private val clickableViews = ArrayList<View>()

        /**
         * Adds secondary views to be clickable with ad.
         * @param view view to be clickable with ad
         * @return instance of this Builder
         */
        fun addClickableView(view: View) = apply {
            clickableViews.add(view)
        }

        /**
         * Six views are required, and the first missing one is the error reported. The overlay and
         * sponsored layouts may stay null.
         */
        @Throws(Exception::class)
        fun build(unitId: String): NativeAd2ViewBinder {
            val nativeAd2View = nativeAd2View ?: throw Exception("NativeAd2View is not bound.")
            val mediaView = mediaView ?: throw Exception("MediaView is not bound.")
            val ctaView = ctaView ?: throw Exception("CtaView is not bound.")
            val titleTextView = titleTextView ?: throw Exception("TitleTextView is not bound.")
            val descriptionTextView = descriptionTextView ?: throw Exception("DescriptionTextView is not bound.")
            val iconImageView = iconImageView ?: throw Exception("IconImageView is not bound.")

            return NativeAd2ViewBinder(
                NativeAd2ViewComponents(
                    nativeAd2View,
                    mediaView,
                    ctaView,
                    titleTextView,
                    descriptionTextView,
                    iconImageView,
                    nativeOverlayViewLayout,
                    sponsoredLayout,
                    clickableViews
                )
            ).also {
                // The pool is not yet initialized here, so setPool only assigns this new pool for
                // unitId. The adKey of 0 is not used on this path.
                it.setPool(0, NativeAd2Pool(unitId))
            }
        }

        /**
         * Sets ctaView.
         * @param ctaView ctaView to binding
         * @return instance of this Builder
         */
        fun ctaView(ctaView: CtaView) = apply { this.ctaView = ctaView }

        /**
         * Sets descriptionTextView.
         * @param descriptionTextView descriptionTextView to binding
         * @return instance of this Builder
         */
        fun descriptionTextView(descriptionTextView: TextView) = apply { this.descriptionTextView = descriptionTextView }

        /**
         * Sets iconImageView.
         * @param iconImageView iconImageView to binding
         * @return instance of this Builder
         */
        fun iconImageView(iconImageView: ImageView) = apply { this.iconImageView = iconImageView }

        /**
         * Sets mediaView.
         * @param mediaView mediaView to binding
         */
        fun mediaView(mediaView: MediaView) = apply { this.mediaView = mediaView }

        /**
         * Sets nativeAd2View.
         * @param nativeAd2View nativeAd2View to binding
         * @return instance of this Builder
         */
        fun nativeAd2View(nativeAd2View: NativeAd2View) = apply { this.nativeAd2View = nativeAd2View }

        /**
         * Sets nativeOverlayViewLayout.
         * @param nativeOverlayViewLayout nativeOverlayViewLayout to binding
         * @return instance of this Builder
         */
        fun nativeOverlayViewLayout(nativeOverlayViewLayout: ViewGroup) = apply { this.nativeOverlayViewLayout = nativeOverlayViewLayout }

        /**
         * Sets sponsoredLayout.
         * @param sponsoredLayout sponsoredLayout to binding
         * @return instance of this Builder
         */
        fun sponsoredLayout(sponsoredLayout: ViewGroup) = apply { this.sponsoredLayout = sponsoredLayout }

        /**
         * Sets titleTextView.
         * @param titleTextView titleTextView to binding
         * @return instance of this Builder
         */
        fun titleTextView(titleTextView: TextView) = apply { this.titleTextView = titleTextView }
    }

    @JvmOverloads
    fun addNativeAd2EventListener(nativeAd2EventListener: NativeAd2EventListener, adKey: Int = 0) = apply {
        internalPool.addNativeAd2EventListener(adKey, nativeAd2EventListener)
    }

    @JvmOverloads
    fun addNativeAd2StateChangedListener(nativeAd2StateChangedListener: NativeAd2StateChangedListener, adKey: Int = 0) = apply {
        internalPool.addNativeAd2StateChangedListener(adKey, nativeAd2StateChangedListener)
    }

    /**
     * Binds these views to the ad under adKey in the current pool.
     */
    @JvmOverloads
    fun bind(adKey: Int = 0) {
        internalPool.bind(adKey, viewComponents)
    }

    /**
     * The views are disposed before the pool they were bound through.
     */
    fun dispose() {
        viewComponents.dispose()
        internalPool.dispose()
    }

    @JvmOverloads
    fun removeNativeAd2EventListener(nativeAd2EventListener: NativeAd2EventListener, adKey: Int = 0) = apply {
        internalPool.removeNativeAd2EventListener(adKey, nativeAd2EventListener)
    }

    @JvmOverloads
    fun removeNativeAd2StateChangedListener(nativeAd2StateChangedListener: NativeAd2StateChangedListener, adKey: Int = 0) = apply {
        internalPool.removeNativeAd2StateChangedListener(adKey, nativeAd2StateChangedListener)
    }

    /**
     * Switches this binder to another pool. Setting the pool it already uses does nothing.
     */
    @Throws(Exception::class)
    fun setPool(adKey: Int, pool: NativeAd2Pool) {
        if (::internalPool.isInitialized) {
            if (internalPool == pool.internalPool) return
            // Throws when the target pool already holds 10 or more view models, and nothing is
            // moved.
            if (pool.internalPool.viewModelsSize >= 10) throw Exception("The pool is full. You can set up to 10 NativeAd2ViewBinder in that pool.")

            // Called on the old pool, so this must happen before internalPool is reassigned.
            internalPool.moveViewModelsTo(adKey, pool.internalPool)
        }

        this.internalPool = pool.internalPool
    }

    @JvmOverloads
    fun unbind(adKey: Int = 0) {
        internalPool.unbind(adKey, viewComponents)
    }

    companion object
}

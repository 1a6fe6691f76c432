/*
 * Gathers a loaded ad's target views and an optional click listener into one object whose
 * properties cannot be reassigned. Builder takes the three views every binder needs and lets
 * callers set the optional ones in any order through chained setters. build copies the builder's
 * current values into a new binder, and the private constructor leaves the builder as the only way
 * to create one.
 */
package com.zenvitec.adnadloader

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/**
 * The views an ad network (SDK) ad is rendered into: the container, the title and the media
 * view, and the optional ones the builder sets.
 */
class AdnViewBinder private constructor(
    val containerView: ViewGroup,
    val titleTextView: TextView,
    val mediaView: ViewGroup,
    val bodyTextView: TextView?,
    val profileIconView: ImageView?,
    val profileNameTextView: TextView?,
    val ctaView: View?,
    val sponsoredLayout: ViewGroup?,
    val sdkAdClickListener: SdkAdClickListener?,
) {
    /**
     * Optional fields start null and stay null unless set; calling a setter again overwrites the
     * earlier value, and passing null clears it.
     */
    class Builder(
        private val containerView: ViewGroup,
        private val titleTextView: TextView,
        private val mediaView: ViewGroup,
    ) {
        private var bodyTextView: TextView? = null
        private var profileIconView: ImageView? = null
        private var profileNameTextView: TextView? = null
        private var ctaView: View? = null
        private var sponsoredLayout: ViewGroup? = null
        private var sdkAdClickListener: SdkAdClickListener? = null

        fun setBodyTextView(view: TextView?): Builder = apply { bodyTextView = view }

        fun setProfileIconView(view: ImageView?): Builder = apply { profileIconView = view }

        fun setProfileNameTextView(view: TextView?): Builder = apply { profileNameTextView = view }

        fun setCtaView(view: View?): Builder = apply { ctaView = view }

        fun setSponsoredLayout(layout: ViewGroup?): Builder = apply { sponsoredLayout = layout }

        fun setSdkAdClickListener(listener: SdkAdClickListener?): Builder = apply { sdkAdClickListener = listener }

        /**
         * Each call returns a new binder, so changing the builder afterwards does not alter
         * binders already built.
         */
        fun build(): AdnViewBinder =
            AdnViewBinder(
                containerView, titleTextView, mediaView, bodyTextView, profileIconView, profileNameTextView, ctaView,
                sponsoredLayout, sdkAdClickListener,
            )
    }
}

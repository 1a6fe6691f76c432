/*
 * Shows a loaded AdFit native ad inside the caller's own views. render first sets the click
 * listener on the AdFit binder. It then builds an AdFitNativeAdLayout by wrapping the caller's
 * container and media groups in AdFit view types and adding the optional views, and binds that
 * layout. destroy unbinds it.
 */
package com.zenvitec.adnadloader.adfit

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenvitec.adnadloader.AdnViewBinder
import com.zenvitec.adnadloader.SdkAdClickListener
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.buzzlib.imageloader.ImageLoader
import com.kakao.adfit.ads.na.AdFitMediaView
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import com.kakao.adfit.ads.na.AdFitNativeAdView

class AdFitRenderer(
    private val binder: AdFitNativeAdBinder,
) : SdkRenderer() {

    override fun render(
        adnViewBinder: AdnViewBinder,
        imageLoader: ImageLoader
    ) {
        adnViewBinder.sdkAdClickListener?.run {
            bindAdClickListener(this)
        }
        // This local shadows the binder field: this.binder below is the AdFit binder, and the
        // local is the built layout.
        val binder = buildLayout(adnViewBinder)

        this.binder.bind(binder)
    }

    override fun destroy() {
        this.binder.unbind()
    }

    private fun bindAdClickListener(sdkAdClickListener: SdkAdClickListener) {
        binder.setOnAdClickListener(AdFitAdClickListener(sdkAdClickListener))
    }

    private fun buildLayout(adnViewBinder: AdnViewBinder): AdFitNativeAdLayout {
        val builder = AdFitNativeAdLayout.Builder(wrapContainerView(adnViewBinder.containerView))
            .setTitleView(adnViewBinder.titleTextView)
            .setMediaView(wrapMediaView(adnViewBinder.mediaView))

        adnViewBinder.bodyTextView?.run { builder.setBodyView(this) }
        adnViewBinder.profileIconView?.run { builder.setProfileIconView(this) }
        adnViewBinder.profileNameTextView?.run { builder.setProfileNameView(this) }
        // The CTA view is not registered with the builder. A tap on it calls the title view's
        // click handler instead, and the tapped view itself is not used.
        adnViewBinder.ctaView?.run { setOnClickListener { forwardCtaClick(adnViewBinder, it) } }
        // Adds the sponsored text view when a sponsoredLayout is provided
        adnViewBinder.sponsoredLayout?.run { addSponsoredText(this) }

        // The check runs after the wrapping above. When sponsoredLayout is null, the container and
        // media children have already been moved by the time the exception is thrown.
        return if (adnViewBinder.sponsoredLayout != null) {
            builder.build()
        } else {
            throw RuntimeException("sponsoredLayout is required for AdFit Native Ad")
        }
    }

    private fun wrapContainerView(adnViewBinderContainerView: ViewGroup): AdFitNativeAdView {
        val adnViewBinderContext = getActivityContext(adnViewBinderContainerView)
        return AdFitNativeAdView(adnViewBinderContext).also { reparentChildren(adnViewBinderContainerView, it) }
    }

    private fun addSponsoredText(sponsoredLayout: ViewGroup) {
        sponsoredLayout.addView(createSponsoredTextView(sponsoredLayout.context))
    }

    private fun wrapMediaView(adnViewBinderMediaView: ViewGroup): AdFitMediaView {
        val adnViewBinderContext = getActivityContext(adnViewBinderMediaView)
        return AdFitMediaView(adnViewBinderContext).also { reparentChildren(adnViewBinderMediaView, it) }
    }

    /**
     * Returns the Activity base context when the view's context wraps one,
     * otherwise the view's own context.
     */
    private fun getActivityContext(adnViewBinder: View): Context {
        val context = adnViewBinder.context

        // Only one wrapper level is unwrapped: a wrapper directly around an Activity yields that
        // Activity, and any other context is returned unchanged.
        return if (context is ContextWrapper && context.baseContext is Activity) {
            context.baseContext
        } else {
            context
        }
    }

    private fun reparentChildren(
        parentView: ViewGroup,
        subParentView: ViewGroup,
    ) {
        // Only width and height carry over, because the source is typed as plain
        // ViewGroup.LayoutParams, and parentView must already have layout params.
        subParentView.layoutParams = FrameLayout.LayoutParams(parentView.layoutParams)
        // Moves all children of parentView into subParentView, which then takes their place
        val childViews = mutableListOf<View>()
        // Children are collected first because removing them one by one would shift the indices.
        // With children A, B, C, the result is parentView > subParentView > A, B, C, in the same
        // order.
        for (i in 0 until parentView.childCount) {
            childViews.add(parentView.getChildAt(i))
        }
        parentView.removeAllViews()
        childViews.forEach {
            subParentView.addView(it)
        }
        parentView.addView(subParentView)
    }

    private fun forwardCtaClick(adnViewBinder: AdnViewBinder, ctaView: View) {
        adnViewBinder.titleTextView.callOnClick()
    }
}

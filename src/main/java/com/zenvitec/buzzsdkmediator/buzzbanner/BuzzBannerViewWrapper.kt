/*
 * A FrameLayout that hosts the BuzzBanner module's banner view when the module is present, and is
 * only the inflated layout when it is not. Each config, listener and lifecycle method forwards to
 * the hosted view and does nothing while that view is absent, so callers need not check
 * integration. Configs and errors are converted between mediator and module types at the boundary.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenvitec.buzzbanner.BuzzBannerView
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.buzzsdkmediator.databinding.BuzzBannerViewWrapperLayoutBinding

class BuzzBannerViewWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs,defStyle) {

    /**
     * Set only in init and only when the module is integrated; while it is null, every public
     * method is a no-op.
     */
    private var bannerView: BuzzBannerView? = null

    init {

        if (BuzzBannerWrapper.isIntegrated) {
            bannerView = BuzzBannerView(context)
            BuzzLog.d("BuzzBannerViewWrapper", "BuzzBanner is integrated.")
        } else {
            BuzzLog.d("BuzzBannerViewWrapper", "BuzzBanner is NOT integrated.")
        }

        BuzzBannerViewWrapperLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true).let {
            // The module view is added to the binding's root, so it sits inside the inflated
            // layout rather than directly in this frame.
            bannerView?.let { bannerView -> it.root.addView(bannerView) }
        }
    }

    fun setBuzzBannerConfig(placementId: String, bannerSize: BuzzBannerWrapper.BannerSize? = null) {
        bannerView?.let {

            val builder = com.zenvitec.buzzbanner.BuzzBannerConfig.Builder()
            builder.placementId(placementId)
            // With no size given, the builder's own size is left unchanged.
            bannerSize?.let { builder.bannerSize(BuzzBannerWrapper.BannerSize.convertToBuzzBannerModuleSize(it)) }
            it.setBuzzBannerConfig(builder.build())
        }
    }

    fun setBuzzBannerViewListener(listener: BuzzBannerViewListener) {

        bannerView?.setBuzzBannerViewListener(object : com.zenvitec.buzzbanner.BuzzBannerViewListener {
            override fun onLoaded() {
                listener.onLoaded()
            }

            override fun onFailed(adError: com.zenvitec.buzzbanner.AdError) {
                listener.onFailed(AdError(adError.errorMessage))
            }

            override fun onClicked() {
                listener.onClicked()
            }
        })
    }

    /**
     * A null config maps to null, so no set call is made on the view.
     */
    fun setBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig?) {
        bannerView?.let {
            val config = BuzzBannerConfig.map(buzzBannerConfig)
            if(config != null) {
                it.setBuzzBannerConfig(config)
            }
        }
    }

    fun onDestroy() {
        bannerView?.onDestroy()
    }

    fun onResume() {
        bannerView?.onResume()
    }


    fun onPause() {
        bannerView?.onPause()
    }

    companion object
}

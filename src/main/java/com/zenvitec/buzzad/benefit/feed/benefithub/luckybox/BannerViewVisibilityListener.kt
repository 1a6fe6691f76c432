/*
 * Shows the wrapped banner view when an ad loads and hides it when loading fails; clicks change
 * nothing.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.view.View
import com.zenvitec.buzzsdkmediator.buzzbanner.AdError
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewListener
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper

class BannerViewVisibilityListener(private val bannerView: BuzzBannerViewWrapper) : BuzzBannerViewListener {
    override fun onLoaded() {
        bannerView.visibility = View.VISIBLE
    }

    override fun onFailed(adError: AdError) {
        // GONE rather than INVISIBLE, so a failed banner takes no layout space.
        bannerView.visibility = View.GONE
    }

    override fun onClicked() {

    }
}

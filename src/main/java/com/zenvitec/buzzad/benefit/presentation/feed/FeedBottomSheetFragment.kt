/*
 * Shows a browser page together with a banner ad inside a bottom sheet. The URL and unit ID can be
 * set at any time. Each setter stores its value and then tries to load. If the fragment is not yet
 * added or has no view, the attempt does nothing, so onViewCreated runs both loads again once the
 * layout exists. The bannerRequested flag stops a second banner request while one is still
 * pending, and it is cleared when that request finishes or fails, or when the view is destroyed.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvitec.buzzad.benefit.presentation.feed.banner.FeedBannerAdEventListener
import com.zenvitec.buzzad.benefit.presentation.feed.banner.FeedBannerAdView
import com.zenvitec.buzzad.browser.BuzzAdBrowser

internal class FeedBottomSheetFragment : Fragment() {
    /**
     * This flag is true from the moment a banner request starts until the listener reports a load
     * or a failure, or until the view is destroyed. loadBannerAd skips while it is set.
     */
    private var bannerRequested = false
    private var url: String? = null
    private var unitId: String? = null

    private fun loadBannerAd() {
        // The unit ID is copied into a local so that the null check and the load call use the same
        // non-null value.
        val currentUnitId = unitId
        if (isAdded && view != null && currentUnitId != null && !bannerRequested) {
            bannerRequested = true

            view?.findViewById<FeedBannerAdView>(R.id.feedBannerAdView)?.load(currentUnitId, object: FeedBannerAdEventListener {
                override fun onImpressed() {
                    // do nothing
                }

                override fun onClicked() {
                    // do nothing
                }

                override fun onAdLoaded() {
                    bannerRequested = false
                }

                override fun onAdLoadFailed(t: Throwable) {
                    bannerRequested = false
                }
            })
        }
    }

    private fun loadBrowser() {
        val currentUrl = url

        if (isAdded && currentUrl != null) {
            // Using replace rather than add means a later setUrl swaps out the current browser
            // fragment instead of stacking a second one in the container.
            childFragmentManager.beginTransaction().replace(R.id.fragmentContainer,
                    BuzzAdBrowser.getInstance(requireContext()).getFragment(currentUrl)).commit()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bz_fragment_bottom_sheet, container, false)
    }

    override fun onDestroyView() {
        // Releases the banner before the view goes away and clears the flag, so that a recreated
        // view can request a new banner.
        view?.findViewById<FeedBannerAdView>(R.id.feedBannerAdView)?.onDestroy()
        bannerRequested = false
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        view?.findViewById<FeedBannerAdView>(R.id.feedBannerAdView)?.onPause()
    }

    override fun onResume() {
        super.onResume()
        view?.findViewById<FeedBannerAdView>(R.id.feedBannerAdView)?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Picks up any URL or unit ID that was set before the view existed, when the setters could
        // not load yet.
        loadBrowser()
        loadBannerAd()
    }

    fun setUnitId(unitId: String?) {
        this.unitId = unitId
        loadBannerAd()
    }

    fun setUrl(url: String?) {
        this.url = url
        loadBrowser()
    }
}

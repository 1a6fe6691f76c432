/*
 * Shows an ad page in a child browser fragment, with an optional 320x50 banner. The url can be set
 * before the fragment is attached, and in that case the browser is committed later from
 * onViewCreated. The banner is set up only when a placement id is stored. Its load result shows or
 * hides it, and it gets destroy, pause and resume calls while the view exists.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBottomSheetBinding
import com.zenvitec.buzzad.browser.BuzzAdBrowser
import com.zenvitec.buzzsdkmediator.buzzbanner.AdError
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewListener
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper

class FeedBottomSheetAdFragment : Fragment() {
    private var url: String? = null
    private var unitId: String? = null

    private var binding: ZenvitecFeedFragmentBottomSheetBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, when binding is null.
     */
    private val mBinding: ZenvitecFeedFragmentBottomSheetBinding get() = binding!!
    private var sessionId: String? = null
    private lateinit var feedBannerConfigRepository: FeedBannerConfigRepository
    fun setUrl(url: String?) {
        this.url = url
        // Right after construction isAdded is false, so this does nothing; on an attached fragment
        // it replaces the page at once.
        loadBrowserFragment()
    }

    fun setUnitId(unitId: String?) {
        this.unitId = unitId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZenvitecFeedFragmentBottomSheetBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        // Must run before binding is cleared, because mBinding throws after that.
        mBinding.buzzBannerViewWrapper.onDestroy()
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        mBinding.buzzBannerViewWrapper.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.buzzBannerViewWrapper.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadBrowserFragment()
        loadFeedSessionId()

        // setUpBannerAd reads the lateinit repository, so this call must come first.
        initBannerConfigRepository()
        setUpBannerAd()
    }

    private fun initBannerConfigRepository() {
        feedBannerConfigRepository = FeedBannerConfigRepository(requireContext())
    }

    private fun loadFeedSessionId() {
        val sessionId = FeedSessionIdRepository(requireContext()).feedSessionId
        // An empty stored id leaves the field's previous value unchanged.
        if (sessionId.isNotEmpty()) {
            this.sessionId = sessionId
        }
    }

    private fun setUpBannerAd() {
        val placementId = feedBannerConfigRepository.getBannerPlacementId()
        if (placementId.isEmpty()) {
            return
        }
        mBinding.buzzBannerViewWrapper.setBuzzBannerConfig(placementId, BuzzBannerWrapper.BannerSize.W320XH50)
        mBinding.buzzBannerViewWrapper.setBuzzBannerViewListener(object : BuzzBannerViewListener {
            override fun onLoaded() {
                // A late callback after onDestroyView finds binding null and is ignored rather
                // than throwing.
                if (binding == null) return
                mBinding.buzzBannerViewWrapper.visibility = View.VISIBLE
            }

            override fun onFailed(adError: AdError) {
                if (binding == null) return
                mBinding.buzzBannerViewWrapper.visibility = View.GONE
            }

            override fun onClicked() {
            }
        })
    }

    private fun loadBrowserFragment() {
        url?.also { url ->
            if (isAdded) {
                // replace swaps out any earlier browser fragment, so repeated calls never stack
                // pages.
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragmentContainer,
                        BuzzAdBrowser.getInstance(context).getFragment(url)
                    )
                    .commit()
            }
        }
    }
}

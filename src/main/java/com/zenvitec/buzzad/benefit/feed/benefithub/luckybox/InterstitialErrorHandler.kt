/*
 * Handles a failed interstitial load by moving through the activity's loader list. When no loaders
 * remain, it resets the list and reports the error.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzbanner.AdError
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdLoaderWrapper

internal class InterstitialErrorHandler(
    private val activity: LuckyBoxActivity,
    private val error: AdError
) {
    suspend operator fun invoke() {
        val loaders = activity.interstitialLoaders
        // Another loader exists after the current index: with 3 loaders at index 1, the index
        // advances to 2 and requests from that loader; at index 2 the fallback runs.
        if (loaders.size > activity.interstitialIndex + 1) {
            activity.interstitialIndex += 1
            (loaders[activity.interstitialIndex] as BuzzBannerInterstitialAdLoaderWrapper).requestAd()
        } else {
            // The index resets to 0 so the next attempt starts from the first loader.
            activity.interstitialIndex = 0
            activity.binding.root.removeView(activity.loadingView)
            when (error.errorCode) {
                1000 ->
                    activity.showErrorMessage(
                        activity.getString(R.string.zenvitec_feed_lucky_box_error_message_network),
                    )
                else ->
                    activity.showErrorMessage(
                        activity.getString(R.string.zenvitec_feed_lucky_box_error_message_try_again),
                    )
            }
            activity.viewModel.onVideoAdError()
        }
    }
}

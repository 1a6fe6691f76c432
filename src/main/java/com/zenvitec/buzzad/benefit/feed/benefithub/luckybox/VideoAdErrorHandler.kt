/*
 * Waits one second, then reports a video ad error only if the view model still shows the
 * interstitial video ad state.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivityViewModel.ViewState
import com.zenvitec.buzzad.benefit.presentation.feed.R

import kotlinx.coroutines.delay

internal class VideoAdErrorHandler(private val activity: LuckyBoxActivity) {
    suspend operator fun invoke() {
        delay(MILLS_TO_SHOW_ERROR_MESSAGE)
        val viewModel = activity.viewModel
        // If the state changed during the delay, nothing is shown or reported.
        if (
            viewModel.viewState.value
            is ViewState.ShowInterstitialVideoAd
        ) {
            activity.showErrorMessage(
                activity.getString(R.string.zenvitec_feed_lucky_box_error_message_try_again),
            )
            viewModel.onVideoAdError()
        }
    }

    companion object {
        private const val MILLS_TO_SHOW_ERROR_MESSAGE = 1000.toLong()
    }
}

/*
 * Coroutine block that shows a loaded interstitial through the given executor only once the
 * activity is resumed, suspending until then so the ad does not appear over a backgrounded screen.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import androidx.lifecycle.whenResumed
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdLoaderWrapper.BuzzBannerInterstitialExecutorWrapper
import kotlinx.coroutines.CoroutineScope

internal class RenderLoadedShowScope(private val activity: LuckyBoxActivity,
                                     private val executor: BuzzBannerInterstitialExecutorWrapper) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    activity.whenResumed {
      executor.show()
    }
  }
}

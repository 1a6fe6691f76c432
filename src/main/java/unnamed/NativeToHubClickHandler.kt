/*
 * Handles a native ad click by opening the benefit hub when the view model reports the ad ready
 * for native-to-hub. The hub is opened with that route path and a native-to-hub entry point. The
 * click is then forwarded to the overlay view model, and the callback receives true on every
 * completed path.
 */
package unnamed

import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView

internal object NativeToHubClickHandler {
    suspend fun runSuspend(nativeAdView: BuzzNativeAdView, onFinished: (Boolean) -> Unit) {
        // Without a bound ad, only the callback runs and the click is not forwarded.
        val buzzAd = nativeAdView.nativeAd ?: run {
            onFinished(true)
            return
        }

        if (nativeAdView.nativeToHubViewModel.isNativeToHubReady(buzzAd)) {
            val configBuilder = BuzzBenefitHubConfig.Builder()
            configBuilder.routePath(nativeAdView.nativeToHubViewModel.getNativeToHubRoutePath())

            // Hub opening is skipped when no navigator is set, but the click is still forwarded
            // below.
            nativeAdView.buzzAdNavigator?.apply {
                entryPoint = EntryPoint(
                    EntryPoint.Type.NATIVE_TO_HUB,
                    buzzAd.unitId,
                )
                open(nativeAdView.context, configBuilder.build())
            }
        }

        nativeAdView.overlayViewModel.onNativeAdClicked(
            buzzAd,
            nativeAdView.buzzAdNavigator?.unitId,
            nativeAdView.lifecycleScope,
        )

        onFinished.invoke(true)
    }
}

/*
 * Reacts to a native ad view's visibility change by trying to show its overlay, and, when that
 * fails while the view is visible, asking for an ad refresh. The function is suspending, so
 * callers must invoke it from a coroutine.
 */
package unnamed

import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView
import com.zenvitec.buzzlib.logger.BuzzLog

internal suspend fun BuzzNativeAdView.updateActualVisibility(
    isVisible: Boolean,
    requestRefresh: Boolean,
) {
    // With no ad bound there is nothing to overlay or refresh, so the call returns without
    // logging.
    val nativeAd = this.nativeAd ?: return

    BuzzLog.d(
        TAG,
        buildString {
            appendLine("[Overlay] NativeAd2View updateActualVisibility 네이티브 가시성 변경 -> 오버레이 상태 업데이트")
            append("\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n\tisNativeAdVisible: $isVisible")
            appendLine(" nativeOverlayView: ${this@updateActualVisibility.u}")
        }
    )

    if (showOverlayIfPossible(nativeAd, isVisible, requestRefresh).not()) {
        BuzzLog.d(TAG, "[Overlay] NativeAd2View updateActualVisibility 네이티브 가시성 변경 오버레이 띄우기 실패 isNativeAdVisible = $isVisible\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        // A hidden view whose overlay failed is left without a refresh.
        if (isVisible) {
            BuzzLog.d(TAG, "[Overlay] NativeAd2View updateActualVisibility 광고 갱신 시도\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
            refreshIfPossible()
        }
    }
}

private const val TAG = "NativeAd2View"

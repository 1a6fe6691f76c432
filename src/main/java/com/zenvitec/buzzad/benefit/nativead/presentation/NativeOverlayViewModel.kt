/*
 * Decides whether an overlay is shown on top of a clicked native ad, and tracks that decision.
 * onNativeAdClicked remembers the clicked ad and preloads overlay content into the companion's
 * nativeOverlayContent. A later updateOverlayState or updateParticipatedOverlayState checks the
 * remote-config switch, visibility and shouldShowOverlay, then calls showOverlay or closeOverlay.
 * clickedNativeAd and isNativeOverlayShown belong to each instance, while nativeOverlayContent is
 * shared by all instances. Shows, clicks and closes are reported, with timestamps where given, to
 * the NativeOverlayService found by getInstance for the native type, ad unit and feed unit.
 */
package com.zenvitec.buzzad.benefit.nativead.presentation

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayContent
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView
import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NativeOverlayViewModel(
    private val nativeType: NativeType,
) {

    /**
     * Set by onNativeAdClicked and updateParticipatedOverlayState, and cleared by closeOverlay;
     * isClickedNativeAd matches it by id, not by reference.
     */
    var clickedNativeAd: NativeAd? = null
    /**
     * Set to true only in showOverlay and to false only in closeOverlay; while true,
     * shouldShowOverlay refuses to show again.
     */
    var isNativeOverlayShown = false

    /**
     * Returns true only when the overlay is shown on this call. A click on this ad must already
     * have been recorded, otherwise state is cleared and false is returned.
     */
    suspend fun updateOverlayState(
        nativeAd: NativeAd,
        nextNativeAd: NativeAd?,
        feedUnitId: String?,
        isNativeAdVisible: Boolean,
    ): Boolean {
        // Without a service for this unit pair, state is left untouched and false is returned.
        val nativeOverlayService = NativeOverlayService.getInstance(nativeType, nativeAd.unitId, feedUnitId) ?: return false
        val nativeOverlayEnabled = nativeOverlayService.getNativeOverlayRemoteConfigEnabled()
        if (!nativeOverlayEnabled) {
            BuzzLog.d(TAG, "[Overlay] updateOverlayState nativeOverlayEnabled false 네이티브 오버레이 기능이 꺼져있습니다.")
            // Turning the feature off also forgets the clicked ad, so a stale click cannot trigger
            // an overlay later.
            closeOverlay()
            return false
        }
        return if (isClickedNativeAd(nativeAd)) {
            if (isNativeAdVisible) {
                if (shouldShowOverlay(nativeAd, nextNativeAd, nativeOverlayService)) {
                    BuzzLog.d(TAG, "[Overlay] updateOverlayState shouldShowOverlay true overly 보이기 처리: nativeAd.title: ${nativeAd.title}")
                    showOverlay(nativeAd, feedUnitId, nativeOverlayService)
                    true
                } else {
                    BuzzLog.d(TAG, "[Overlay] updateOverlayState shouldShowOverlay false overly 보이지 않아야 함: nativeAd.title: ${nativeAd.title}")
                    closeOverlay()
                    false
                }
            } else {
                // The clicked ad has left view while its overlay was up, so the overlay is closed
                // and the close time is reported. If no overlay was showing, the click is kept for
                // a later call.
                if (isNativeOverlayShown) {
                    BuzzLog.d(TAG, "[Overlay] updateOverlayState isNativeOverlayShown true 오버레이 닫기 처리: nativeAd.title: ${nativeAd.title}")
                    closeOverlay()
                    recordCloseTime(nativeAd, feedUnitId)
                } else {
                    BuzzLog.d(TAG, "[Overlay] updateOverlayState isNativeOverlayShown false 아무 처리도 하지 않음: nativeAd.title: ${nativeAd.title}")
                }
                false
            }
        } else {
            // Another ad is being updated, so the remembered click is dropped.
            BuzzLog.d(TAG, "[Overlay] updateOverlayState isClickedNativeAd false 아무 처리도 하지 않음: nativeAd.title: ${nativeAd.title}")
            closeOverlay()
            false
        }
    }

    /**
     * Unlike updateOverlayState, no earlier click is required: the ad is recorded as clicked
     * first, so the isClickedNativeAd check inside shouldShowOverlay passes. When hidden, it
     * returns false without closing or recording anything.
     */
    suspend fun updateParticipatedOverlayState(
        nativeAd: NativeAd,
        nextNativeAd: NativeAd?,
        feedUnitId: String?,
        isNativeAdVisible: Boolean,
    ): Boolean {
        val nativeOverlayService = NativeOverlayService.getInstance(nativeType, nativeAd.unitId, feedUnitId) ?: return false
        val nativeOverlayEnabled = nativeOverlayService.getNativeOverlayRemoteConfigEnabled()
        if (!nativeOverlayEnabled) {
            BuzzLog.d(TAG, "[Overlay] updateParticipatedOverlayState nativeOverlayEnabled false 네이티브 오버레이 기능이 꺼져있습니다.")
            closeOverlay()
            return false
        }

        clickedNativeAd = nativeAd

        return if (isNativeAdVisible && shouldShowOverlay(nativeAd, nextNativeAd, nativeOverlayService)) {
            BuzzLog.d(TAG, "[Overlay] updateParticipatedOverlayState isNativeAdVisible and shouldShowOverlay true overly 보이기 처리: nativeAd.title: ${nativeAd.title}")
            showOverlay(nativeAd, feedUnitId, nativeOverlayService)
            true
        } else {
            false
        }
    }

    /**
     * The flag is set first, so a repeated update cannot show the overlay twice. onOverlayShown
     * receives the content held before this call, which may come from the click-time preload. The
     * content is then fetched again through the passed service.
     */
    suspend fun showOverlay(nativeAd: NativeAd, feedUnitId: String?, overlayService: NativeOverlayService) {
        isNativeOverlayShown = true
        NativeOverlayService.getInstance(nativeType, nativeAd.unitId, feedUnitId)?.onOverlayShown(nativeOverlayContent)
        updateNativeOverlayOverlay(overlayService)
    }

    /**
     * All six conditions must hold. For example, a non-video participating ad that was clicked and
     * is not yet showing needs only the close-interval check. A non-participating one also needs
     * both canRefreshNativeAd2 and canShowOverlayRevenueType for the next ad.
     */
    fun shouldShowOverlay(
        nativeAd: NativeAd,
        nextNativeAd: NativeAd?,
        overlayService: NativeOverlayService,
    ): Boolean {
        val isNativeOverlayNotShown = !isNativeOverlayShown
        val isClickedNativeAd = isClickedNativeAd(nativeAd)
        // A null creative counts as not video.
        val isNotVideoType = nativeAd.ad.creative?.isVideoType != true

        val isParticipating = nativeAd.isParticipating
        val canBePreloadedNativeAd = BuzzNativeAdView.canRefreshNativeAd2(nativeAd)

        val currentTime = System.currentTimeMillis()
        val isClosedOverlayIntervalPassed = overlayService.isClosedOverlayIntervalPassed(currentTime)
        val canShowOverlayRevenueType = overlayService.canShowOverlayRevenueType(nextNativeAd)

        val shouldShowOverlay =
            isNativeOverlayNotShown &&
                isClickedNativeAd &&
                isNotVideoType &&
                (isParticipating || canBePreloadedNativeAd) &&
                isClosedOverlayIntervalPassed &&
                (isParticipating || canShowOverlayRevenueType)

        BuzzLog.d(
            TAG,
            buildString {
                append("[Overlay] shouldShowOverlay = $shouldShowOverlay")
                append("\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}")
                append("\n\tisNativeOverlayNotShown: $isNativeOverlayNotShown")
                append("\n\tisClickedNativeAd: $isClickedNativeAd")
                append("\n\tisNotVideoType: $isNotVideoType")
                append("\n\t(isParticipating || canRefreshNativeAd): ($isParticipating || $canBePreloadedNativeAd) = ${isParticipating || canBePreloadedNativeAd}")
                append("\n\tisClosedOverlayIntervalPassed: $isClosedOverlayIntervalPassed")
                append("\n\t(isParticipating || canShowOverlayRevenueType): ($isParticipating || $canShowOverlayRevenueType) = ${isParticipating || canShowOverlayRevenueType}")
                append('\n')
            }
        )

        return shouldShowOverlay
    }

    /**
     * With a null lifecycleScope no preload happens, but the click is still remembered.
     */
    fun onNativeAdClicked(
        nativeAd: NativeAd,
        feedUnitId: String?,
        lifecycleScope: CoroutineScope?,
    ) {
        BuzzLog.d(TAG, "[Overlay] onNativeAdClicked\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        clickedNativeAd = nativeAd
        val nativeOverlayService =
            NativeOverlayService.getInstance(nativeType, nativeAd.unitId, feedUnitId) ?: return
        // Preloads the overlay content for the clicked ad.
        lifecycleScope?.launch {
            nativeOverlayContent = nativeOverlayService.getNativeOverlayContent()
        }
    }

    /**
     * Replaces the shared content that onOverlayClick later reads.
     */
    suspend fun updateNativeOverlayOverlay(overlayService: NativeOverlayService) {
        BuzzLog.d(TAG, "[Overlay] updateNativeOverlayOverlay")
        nativeOverlayContent = overlayService.getNativeOverlayContent()
    }

    /**
     * closeOverlay runs before reporting, so the shown flag and click are already cleared when the
     * service is told. The reported content is whatever is shared at that moment.
     */
    fun onOverlayClick(nativeAd: NativeAd, feedUnitId: String) {
        BuzzLog.d(TAG, "[Overlay] onOverlayClick 오버레이 콘텐츠 클릭\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        closeOverlay()
        val navigateUrlInfo = nativeOverlayContent
        BuzzLog.d("TRACK_DEBUG", "[Overlay] saveLastClosedTimestamp recordClickAndCloseTime 오버레이 클릭\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        BuzzLog.d(TAG, "[Overlay] recordClickAndCloseTime 오버레이 클릭\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        val nativeOverlayService = NativeOverlayService.getInstance(nativeType, nativeAd.unitId, feedUnitId)
        nativeOverlayService?.onOverlayClicked(navigateUrlInfo)
        // Closing through a click is reported with a different event than recordCloseTime uses.
        nativeOverlayService?.onOverlayClosed(System.currentTimeMillis(), PriorityContentClickEvent.NATIVE_OVERLAY_CLICK)
    }

    fun closeOverlay() {
        clickedNativeAd = null
        isNativeOverlayShown = false
    }

    /**
     * Only reports the close; callers clear the local state themselves.
     */
    fun recordCloseTime(nativeAd: NativeAd, feedUnitId: String?) {
        BuzzLog.d("TRACK_DEBUG", "[Overlay] saveLastClosedTimestamp recordCloseTime 오버레이 닫기\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        BuzzLog.d(TAG, "[Overlay] recordCloseTime 오버레이 닫기\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        NativeOverlayService.getInstance(nativeType, nativeAd.unitId, feedUnitId)
            ?.onOverlayClosed(System.currentTimeMillis(), PriorityContentClickEvent.NATIVE_OVERLAY_CLOSE)
    }

    fun isClickedNativeAd(nativeAd: NativeAd): Boolean {
        val clicked = clickedNativeAd
        // Reading the field into a local once lets the smart cast apply and compares against one
        // snapshot.
        return clicked != null && nativeAd.id == clicked.id
    }

    companion object {
        private const val TAG = "NativeOverlayViewModel"

        /**
         * Shared by every instance and native type, so the most recent fetch from any instance
         * wins.
         */
        var nativeOverlayContent: NativeOverlayContent? = null

        /**
         * Returns false when no service exists for the given identifiers, so the feature counts as
         * off.
         */
        fun nativeOverlayRemoteConfigEnabled(
            nativeType: NativeType,
            nativeAdId: String?,
            feedUnitId: String?,
        ): Boolean {
            return NativeOverlayService.getInstance(nativeType, nativeAdId, feedUnitId)
                ?.getNativeOverlayRemoteConfigEnabled() ?: false
        }
    }
}

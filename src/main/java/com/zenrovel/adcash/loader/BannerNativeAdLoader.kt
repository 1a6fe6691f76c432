/*
 * Loads one native-host banner for a placement id, trying each ad network in turn until one loads.
 * requestAd asks the interactor for the ad unit. The reply is turned into one APsspBanner for each
 * network that has a BannerNative placement, and these are queued in bannerQueue. poll takes
 * banners off the queue one at a time and requests each. A provider failure moves on to the next
 * banner. The first successful load is reported to the listener, and the banners still waiting are
 * destroyed. The banner being requested is kept in bannerNativeLoader, so the lifecycle methods
 * reach only that one.
 */
package com.zenrovel.adcash.loader

import android.view.View
import android.view.ViewGroup
import com.zenrovel.adcash.ADCashSettings
import com.zenrovel.adcash.AdError
import com.zenrovel.adcash.AppKeySetting
import com.zenrovel.adcash.biz.entity.app.AdsNetworkName
import com.zenrovel.adcash.biz.entity.app.AdsPlacementUnit
import com.zenrovel.adcash.biz.entity.app.AdsUnitPlacementData
import com.zenrovel.adcash.biz.interact.entity.ResAdsUnit
import com.zenrovel.adcash.platform.library.network.capacitor.CapacitorFailure
import com.zenrovel.adcash.platform.library.network.capacitor.ICapacitorCallback
import com.zenrovel.adcash.platform.provider.adpopcorn.NativeConfig
import com.zenrovel.adcash.platform.provider.adpopcorn.NativeNetworkType
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.APsspBanner
import com.zenrovel.adcash.platform.provider.basement.AdErrorUnit
import com.zenrovel.adcash.platform.provider.basement.AdsviserError
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBanner
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerCallback
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerProperty
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerUnit
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerUnitSize
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue

/**
 * Native 광고 로더 클래스입니다.
 *
 * @property placementId 배너 APID 값
 * @property hostNativeView AdsviserBanner 되는 ViewGroup 객체
 * @property listener [BannerNativeListener] 콜백 리스너
 * @property nativeConfig 배너 통합 광고 공통 옵션 맵
 */

class BannerNativeAdLoader constructor(
    private val placementId: String,
    private val hostNativeView: ViewGroup,
    private val nativeConfig: MutableMap<NativeNetworkType, NativeConfig>,
    private val listener: BannerNativeListener
) : BaseUnitConfig() {
    private val sourceName = "BannerNativeAdLoader"
    /**
     * Held weakly so this loader does not keep the host view alive; every use must handle a null
     * result.
     */
    private val hostNativeViewRef = WeakReference(hostNativeView)

    /**
     * Holds the banners not yet requested. loadAdvertiseData fills it, poll drains it, and it is
     * cleared on load, on destroy and at the start of requestAd.
     */
    internal val bannerQueue: Queue<AdsviserBanner> = LinkedList()
    /**
     * Set by every poll, including to null when the queue runs out, so the lifecycle calls then do
     * nothing.
     */
    private var bannerNativeLoader: AdsviserBanner? = null
    /**
     * Read only when properties are built during loadAdvertiseData, so setMediationExtra must be
     * called before requestAd to affect that request.
     */
    private var mediationExtra: HashMap<String, Any>? = null

    init {
        // Uses the app id, secret and verification flag from the global settings when the loader
        // is constructed.
        setAppKeySetting(
            AppKeySetting(
                ADCashSettings.adCashAppId,
                ADCashSettings.adCashAppSecret,
                ADCashSettings.isVerified
            )
        )
    }

    /**
     * True only for an IGAWORKS network with at least one BannerNative placement. A null or other
     * network name gives false, and that network is skipped.
     */
    private fun hasEnabledUnitId(
        networkName: AdsNetworkName?,
        adUnitPlacementList: List<AdsUnitPlacementData>
    ) = when (networkName) {
        AdsNetworkName.IGAWORKS ->
            adUnitPlacementList.find { it.unitId == AdsPlacementUnit.BannerNative } != null
        else -> false
    }

    private fun loadAdvertiseData(blockCallback: () -> Unit) {
        // On failure, the status, code and message are passed on as an AdError, and blockCallback
        // never runs.
        interactor.retrieveADUnit(unitId = placementId, callback = object : ICapacitorCallback<ResAdsUnit> {
            override fun onFailure(failure: CapacitorFailure) {
                listener.onFailed(error = AdError.of(errorStatus = failure.status, errorCode = failure.code, message = failure.message))
            }

            override fun onSuccess(success: ResAdsUnit) {
                if (success.result.networks.isNotEmpty()) {
                    // Each network is judged on its own. For example, three networks of which two
                    // are IGAWORKS with a BannerNative placement give a queue of size 2.
                    success.result.networks.forEach { networks ->
                        val existEnabledUnitPlacement = hasEnabledUnitId(networks.networkName, networks.placements)
                        // Read again for each network. If the view has been collected, each
                        // network reports EXCEPTION, and the empty queue then adds an
                        // INVALID_APID_TYPE failure.
                        val viewGroup = hostNativeViewRef.get()
                        when {
                            viewGroup == null -> listener.onFailed(error = AdError.of(AdErrorUnit.EXCEPTION))
                            else -> when {
                                existEnabledUnitPlacement -> {
                                    // All banners share the reply's timeout and the same
                                    // bannerProviderCallback, so their events pass through one
                                    // handler.
                                    val banner = APsspBanner(
                                        context = viewGroup.context,
                                        key = networks.keyValue,
                                        providerPropertyList = makeProviderProperties(adUnitPlacementList = networks.placements),
                                        timeOut = success.result.timeout,
                                        ageVerifier = ageVerifier,
                                        storeUrl = this@BannerNativeAdLoader.storeUrl,
                                        hostView = viewGroup,
                                        adPopcornNativeConfig = nativeConfig,
                                        callback = bannerProviderCallback
                                    )
                                    bannerQueue.add(banner)
                                }
                                else -> Unit
                            }
                        }
                    }
                    when {
                        // blockCallback runs only when at least one banner was queued. An empty
                        // queue or an empty network list reports INVALID_APID_TYPE instead.
                        bannerQueue.isNotEmpty() -> {
                            ADCashSettings.printout.info(source = sourceName) { "bannerQueue:size ${bannerQueue.size}" }
                            blockCallback()
                        }
                        else -> listener.onFailed(error = AdError.of(AdErrorUnit.INVALID_APID_TYPE))
                    }
                } else listener.onFailed(error = AdError.of(AdErrorUnit.INVALID_APID_TYPE))
            }
        })
    }

    private val bannerProviderCallback: AdsviserBannerCallback = object : AdsviserBannerCallback {
        override fun onClicked() {
            ADCashSettings.printout.info(source = sourceName) { "BannerCallback:onClicked" }
            listener.onClicked()
        }

        // A failure is reported to the listener only when no queued banner is left to try;
        // otherwise the next banner is requested.
        override fun onFailed(error: AdsviserError) {
            ADCashSettings.printout.info(source = sourceName) { "BannerCallback:ondFailed $error" }
            when {
                bannerQueue.size > 0 -> poll()
                else -> listener.onFailed(error = AdError.of(error))
            }
        }

        // The loaded banner was already removed from the queue by poll, so only banners never
        // requested are destroyed here. The loaded one stays in bannerNativeLoader.
        override fun onLoaded(adView: View, unitSize: AdsviserBannerUnitSize, networkUnitName: String) {
            ADCashSettings.printout.info(source = sourceName) { "BannerCallback:onLoaded { NetworkUnit: $networkUnitName }" }
            listener.onLoaded()
            bannerQueue.forEach { it?.let { item ->
                ADCashSettings.printout.info(source = sourceName) { "Destroying banner object: ${item::class.simpleName}" }
                item.onDestroy()
            }}
            bannerQueue.clear()
        }

        // Reported as a failure straight away, without trying the next queued banner.
        override fun onNeedAgeVerification() {
            ADCashSettings.printout.info(source = sourceName) { "BannerCallback:onNeedAgeVerification" }
            listener.onFailed(error = AdError.of(errorType = AdErrorUnit.NEED_AGE_VERIFICATION))
        }
    }

    /**
     * Only BannerNative placements become a property, always as a 320x50 native-host unit. Other
     * unit types map to null.
     */
    private fun makeBannerProviderProperty(entity: AdsUnitPlacementData): AdsviserBannerProperty? = when(entity.unitId) {
        AdsPlacementUnit.BannerNative -> AdsviserBannerProperty.of(
            bannerUnit = AdsviserBannerUnit.NATIVE_HOST,
            unitSize = AdsviserBannerUnitSize.W320XH50,
            networkUnitValue = entity.unitValue,
            mediationExtra = mediationExtra
        )
        else -> null
    }

    /**
     * The null results are dropped, so the list can be empty. poll skips a banner built with no
     * properties.
     */
    private fun makeProviderProperties(adUnitPlacementList: List<AdsUnitPlacementData>) = mutableListOf<AdsviserBannerProperty>().apply {
        adUnitPlacementList.forEach { data ->
            makeBannerProviderProperty(entity = data)?.let { add(it) }
        }
    }

    /**
     * Removes the head of the queue. A banner with no properties is skipped by calling poll again.
     * An empty queue reports NOT_EXISTS_APID_CAMPAIGN. Example: with a queue of [A with 0
     * properties, B with 2], A is skipped and B is requested.
     */
    private fun poll() {
        bannerQueue.poll().let { ad ->
            bannerNativeLoader = ad
            if (ad != null) {
                if (ad.propertySize > 0) {
                    ad.requestAD()
                } else
                    poll()
            } else listener.onFailed(error = AdError.of(AdErrorUnit.NOT_EXISTS_APID_CAMPAIGN))
        }
    }

    /**
     * Destroys the current and the pending banners, then empties the host view if it is still
     * alive.
     */
    fun onDestroy() {
        bannerNativeLoader?.onDestroy()
        bannerQueue.forEach { it?.onDestroy() }
        bannerQueue.clear()
        bannerNativeLoader = null
        hostNativeViewRef.get()?.removeAllViews()
    }

    /**
     * Only the banner being requested is paused; queued banners have not started yet.
     */
    fun onPause() {
        bannerNativeLoader?.onPause()
    }

    fun onResume() {
        bannerNativeLoader?.onResume()
    }

    /**
     * 광고 콜백 이벤트.
     *
     */
    interface BannerNativeListener {
        /**
         * 광고가 로드 되었을 때 발생합니다.
         *
         */
        fun onLoaded()

        /**
         * 광고 로드가 실패 되었을 때 발생합니다.
         *
         * @param error 에러값
         */
        fun onFailed(error: AdError)

        /**
         * 광고를 클릭 하였을 때 발생합니다.
         *
         */
        fun onClicked()
    }

    /**
     * 광고를 Load 하는 메소드
     * [BannerNativeListener] load Callback 호출하여 작업 완료를 알린다.
     */
    fun requestAd() {
        // Starts each request from an empty queue, so banners from an earlier request are not
        // tried again.
        bannerQueue.clear()
        loadAdvertiseData {
            when {
                bannerQueue.size > 0 -> poll()
                else -> listener.onFailed(error = AdError.of(AdErrorUnit.NOT_EXISTS_APID_CAMPAIGN))
            }
        }
    }

    /**
     * Affects only properties built after this call.
     */
    fun setMediationExtra(extra: HashMap<String, Any>?) {
        this.mediationExtra = extra
    }
}

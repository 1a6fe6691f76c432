/*
 * Keeps loaded native ads in memory and hands them out per ad key. loadAds clears all state, fills
 * a FIFO queue with a batch and, if remote config enables auto refresh, prefetches one spare ad.
 * getNativeAd pins a key to the next queued ad on first request and returns that same ad
 * afterwards. refreshNativeAd gives the key the spare ad, or a freshly fetched one, and keeps the
 * fetched ad as the new spare. loadAds must complete before getNativeAd can succeed.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.data.service

import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository.NativeAdRepository
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.reactive.publish

internal class NativeAdServiceImpl(
    private val nativeAdRepository: NativeAdRepository,
    private val nativeRemoteConfig: RemoteConfigRepository
) : NativeAdService {
    /**
     * Ad pinned to each ad key; it stays until loadAds or dispose clears it, or refreshNativeAd
     * replaces it.
     */
    private val adCache = HashMap<Int, NativeAd>()
    /**
     * Ads from the last batch not yet pinned to any key, taken from the front in arrival order.
     */
    private val pendingAds = ArrayDeque<NativeAd>()

    /**
     * Spare ad for the next refresh; null when auto refresh is off or the prefetch failed or
     * returned nothing.
     */
    private var nextNativeAd: NativeAd? = null

    /**
     * The repository's suspend calls as Singles, delivered on the main thread where the ads are read.
     */
    private fun <T : Any> single(block: suspend () -> T): Single<T> =
        Single.fromPublisher(publish<T>(Dispatchers.Main) { send(block()) })

    /**
     * After this, getNativeAd fails with CLIENT_ERROR until loadAds runs again, since both
     * collections are empty.
     */
    internal fun dispose() {
        pendingAds.clear()
        adCache.clear()
        nextNativeAd = null
    }

    override fun getNativeAd(adKey: Int): Single<NativeAd> {
        return when {
            adCache.containsKey(adKey) -> Single.just(adCache.getValue(adKey))
            adCache.isEmpty() && pendingAds.isEmpty() -> {
                BuzzLog.e(TAG, "광고를 최초 할당받기 전 화면에 연결할 수 없습니다.")
                Single.error(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
            }
            // Keys are pinned but the queue is spent, e.g. a batch of 3 ads and a fourth new key.
            pendingAds.isEmpty() -> {
                BuzzLog.e(TAG, "최초에 할당 받은 광고의 갯수보다 더 많은 갯수의 adKey를 사용할 수 없습니다.")
                Single.error(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
            }
            else -> {
                adCache[adKey] = pendingAds.removeFirst()
                Single.just(adCache.getValue(adKey))
            }
        }
    }

    override fun loadAds(adKey: Int): Single<Int> {
        // State is cleared at call time, before subscription, so old ads are gone even if the
        // returned Single fails.
        adCache.clear()
        pendingAds.clear()
        nextNativeAd = null

        return single { nativeRemoteConfig.isAutoRefreshEnabled() }
            .flatMap { autoRefreshEnabled ->
                single { nativeAdRepository.loadNativeAds(adKey, true) }
                    .flatMap { nativeAds ->
                        pendingAds.addAll(nativeAds)

                        // The spare fetch is optional: onErrorReturn swallows its failure and
                        // still reports the batch size.
                        if (autoRefreshEnabled) {
                            single { nativeAdRepository.loadNativeAds(1, false) }
                                .map { ads ->
                                    nextNativeAd = ads.firstOrNull()
                                    nativeAds.size
                                }
                                .onErrorReturn {
                                    nativeAds.size
                                }
                        } else {
                            nextNativeAd = null
                            Single.just(nativeAds.size)
                        }
                    }
            }
    }

    override fun peekNextNativeAd(): NativeAd? {
        return nextNativeAd
    }

    /**
     * Always fetches one ad. With a spare, the key gets the spare and the fetched ad becomes the
     * new spare. Otherwise the key gets the fetched ad. An empty result makes first() throw,
     * failing the Single.
     */
    override fun refreshNativeAd(adKey: Int): Single<NativeAd> {
        return single { nativeAdRepository.loadNativeAds(1, false) }
            .flatMap { nativeAds ->
                if (nextNativeAd != null) {
                    adCache[adKey] = nextNativeAd!!
                    nextNativeAd = nativeAds.first()
                } else {
                    adCache[adKey] = nativeAds.first()
                }

                Single.just(adCache.getValue(adKey))
            }
    }

    companion object {
        private const val TAG = "NativeAdServiceImpl"
    }
}

/*
 * Public entry point for a pool of native ads backed by NativeAd2PoolInternal. init stores a
 * listener and subscribes to the internal load, forwarding the result or an AdError. dispose
 * cancels subscriptions, disposes the internal pool, drops the listener and notifies the destroy
 * listener.
 */
package com.zenvitec.buzzad.benefit.nativead2.api

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2PoolInternal
import com.zenvitec.buzzad.benefit.presentation.FeedPromotionDestroyListener
import io.reactivex.disposables.CompositeDisposable

class NativeAd2Pool {
    private var initListener: NativeAd2PoolInitListener? = null
    private var destroyListener: FeedPromotionDestroyListener? = null
    private val disposables = CompositeDisposable()

    internal val internalPool: NativeAd2PoolInternal

    constructor(unitId: String) {
        val feedUnitId =
            BuzzAdBenefitBase.getInstance().config.feedConfig?.unitId
        internalPool = NativeAd2PoolInternal(unitId, feedUnitId)
    }

    constructor(nativeUnitId: String, feedUnitId: String) {
        internalPool = NativeAd2PoolInternal(nativeUnitId, feedUnitId)
    }

    fun dispose() {
        disposables.dispose()
        internalPool.dispose()
        initListener = null
        // The destroy listener is cleared after firing, so repeated dispose calls notify it only
        // once.
        destroyListener?.onDestroy()
        destroyListener = null
    }

    fun init(
        requestAdCount: Int,
        listener: NativeAd2PoolInitListener,
    ): NativeAd2Pool {
        // A second init replaces the listener, so results from an earlier load also go to the new
        // listener.
        initListener = listener
        internalPool.loadAds(requestAdCount)
            .subscribe(
                { initListener?.onLoaded(it) },
                { initListener?.onError(AdError(it)) },
            )
            .let { disposables.add(it) }
        return this
    }

    fun setFeedPromotionDestroyListener(listener: FeedPromotionDestroyListener) {
        destroyListener = listener
    }
}

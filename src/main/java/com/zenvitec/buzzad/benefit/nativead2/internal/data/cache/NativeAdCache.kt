package com.zenvitec.buzzad.benefit.nativead2.internal.data.cache

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzlib.logger.BuzzLog

/**
 * - the map of keys and its ads
 */
internal class NativeAdCache {

    // ads already assigned to an adKey
    private val adsByKey: HashMap<Int, NativeAd> = HashMap()
    // ad for next
    private var nextAd: NativeAd? = null
    // queue for next ad
    private val adQueue = ArrayDeque<NativeAd>()

    /**
     * A key keeps the first ad it gets. New keys take queued ads in arrival order. Returns null
     * before any ads are added or once the queue runs out.
     */
    fun getAd(adKey: Int): NativeAd? {
        if(adsByKey.containsKey(adKey)) {
            return adsByKey[adKey]
        }

        if(adsByKey.isEmpty() && adQueue.isEmpty()) {
            BuzzLog.e(TAG, "광고를 최초 할당받기 전 화면에 연결할 수 없습니다.")
            return null
        }

        if(adQueue.isEmpty()) {
            BuzzLog.e(TAG, "최초에 할당 받은 광고의 갯수보다 더 많은 갯수의 adKey를 사용할 수 없습니다.")
            return null
        }

        val ad = adQueue.removeFirst() // if ad is required in runtime, use the next ad in the queue
        adsByKey[adKey] = ad
        return ad
    }

    /**
     * Checks ad for next, swaps ads if exists, and then saves new ad under the key.
     * (new ad becomes [nextAd] and [nextAd] becomes returned.)
     *
     * @param [adKey] the key of the ad.
     * @param [newAd] new ad to update.
     * @return [NativeAd] the ad now saved under the key
     */
    fun replaceAd(adKey: Int, newAd: NativeAd): NativeAd {
        // With no nextAd, newAd goes straight under the key. Otherwise the waiting nextAd is
        // stored and newAd waits as the next one.
        var replacedAd = newAd
        nextAd?.let {
            nextAd = newAd
            replacedAd = it
        }
        adsByKey[adKey] = replacedAd
        return replacedAd
    }

    fun setNextAd(ad: NativeAd?) {
        this.nextAd = ad
    }

    fun peekNextAd() = nextAd

    /**
     * Does the same as clear().
     */
    fun dispose() {
        adQueue.clear()
        adsByKey.clear()
        nextAd = null
    }

    fun clear() {
        adsByKey.clear()
        adQueue.clear()
        nextAd = null
    }

    fun addAds(ads: List<NativeAd>) {
        adQueue.addAll(ads)
    }

    companion object {
        const val TAG = "NativeAdCache"
    }
}

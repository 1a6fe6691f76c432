package com.zenvitec.buzzad.benefit.presentation.nativead

import java.util.Collections
import java.util.WeakHashMap

/**
 * The native ads in use: one campaign may be held by several NativeAds (several loads or views),
 * and what one learns of it (its video's answer) is written on each. Held weakly, so an ad no
 * longer used drops out.
 */
class NativeAdPool {
    fun interface Action {
        fun onItem(ad: NativeAd)
    }

    private val ads = Collections.newSetFromMap(WeakHashMap<NativeAd, Boolean>())

    @Synchronized
    fun add(nativeAd: NativeAd) {
        ads.add(nativeAd)
    }

    /** Runs action on each ad in use of the campaign adId. */
    fun iterateAds(adId: Int, action: Action) {
        val matching = synchronized(this) { ads.filter { it.id == adId } }
        matching.forEach { action.onItem(it) }
    }

    companion object {
        private val instance = NativeAdPool()

        @JvmStatic
        fun getInstance() = instance
    }
}

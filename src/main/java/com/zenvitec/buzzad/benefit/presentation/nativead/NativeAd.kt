package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.Product
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An ad of a unit as the native ad views show it, with its state on this device (impressed,
 * clicked, participated) and the listeners told of its events. Listeners may remove themselves
 * while being told.
 */
class NativeAd(val unitId: String, val ad: Ad) {
    private val listeners = CopyOnWriteArrayList<NativeAdEventListener>()

    val nativeAdEventListeners: List<NativeAdEventListener>
        get() = listeners

    val id: Int
        get() = ad.id

    val revenueType: String?
        get() = ad.revenueType

    val title: String?
        get() = ad.title

    /** The product a shopping (CPS) ad sells, null for other ads. */
    val shoppingProduct: Product?
        get() = ad.product

    var impressed = false

    var isClicked = false

    var isParticipated = false
        private set

    var isRewarded = false
        private set

    /** Clicked and now doing the action the reward asks for (install, sign-up, ...), not yet participated. */
    val isParticipating: Boolean
        get() = isClicked && !isParticipated && ad.isActionTypeForClient

    /** The points the user can still get from this ad: none once participated. */
    val availableReward: Int
        get() = if (isParticipated) 0 else ad.reward

    fun addNativeAdEventListener(listener: NativeAdEventListener) {
        listeners.add(listener)
    }

    fun removeNativeAdEventListener(listener: NativeAdEventListener) {
        listeners.remove(listener)
    }

    /**
     * The reward was granted (or the server says it was before): the ad counts as participated.
     */
    fun markAsRewarded() {
        isParticipated = true
        isRewarded = true
    }

    /** The ad is no longer shown: nobody is told of its events any more. */
    fun dispose() {
        listeners.clear()
    }

    companion object {
        @JvmStatic
        fun fromAd(ad: Ad, unitId: String) = NativeAd(unitId, ad)
    }
}

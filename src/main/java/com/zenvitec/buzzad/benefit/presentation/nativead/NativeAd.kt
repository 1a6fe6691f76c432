package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.Product
import com.zenvitec.buzzad.benefit.presentation.NativeCampaign
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An ad of a unit as the native ad views show it, with its state on this device (impressed,
 * clicked, participated) and the listeners told of its events. Listeners may remove themselves
 * while being told. It is in the NativeAdPool while in use.
 */
class NativeAd(override val unitId: String, val ad: Ad) : NativeCampaign {
    private val listeners = CopyOnWriteArrayList<NativeAdEventListener>()
    private val extras = mutableMapOf<String, Any>()

    init {
        NativeAdPool.getInstance().add(this)
    }

    val nativeAdEventListeners: List<NativeAdEventListener>
        get() = listeners

    override val id: Int
        get() = ad.id

    override val clickBeacons: Collection<String>
        get() = ad.clickBeacons.orEmpty()

    val revenueType: String?
        get() = ad.revenueType

    val title: String?
        get() = ad.title

    /** The product a shopping (CPS) ad sells, null for other ads. */
    val shoppingProduct: Product?
        get() = ad.product

    var impressed = false

    var isClicked = false

    override var isParticipated = false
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

    override fun hasExtra(key: String) = extras.containsKey(key)

    override fun getExtra(key: String) = extras[key]

    override fun setExtra(key: String, value: Any) {
        extras[key] = value
    }

    /** The ad is no longer shown: nobody is told of its events any more. */
    fun dispose() {
        listeners.clear()
    }

    companion object {
        /** The answer to the ad's video click (a VideoAd), kept for when a later click fails. */
        const val EXTRA_KEY_VIDEO_AD = "EXTRA_KEY_VIDEO_AD"

        @JvmStatic
        fun fromAd(ad: Ad, unitId: String) = NativeAd(unitId, ad)
    }
}

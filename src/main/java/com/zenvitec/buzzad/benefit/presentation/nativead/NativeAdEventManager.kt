package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzlib.eventbus.BusEvent
import com.zenvitec.buzzlib.eventbus.EventBus

/**
 * The ad-data-changed events on the EventBus, and each attached view's subscription to them (kept
 * under the view's listener so it can be cancelled on detach).
 */
object NativeAdEventManager {
    val subscriptions = HashMap<NativeAdInternalEventListener, EventBus.EventSubscription>()

    class AdDataChangedEvent(val adId: Int) : BusEvent()
}

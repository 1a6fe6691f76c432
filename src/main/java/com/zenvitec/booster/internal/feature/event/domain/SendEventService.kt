package com.zenvitec.booster.internal.feature.event.domain

/**
 * Sends a user event of the publisher's app to Booster.
 */
internal interface SendEventService {
    fun sendEvent(event: Event)
}

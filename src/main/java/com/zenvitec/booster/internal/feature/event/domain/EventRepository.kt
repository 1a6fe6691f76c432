package com.zenvitec.booster.internal.feature.event.domain

/**
 * Stores an event and sends it to the Booster (or BI) events server.
 */
interface EventRepository {
    fun sendEvent(event: Event)
}

package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import xs.k0_2

/**
 * insertEvent reports its outcome as a RemoteEventResponse; insertEvents yields a list of events.
 */
internal interface RemoteEventDataSource {
    fun insertEvent(event: Event): k0_2<RemoteEventResponse>
    fun insertEvents(events: List<Event>): k0_2<List<Event>>
}

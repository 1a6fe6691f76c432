/*
 * Forwards one event straight to the repository; the call does not suspend and returns nothing.
 */
package com.zenvitec.buzzlib.insight.internal.domain.usecase

import com.zenvitec.buzzlib.insight.internal.data.model.event.Event
import com.zenvitec.buzzlib.insight.internal.domain.repository.EventsRepository

class SaveEventUseCase(private val eventsRepository: EventsRepository) {
    operator fun invoke(event: Event) {
        eventsRepository.saveEvent(event)
    }
}

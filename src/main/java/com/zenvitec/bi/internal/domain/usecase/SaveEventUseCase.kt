/*
 * Forwards each event passed to invoke straight to the repository's saveEvent and adds no logic of
 * its own.
 */
package com.zenvitec.bi.internal.domain.usecase

import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.domain.repository.EventsRepository

class SaveEventUseCase(private val eventsRepository: EventsRepository) {
    operator fun invoke(event: Event) {
        eventsRepository.saveEvent(event)
    }
}

package com.zenvitec.buzzlib.insight.presentation

import com.zenvitec.buzzlib.insight.internal.data.model.event.Event
import com.zenvitec.buzzlib.insight.internal.domain.usecase.SaveEventUseCase

/**
 * All overloads end in the five-argument trackEvent, which builds the event and hands it to the
 * use case.
 */
class EventTracker(private val saveEventUseCase: SaveEventUseCase) {

    /**
     * Event track with Optional
     *
     * @param unitId  the unit ID
     * @param type    the event type
     * @param name    the event name
     * @param attributes attribute map of the event
     * @param createdAt the timestamp the event created.
     */
    fun trackEvent(unitId: Long?, type: String, name: String, attributes: Map<String, Any?>?, createdAt: Long?) {
        val builder = Event.Builder()
            .unitId(unitId)
            .type(type)
            .name(name)
            .attributes(attributes)

        // createdAt is set only when given, so a null leaves the builder's own default in place.
        if (createdAt != null) {
            builder.createdAt(createdAt)
        }
        // Nothing is returned; the caller gets no sign of whether the event was stored or sent.
        saveEventUseCase(builder.build())
    }

    /**
     * Event track with attributes as an Optional
     *
     * @param unitId  the unit ID
     * @param type    the event type
     * @param name    the event name
     * @param attributes attribute map of the event
     */
    fun trackEvent(unitId: Long?, type: String, name: String, attributes: Map<String, Any?>?): Unit =
        trackEvent(unitId, type, name, attributes, null)

    /**
     * Event track
     *
     * @param unitId  the unit ID
     * @param type    the event type
     * @param name    the event name
     */
    fun trackEvent(unitId: Long?, type: String, name: String): Unit = trackEvent(unitId, type, name, null, null)
}

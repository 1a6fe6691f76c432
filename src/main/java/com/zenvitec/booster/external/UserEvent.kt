/*
 * Holds an event name with optional values, and a secondary constructor copies both from an
 * internal Event.
 */
package com.zenvitec.booster.external

import com.zenvitec.booster.internal.feature.event.domain.Event

data class UserEvent(
        val name: String,
        val values: Map<String, Any>? = null
) {
    constructor(event: Event) : this(
            name = event.eventName,
            values = event.eventValues
    )
}

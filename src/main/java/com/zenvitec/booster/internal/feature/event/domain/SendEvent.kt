/*
 * Use case that hands each event straight to the send service.
 */
package com.zenvitec.booster.internal.feature.event.domain

internal class SendEvent(private val sendEventService: SendEventService) {
    operator fun invoke(event: Event) {
        sendEventService.sendEvent(event)
    }
}

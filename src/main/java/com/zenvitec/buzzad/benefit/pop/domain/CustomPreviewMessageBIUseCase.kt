/*
 * Sends analytics events for preview message interactions: click, close by icon, close by swipe,
 * close by countdown, and show. Each public method picks an event type and hands off to one shared
 * path. That path derives the event name from the concrete view class and builds the attribute map
 * from the session, adding the message as well for recognised views.
 */
package com.zenvitec.buzzad.benefit.pop.domain

import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.message.PopAdMessageView
import com.zenvitec.buzzad.benefit.pop.message.PopArticleMessageView
import com.zenvitec.buzzad.benefit.pop.message.PopCustomMessageView
import com.zenvitec.buzzad.benefit.pop.message.PopMessageView
import com.zenvitec.buzzad.benefit.pop.message.PopPedometerMessageView

import java.util.LinkedHashMap

class CustomPreviewMessageBIUseCase(
    private val popEventTracker: PopEventTracker
) {
    /**
     * A null view and any view class not listed here both fall through to POP.
     */
    private fun resolveEventName(popMessageView: PopMessageView?): PopEventTracker.EventName {
        return when (popMessageView) {
            is PopAdMessageView -> PopEventTracker.EventName.AD_PREVIEW
            is PopArticleMessageView -> PopEventTracker.EventName.CONTENT_PREVIEW
            is PopCustomMessageView -> PopEventTracker.EventName.CUSTOM_PREVIEW
            is PopPedometerMessageView -> PopEventTracker.EventName.PEDOMETER_PREVIEW
            else -> PopEventTracker.EventName.POP
        }
    }

    private fun trackPreviewEvent(
        previewMessageView: PopMessageView?,
        eventType: PopEventTracker.EventType,
        popEventSession: PopEventSession?
    ) {
        val eventName = resolveEventName(previewMessageView)
        // The POP branch leaves message attributes out, so a null view never reaches
        // buildMessageAttributeMap.
        if (resolveEventName(previewMessageView) == PopEventTracker.EventName.POP) {
            val attributes = LinkedHashMap<String, Any>()
            attributes.putAll(popEventTracker.buildSessionAttributeMap(popEventSession))
            popEventTracker.trackEvent(eventType, eventName, attributes)
        } else {
            val attributes = LinkedHashMap<String, Any>()
            attributes.putAll(popEventTracker.buildSessionAttributeMap(popEventSession))
            // Message attributes are added after the session ones. On a shared key the message
            // value wins, while LinkedHashMap keeps the key in its first position.
            attributes.putAll(popEventTracker.buildMessageAttributeMap(previewMessageView))
            popEventTracker.trackEvent(eventType, eventName, attributes)
        }
    }

    /**
     * Only click requires a non-null view. The other events accept null and then log as POP with
     * session attributes only.
     */
    fun trackPreviewClickEvent(popMessageView: PopMessageView, popEventSession: PopEventSession?) {
        trackPreviewEvent(popMessageView, PopEventTracker.EventType.CLICK, popEventSession)
    }

    fun trackPreviewCloseOnIconTouchEvent(
        popMessageView: PopMessageView?,
        popEventSession: PopEventSession?
    ) {
        trackPreviewEvent(
            popMessageView,
            PopEventTracker.EventType.POP_CLOSE_ICON_TOUCH,
            popEventSession
        )
    }

    fun trackPreviewSwipeToCloseEvent(
        popMessageView: PopMessageView?,
        popEventSession: PopEventSession?
    ) {
        trackPreviewEvent(
            popMessageView,
            PopEventTracker.EventType.POP_CLOSE_SWIPE,
            popEventSession
        )
    }

    fun trackPopCloseCountdownEvent(
        popMessageView: PopMessageView?,
        popEventSession: PopEventSession?
    ) {
        trackPreviewEvent(
            popMessageView,
            PopEventTracker.EventType.POP_CLOSE_COUNTDOWN,
            popEventSession
        )
    }

    fun trackShowEvent(popMessageView: PopMessageView?, popEventSession: PopEventSession?) {
        trackPreviewEvent(
            popMessageView,
            PopEventTracker.EventType.SHOW,
            popEventSession
        )
    }
}

/*
 * Sends user events to listeners kept in the companion's list, called in order on the caller's
 * thread, and to the BI pipeline through the tracker instance that init builds and injects. Both
 * track overloads go through dispatch, so listeners are notified even before init, when BI sending
 * is skipped after logging an error. Page session listeners are kept per page and notified only by
 * the start and end calls.
 */
package com.zenvitec.booster.internal.feature.userevent

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterPageSessionListener
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.external.UserEvent
import com.zenvitec.booster.external.UserEventListener
import com.zenvitec.booster.internal.di.BuzzBoosterComponent
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIScope
import com.zenvitec.booster.internal.feature.bievent.domain.SendBIEvent
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.infrastructure.EventValueMapper
import com.zenvitec.booster.internal.library.logger.BuzzLog
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Dispatches [UserEvent]s to two sinks: app-registered [UserEventListener]s and the bi_events
 * pipeline.
 */
@BoosterBIScope
public class UserEventTracker {

    /**
     * Assigned by the inject call in init before the tracker is published as instance.
     */
    internal lateinit var sendBIEvent: SendBIEvent

    private val eventValueMapper: EventValueMapper = EventValueMapper()

    private fun sendToBI(userEvent: UserEvent) {
        // userId is null while BuzzBooster has no user, and a null values map is sent as an empty
        // one.
        val event = Event(
            userId = BuzzBooster.user?.userId,
            eventName = userEvent.name,
            eventValues = eventValueMapper.eventValuesFrom(userEvent.values ?: emptyMap()),
        )
        sendBIEvent(event)
    }

    internal companion object {
        @Volatile
        internal var instance: UserEventTracker? = null

        /**
         * Notified when an event is [track]ed.
         */
        internal val listeners: MutableList<UserEventListener> = mutableListOf()

        private val pageSessionListeners = mutableMapOf<Page, CopyOnWriteArrayList<BuzzBoosterPageSessionListener>>()

        @JvmStatic
        internal fun init(buzzBoosterComponent: BuzzBoosterComponent) {
            // Each call builds and injects a fresh tracker and replaces instance; the lock keeps
            // concurrent init calls from interleaving.
            synchronized(this) {
                val tracker = UserEventTracker()
                buzzBoosterComponent.biComponent().build().inject(tracker)
                instance = tracker
            }
        }

        private fun dispatch(userEvent: UserEvent) {
            if (instance == null) {
                BuzzLog.e("UserEventTracker", "UserEventTracker is not initialized")
            }
            for (listener in listeners) {
                listener.onUserEvent(userEvent)
            }
            instance?.sendToBI(userEvent)
        }

        /**
         * Records a [UserEvent] into the dispatch pipeline; delivers it to all registered
         * [UserEventListener]s and forwards it to the bi_events pipeline.
         */
        fun track(name: String, values: Map<UserEventValueKey, Any?>? = null) {
            // For example track("x", mapOf(UserEventValueKey.INDEX to 2)) dispatches a UserEvent
            // named "x" with values {"index" to 2}; keys cannot collide because every enum value
            // string is distinct.
            dispatch(
                UserEvent(
                    name,
                    values
                        ?.mapKeys {
                            it.key.value
                        } as Map<String, Any>?,
                ),
            )
        }

        /**
         * Same as above but named by the enum value, so UserEventType.PAGE_VISIT is sent as
         * "bb_visit".
         */
        fun track(userEventType: UserEventType, values: Map<UserEventValueKey, Any?>? = null) {
            dispatch(
                UserEvent(
                    userEventType.value,
                    values
                        ?.mapKeys {
                            it.key.value
                        } as Map<String, Any>?,
                ),
            )
        }

        fun addPageSessionListener(page: Page, listener: BuzzBoosterPageSessionListener) {
            if (pageSessionListeners[page] == null) {
                // The per-page list is created on first add and stays in the map after its last
                // listener is removed; copy-on-write lets a listener remove itself while start or
                // end iterates.
                pageSessionListeners[page] = CopyOnWriteArrayList()
            }
            pageSessionListeners[page]?.add(listener)
        }

        fun removePageSessionListener(page: Page, listener: BuzzBoosterPageSessionListener) {
            pageSessionListeners[page]?.remove(listener)
        }

        fun trackPageSessionStart(page: Page) {
            // A page with no list yet gets an empty one, so the call does nothing.
            val listeners = pageSessionListeners[page] ?: listOf()
            for (listener in listeners) {
                listener.onStart()
            }
        }

        fun trackPageSessionEnd(page: Page) {
            val listeners = pageSessionListeners[page] ?: listOf()
            for (listener in listeners) {
                listener.onEnd()
            }
        }
    }
}

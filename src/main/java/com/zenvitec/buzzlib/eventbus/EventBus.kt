/*
 * Delivers BusEvent objects to subscribers grouped by tag, and calls without a tag use one common
 * tag. Each tag has one shared flow, created lazily on first subscribe. An event published to a
 * tag that nobody has subscribed to is dropped. register collects the flow in a main-thread
 * supervisor scope and wraps that job in an EventSubscription. clear cancels all such jobs and
 * forgets every flow.
 */
package com.zenvitec.buzzlib.eventbus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

public object EventBus {

    private const val COMMON_TAG: String = "com.zenvitec.lib.eventbus.COMMON_TAG"

    private val taggedFlows = ConcurrentHashMap<Any, MutableSharedFlow<BusEvent>>()

    /**
     * With SupervisorJob, one failing callback does not cancel the others; Main.immediate runs
     * callbacks on the main thread, with no redispatch when already on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @JvmStatic
    public fun clear() {
        scope.coroutineContext.cancelChildren()
        taggedFlows.clear()
    }

    // --- Core APIs ---
    @JvmStatic
    public fun publish(event: BusEvent, tag: Any) {
        // tryEmit does not suspend; if a slow collector has filled the 256 extra buffer slots, the
        // event is not delivered.
        taggedFlows[tag]?.tryEmit(event)
    }

    @JvmStatic
    public fun publish(event: BusEvent) {
        publish(event, COMMON_TAG)
    }

    @JvmStatic
    public fun <T : BusEvent> register(
        eventType: Class<T>,
        tag: Any,
        callback: EventCallback<T>
    ): EventSubscription {
        val flow = subscribe(eventType, tag)
        val subscription = scope.launch {
            flow.collect { callback.onEvent(it) }
        }
        return EventSubscription(subscription)
    }

    public fun <T : BusEvent> subscribe(eventType: Class<T>, tag: Any): Flow<T> {
        // All subscribers of a tag share this flow and it has no replay, so events published
        // before collection starts are never seen.
        val flow = taggedFlows.getOrPut(tag) { MutableSharedFlow(extraBufferCapacity = 256) }
        return flow.filter { eventType.isInstance(it) }
            .map { eventType.cast(it)!! } // cast safe by filter
    }

    public fun <T : BusEvent> subscribe(eventType: Class<T>): Flow<T> {
        return subscribe(eventType, COMMON_TAG)
    }

    @JvmStatic
    public fun <T : BusEvent> register(
        eventType: Class<T>,
        callback: EventCallback<T>
    ): EventSubscription {
        return register(eventType, COMMON_TAG, callback)
    }

    @Suppress("unused")
    public class CompositeEventSubscription {
        private val subscriptions = ArrayList<EventSubscription>()

        public fun add(subscription: EventSubscription) {
            subscriptions.add(subscription)
        }

        public fun clear() {
            subscriptions.forEach { it.cancel() }
            subscriptions.clear()
        }

        public fun dispose() {
            clear()
        }
    }

    @Suppress("unused")
    public class EventSubscription(private val job: Job) {
        public fun cancel() {
            job.cancel()
        }

        /**
         * This is also true once the job has completed or failed, not only after cancel.
         */
        public fun isCancelled(): Boolean = !job.isActive
    }

    public fun interface EventCallback<T> {
        public fun onEvent(event: T)
    }
}

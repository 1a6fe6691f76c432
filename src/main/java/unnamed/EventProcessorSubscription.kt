package unnamed

import com.zenvitec.buzzlib.insight.internal.data.EventsRepositoryImpl
import com.zenvitec.buzzlib.logger.BuzzLog

/**
 * Subscribes the repository's event processor, logging any failure instead of rethrowing it.
 */
internal suspend fun runSuspend(repository: EventsRepositoryImpl) {
    try {
        // If subscribing fails, the processor stays unsubscribed, and the caller sees a normal
        // return.
        repository.subscribeEventProcessor()
    } catch (e: Exception) {
        BuzzLog.e("EventsRepositoryImpl", "subscribeEventProcessor error: $e")
    }
}

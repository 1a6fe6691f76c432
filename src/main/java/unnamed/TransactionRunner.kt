/*
 * Emits a query result once at start and again after Room reports a change to any watched table.
 * The query runs on the transaction dispatcher when inTransaction is set, and on the query
 * dispatcher otherwise. Invalidations reach the loop through a conflated channel, and the observer
 * is removed when collection ends or fails.
 */
package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun <R> FlowCollector<R>.TransactionRunner(
    inTransaction: Boolean,
    db: RoomDatabase,
    tableNames: Array<String>,
    callable: Callable<R>
) {
    coroutineScope {
        val continuationInterceptor = if (inTransaction) {
            db.transactionDispatcher
        } else {
            db.getQueryDispatcher()
        }
        // Conflated, so several invalidations in a row cause a single new query
        val invalidations = Channel<Unit>(Channel.CONFLATED)
        val invalidationObserver = object : InvalidationTracker.Observer(tableNames) {
            override fun onInvalidated(tables: MutableSet<String>) {
                invalidations.trySend(Unit)
            }
        }
        // Queues the first run so that a value is emitted before any table changes.
        invalidations.trySend(Unit)
        db.getInvalidationTracker().addObserver(invalidationObserver)
        try {
            for (signal in invalidations) {
                // Only the query switches dispatcher, and emit stays in the collector's context.
                emit(withContext(continuationInterceptor) { callable.call() })
            }
        } finally {
            db.getInvalidationTracker().removeObserver(invalidationObserver)
        }
    }
}

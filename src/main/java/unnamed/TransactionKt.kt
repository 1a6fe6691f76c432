/*
 * Runs Room database work in a transaction coroutine and exposes table invalidations as a flow.
 * withTransaction reuses a transaction dispatcher already in the caller's context, so a nested
 * call stays inside the current transaction. Otherwise it passes the block to
 * startTransactionCoroutine, which suspends until a TransactionRunnable on the database's
 * transaction executor resumes it. createTransactionContext combines a dispatcher, a
 * TransactionElement, and a thread-local id derived from that element's identity hash.
 */
package unnamed

import androidx.room.RoomDatabase
import java.util.concurrent.RejectedExecutionException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.suspendCancellableCoroutine

private suspend fun RoomDatabase.startTransactionCoroutine(
    context: CoroutineContext,
    block: Function2<*, *, *>
): Any? = suspendCancellableCoroutine { continuation ->
    try {
        this.transactionExecutor.execute(TransactionRunnable(context, continuation, this, block))
    } catch (exception: RejectedExecutionException) {
        // If the executor refuses the task, the coroutine is cancelled with an
        // IllegalStateException instead of staying suspended.
        continuation.cancel(IllegalStateException("Unable to acquire a thread to perform the database transaction.", exception))
    }
}

private fun RoomDatabase.createTransactionContext(dispatcher: TaskDispatcher): CoroutineContext {
    val transactionElement = TransactionElement(dispatcher)
    val threadLocalElement = suspendingTransactionId.asContextElement(System.identityHashCode(transactionElement))
    return dispatcher.plus(transactionElement).plus(threadLocalElement)
}

fun RoomDatabase.invalidationTrackerFlow(tables: Array<String>, inTransaction: Boolean = true) =
    callbackFlow(InvalidationTrackerProducer(inTransaction, this, tables, null))

@Suppress("UNCHECKED_CAST")
suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R {
    var transactionDispatcher: CoroutineContext? = null
    val transactionBlock = TransactionBlock(this, block, null)
    val transactionElement = coroutineContext[TransactionElement.Key]
    if (transactionElement != null) {
        transactionDispatcher = transactionElement.transactionDispatcher
    }
    return if (transactionDispatcher != null) withContext(transactionDispatcher, transactionBlock) as R
    else this.startTransactionCoroutine(coroutineContext, transactionBlock) as R
}

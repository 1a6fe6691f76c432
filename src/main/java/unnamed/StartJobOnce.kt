package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Launches a new [Job] and stores it in the given [holder] if no other [Job] is stored there.
 * Returns `true` if the new [Job] was stored and `false` if another [Job] was found.
 */
suspend fun CoroutineScope.startJobOnce(holder: JobHolder): Boolean {
    // Taking the stored job out first lets the new job cancel and await it before running.
    val cachedJob = holder.activeJob.getAndSet(null)
    val newJob = launch {
        cachedJob?.cancelAndJoin()
        // only execute the block if we're the active job
        if (coroutineContext.job === holder.activeJob.get()) {
            holder.runTask()
        }
    }
    // Retries while the slot stays empty; returns false once another caller's job occupies it.
    while (true) {
        if (holder.activeJob.compareAndSet(null, newJob)) {
            return true
        }
        val existing = holder.activeJob.get()
        if (existing != null) {
            return false
        }
    }
}

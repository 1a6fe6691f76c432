/*
 * Records a LockOwner made from the caller's Job and priority through tryMutateOrCancel, then runs
 * action under mutex. On exit it clears the owner only while that owner is still this one, and
 * then unlocks.
 */
package unnamed

import kotlin.coroutines.coroutineContext

suspend fun MutexHolder.withLockCoroutine(
    priority: MutationPriority,
    action: suspend (Any?) -> Any?,
    receiver: Any?
): Any? {
    val job = coroutineContext[CoroutineJob.Key]!!
    val newOwner = MutexHolder.LockOwner(priority, job)
    this.tryMutateOrCancel(newOwner)
    val mutex = this.mutex
    mutex.lock(null)
    try {
        return action(receiver)
    } finally {
        // only clear the owner if it is still ours
        val curOwner = this.owner
        while (!curOwner.compareAndSet(newOwner, null) && curOwner.get() === newOwner) {
        }
        mutex.unlock(null)
    }
}

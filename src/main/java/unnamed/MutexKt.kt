/*
 * Declares a lock taken by suspending or by a non-waiting try, then released, each with optional
 * owner.
 */
package unnamed

interface Mutex {
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "Mutex.onLock deprecated without replacement. For additional details please refer to #2794"
    )
    val onLock: Any

    suspend fun lock(owner: Any? = null)

    fun tryLock(owner: Any? = null): Boolean

    fun unlock(owner: Any? = null)
}

/*
 * Wraps a millisecond value that derives microseconds and whole seconds, and subtracts two values
 * into a Duration.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.serialization.Serializable

@Serializable
data class TimeValue(
    val ms: Long
) {
    val us: Long = ms.times(1000)
    /**
     * Truncates, so 1999 ms gives 1 second.
     */
    val seconds: Long = ms.div(1000)

    operator fun minus(time: TimeValue): Duration {
        return (ms - time.ms).milliseconds
    }

    override fun toString(): String = "Time(ms=$ms)"
}

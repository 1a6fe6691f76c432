// Stand-in for the embedded confetti library (Konfetti 2 API), which is not served.
package inc.rowem.passicon.confetti.core.emitter

import java.util.concurrent.TimeUnit

/** How long a burst lasts; [perSecond] gives its rate. */
class Emitter(val duration: Long, val timeUnit: TimeUnit = TimeUnit.MILLISECONDS) {
    fun perSecond(amount: Int): EmitterConfig = EmitterConfig(this, amount)
}

/** A burst's duration and particles per second. */
data class EmitterConfig(val emitter: Emitter, val amountPerSecond: Int) {
    /** Number of pieces the burst makes. */
    val total: Int get() = (emitter.timeUnit.toMillis(emitter.duration) * amountPerSecond / 1000).toInt()
}

/*
 * Starts, at most once per process because of the compareAndSet on started, a coroutine on the
 * Android UI main dispatcher that runs drainWrites on a one-slot channel, then registers a global
 * snapshot write observer built from that same channel.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

// Registers the global snapshot write observer only once.
internal object GlobalWriteTracker {
    private val started = AtomicBoolean(false)
    private val stopped = AtomicBoolean(false)

    fun ensureStarted() {
        if (started.compareAndSet(false, true)) {
            val channel = Channel<Any>(1)
            CoroutineScope(AndroidUiDispatcher.Main).launch {
                drainWrites(channel)
            }

            Snapshot.registerGlobalWriteObserver(writeObserver(channel))
        }
    }
}

package unnamed

import androidx.compose.runtime.withInfiniteAnimationFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class LocationPoller(private val locationMonitor: LocationMonitor) {

    // Checks the on-screen location once per frame while the scope stays active.
    internal suspend fun poll(coroutineScope: CoroutineScope) {
        while (coroutineScope.isActive) {
            // Waiting for the next frame paces the loop, so the location is checked at most once
            // per frame.
            withInfiniteAnimationFrameNanos { }
            locationMonitor.pollForLocationOnScreenChange()
        }
    }
}

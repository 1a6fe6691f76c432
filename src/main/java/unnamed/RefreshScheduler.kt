package unnamed

import android.view.View
import droom.daro.view.ScheduledRefreshTask
import java.util.Timer

/**
 * Runs the view's refresh once, the given number of seconds after schedule(). A new schedule
 * replaces a pending one; zero or fewer seconds schedules nothing. The timer fires off the main
 * thread, so the refresh is posted to the view.
 */
class RefreshScheduler(
    private val view: View,
    private val onRefresh: () -> Unit,
) {
    private var timer: Timer? = null

    fun schedule(seconds: Int) {
        cancel()
        if (seconds <= 0) {
            return
        }
        timer = Timer().also { it.schedule(ScheduledRefreshTask(this), seconds * 1000L) }
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }

    fun onExpired() {
        timer = null
        view.post { onRefresh() }
    }
}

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
    private var timerName: String? = null
    private var timerCount = 0

    @Synchronized
    fun schedule(seconds: Int) {
        cancel()
        if (seconds <= 0) {
            return
        }
        val name = "RefreshScheduler-${++timerCount}"
        timerName = name
        timer = Timer(name).also { it.schedule(ScheduledRefreshTask(this), seconds * 1000L) }
    }

    @Synchronized
    fun cancel() {
        timer?.cancel()
        timer = null
        timerName = null
    }

    @Synchronized
    fun onExpired() {
        if (Thread.currentThread().name == timerName) {
            timer = null
            timerName = null
        }
        view.post { onRefresh() }
    }
}

/*
 * A TimerTask that, when run, calls onExpired on its RefreshScheduler.
 */
package droom.daro.view

import java.util.TimerTask
import unnamed.RefreshScheduler

public class ScheduledRefreshTask(
    private val scheduler: RefreshScheduler,
) : TimerTask() {
    override fun run() {
        scheduler.onExpired()
    }
}

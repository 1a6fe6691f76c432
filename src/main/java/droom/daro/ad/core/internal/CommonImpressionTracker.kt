/*
 * Polls a view on the main thread until at least half of it is visible, then checks again 500 ms
 * later and fires the callback if it is still visible. While the view has no size or is not
 * visible enough, the check reschedules itself every 100 ms, and a failed second check returns to
 * polling. Only one pending runnable is kept, so stopTracking can cancel whichever step is
 * waiting. markAsTracked ends tracking without firing the callback.
 */
package droom.daro.ad.core.internal

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import droom.daro.ad.util.ViewUtil

/**
 * Common impression tracker for tracking ad view visibility with 50% visibility threshold
 */
internal class CommonImpressionTracker(
    private val view: View,
    private val onImpressionTracked: () -> Unit,
) {
    private val handler = Handler(Looper.getMainLooper())
    private var impressionChecker: Runnable? = null
    /**
     * Set only when the callback fires or by markAsTracked. Once it is true, every path stops
     * rescheduling, so the callback runs at most once per instance.
     */
    private var impressionTracked = false

    companion object {
        private const val TAG = "CommonImpressionTracker"

        // Delays for impression checks
        const val IMPRESSION_CHECK_DELAY_MS = 100L
        const val IMPRESSION_VISIBLE_DELAY_MS = 500L
    }

    /**
     * Start tracking impression visibility
     */
    fun startTracking() {
        if (!impressionTracked) {
            Log.d(TAG, "Starting impression tracking for ${view::class.simpleName}")
            scheduleNextCheck()
        }
    }

    /**
     * Stop tracking impression visibility
     */
    fun stopTracking() {
        Log.d(TAG, "Stopping impression tracking")
        // Only cancels the pending runnable. The tracked flag stays false, so a later
        // startTracking resumes polling from the start.
        impressionChecker?.let { handler.removeCallbacks(it) }
    }

    private fun scheduleNextCheck() {
        if (impressionTracked) return
        // Removing the previous runnable keeps a single pending check, so repeated starts do not
        // create parallel polling chains.
        impressionChecker?.let { handler.removeCallbacks(it) }
        impressionChecker = Runnable { if (!impressionTracked) checkImpressionVisibility() }
        handler.postDelayed(impressionChecker!!, IMPRESSION_CHECK_DELAY_MS)
    }

    private fun checkImpressionVisibility() {
        if (impressionTracked) {
            Log.d(TAG, "Impression already tracked, stopping checks")
            return
        }

        val viewWidth = view.width
        val viewHeight = view.height

        Log.d(TAG, "View dimensions: ${viewWidth}x${viewHeight}")

        // Zero width or height means the view is not laid out yet. With these delays, the earliest
        // impression comes about 600 ms after startTracking: a 100 ms first check plus the 500 ms
        // second check.
        if (viewWidth > 0 && viewHeight > 0) {
            // Check visibility with 50% threshold using ViewUtil
            val minVisibleRatio = 0.5f
            val isActuallyVisible = ViewUtil.isActuallyVisible(view, minVisibleRatio)

            Log.d(TAG, "Visibility check - isVisible: $isActuallyVisible, threshold: $minVisibleRatio")

            if (isActuallyVisible) {
                // View is visible, start tracking after delay
                Log.d(TAG, "View is visible, waiting ${IMPRESSION_VISIBLE_DELAY_MS}ms for impression")
                impressionChecker = Runnable {
                    if (!impressionTracked && ViewUtil.isActuallyVisible(view, minVisibleRatio)) {
                        Log.d(TAG, "Impression tracked successfully!")
                        impressionTracked = true
                        onImpressionTracked()
                    } else if (!impressionTracked) {
                        Log.d(TAG, "View no longer visible after waiting, continuing checks")
                        // View not visible anymore, continue checking
                        scheduleNextCheck()
                    }
                }
                handler.postDelayed(impressionChecker!!, IMPRESSION_VISIBLE_DELAY_MS)
            } else {
                // View not visible yet, keep checking
                Log.d(TAG, "View not visible, continuing checks in ${IMPRESSION_CHECK_DELAY_MS}ms")
                scheduleNextCheck()
            }
        } else {
            // View not laid out yet, keep checking
            Log.d(TAG, "View has no dimensions yet, retrying in ${IMPRESSION_CHECK_DELAY_MS}ms")
            scheduleNextCheck()
        }
    }
    fun markAsTracked() {
        Log.d(TAG, "Marking impression as tracked")
        impressionTracked = true
        stopTracking()
    }
}

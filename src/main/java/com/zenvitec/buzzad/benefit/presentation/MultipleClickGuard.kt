/*
 * Debounces clicks by running onClick only when at least interval milliseconds have passed since
 * the last accepted click.
 */
package com.zenvitec.buzzad.benefit.presentation

import com.zenvitec.buzzlib.logger.BuzzLog

class MultipleClickGuard {

    companion object {
        const val TAG = "MultipleClickGuard"
        const val DEFAULT_INTERVAL = 500L
    }

    var interval = DEFAULT_INTERVAL
    private var lastClickTimeMillis = 0L

    fun tryClick(clickTimeMillis: Long = System.currentTimeMillis(), onClick: () -> Unit) {
        // If the stored time is later than the new click, as happens when the clock moves back,
        // the click is accepted and resets the stored time instead of blocking clicks. For
        // example, with interval 500 and the last accepted click at 1000, a click at 1400 is
        // logged and dropped, and one at 1500 runs.
        if (lastClickTimeMillis > clickTimeMillis) {
            lastClickTimeMillis = clickTimeMillis
            onClick()
        } else if (clickTimeMillis - lastClickTimeMillis >= interval) {
            lastClickTimeMillis = clickTimeMillis
            onClick()
        } else {
            BuzzLog.d(TAG, "$TAG: tryClick: interval not passed")
        }
    }
}

package unnamed

import droom.daro.logger.AdLogger
import droom.daro.view.DaroAdView
import kotlinx.coroutines.delay

/**
 * Waits for the validation delay, then checks whether the current ad was impressed
 * and reports a failed impression otherwise.
 */
suspend fun DaroAdView.validateImpression() {
    AdLogger.d("ImpressionChecker", d, "Starting impression validation")

    // Suspends before checking, so the result reflects the ad shown after the wait; cancellation
    // here skips both the clearing and the check.
    delay(o)

    // Validation has run; clear the pending reference
    n = null

    // Check if impression is valid
    val isValid = isCurrentAdImpressed()

    if (!isValid) {
        // Impression validation failed
        AdLogger.d("ImpressionChecker", d, "Impression validation failed")
        onImpressionFailed()
    } else {
        // Impression validation succeeded
        AdLogger.d("ImpressionChecker", d, "Impression validated successfully")
    }
}

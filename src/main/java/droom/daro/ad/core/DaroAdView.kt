package droom.daro.ad.core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import droom.daro.ad.core.internal.CommonImpressionTracker

/**
 * Base class for all ad display views (banner, interstitial, etc.)
 * Provides common impression tracking functionality
 */
abstract class DaroAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    // Common impression tracking
    private var impressionTracker: CommonImpressionTracker? = null

    /**
     * Abstract method to be called when impression is tracked
     * Subclasses should implement this to handle ad-specific impression logic
     */
    abstract fun onImpressionTracked()

    /**
     * Stop the checks before detaching so the tracker stops measuring a view that has left the
     * window.
     */
    override fun onDetachedFromWindow() {
        stopImpressionTracking()
        super.onDetachedFromWindow()
    }

    /**
     * Start impression tracking using common implementation
     * This method can be called by subclasses to enable impression tracking
     */
    fun startImpressionTracking() {
        // Each call makes a new tracker, and it starts with no impression recorded.
        impressionTracker = CommonImpressionTracker(
            view = this,
            onImpressionTracked = ::onImpressionTracked,
        )

        // Posting lets the current layout pass finish first, so the first check is more likely to
        // see non-zero dimensions.
        post {
            impressionTracker?.startTracking()
        }
    }

    /**
     * Stop impression tracking
     * This method can be called by subclasses to clean up impression tracking
     */
    fun stopImpressionTracking() {
        impressionTracker?.stopTracking()
    }
}

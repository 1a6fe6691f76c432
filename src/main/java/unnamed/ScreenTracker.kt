package unnamed

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent

/**
 * Screen-view logging of AnalyticsTracker.logScreenView: a screen_view event is sent when the screen
 * differs from the last one logged, so re-entering the same screen (resume, tab re-select) logs once.
 */
object ScreenTracker {
    private var lastScreenName: String? = null

    @JvmStatic
    fun logScreenIfNeeded(screenName: String) {
        if (screenName == lastScreenName) return
        lastScreenName = screenName
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        }
    }
}

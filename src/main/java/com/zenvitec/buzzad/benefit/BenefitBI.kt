package com.zenvitec.buzzad.benefit

import android.content.Context
import com.zenvitec.buzzlib.insight.BI
import com.zenvitec.buzzlib.insight.BIConfig
import retrofit2.Retrofit

/**
 * The SDK's analytics ("insight") facade: the trackers send their events here, and BI stores them
 * and posts them to the server in batches. Nothing is tracked before [init] (done by the SDK's
 * init) or after ZenvitecSdk.disableBuzzInsight().
 */
object BenefitBI {
    @Volatile
    private var bi: BI? = null

    @JvmStatic
    fun init(context: Context, appId: String, retrofit: Retrofit) {
        if (bi == null) {
            bi = BI(context.applicationContext, BIConfig.Builder(appId, appId, retrofit).build())
        }
    }

    private fun tracker(): BI? = if (BuzzAdBenefitBase.isBuzzInsightEnabled) bi else null

    @JvmStatic
    fun trackEvent(unitId: String?, eventType: String, eventName: String) {
        tracker()?.trackEvent(unitId, eventType, eventName)
    }

    @JvmStatic
    fun trackEvent(unitId: String?, eventType: String, eventName: String, attributes: Map<String, *>?) {
        val bi = tracker() ?: return
        if (attributes == null) {
            bi.trackEvent(unitId, eventType, eventName)
        } else {
            bi.trackEvent(unitId, eventType, eventName, attributes.mapKeys { it.key })
        }
    }

    @JvmStatic
    @JvmName("trackEventWithParams")
    fun trackEvent(unitId: String?, eventType: String, eventName: String, params: MutableMap<String, Any?>) {
        trackEvent(unitId, eventType, eventName, attributes = params)
    }

    /**
     * The benefit hub's current BI session (null before its first event and after its end), and
     * the time of its last event; the hub's tracker reports both here.
     */
    @Volatile
    var benefitHubSessionId: String? = null
        private set

    @Volatile
    var lastBenefitHubEventTime: Long = 0L
        private set

    @JvmStatic
    fun onBenefitHubSessionStart(context: Context, sessionId: String?) {
        benefitHubSessionId = sessionId
    }

    @JvmStatic
    fun onBenefitHubEvent(context: Context, unitId: String, sessionId: String?, time: Long) {
        benefitHubSessionId = sessionId
        lastBenefitHubEventTime = time
    }

    /**
     * Tracks the end of a benefit hub session (type "feed", name "session_end") with its id, start
     * and last event times and its length.
     */
    @JvmStatic
    fun trackSessionEndEvent(context: Context, sessionStartTime: Long, lastEventTime: Long, unitId: String, sessionId: String?) {
        trackEvent(
            unitId,
            "feed",
            "session_end",
            mapOf(
                "session_id" to sessionId,
                "session_start_time" to sessionStartTime,
                "last_event_time" to lastEventTime,
                "session_duration" to lastEventTime - sessionStartTime,
            ),
        )
        if (benefitHubSessionId == sessionId) benefitHubSessionId = null
    }
}

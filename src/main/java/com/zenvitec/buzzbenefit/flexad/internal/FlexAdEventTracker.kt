/*
 * Sends flex-ad analytics events to BenefitBI, each built on a common map from buildBaseParams
 * with app, unit and session ids, a timestamp and the experiments map as JSON. Per-instance state
 * limits impressions, clicks and rewards to one event per ad id, and keeps timestamps that later
 * events turn into durations. The timing fields depend on call order: trackAdImpression before
 * trackAdClickIfNeeded, trackRefreshShow before trackRefreshClick, and trackVideoStart before
 * trackVideoComplete; otherwise the duration is sent as 0 or left out. resetVastState re-arms
 * notifyPlaybackEnded between VAST ads but leaves the per-ad sets untouched.
 */
package com.zenvitec.buzzbenefit.flexad.internal

import com.zenvitec.buzzad.benefit.BenefitBI
import com.zenvitec.buzzlib.logger.BuzzLog
import com.google.gson.Gson

internal class FlexAdEventTracker(
    private val unitId: String,
    private val appId: String,
    private val sessionId: String,
) {
    companion object {
        private const val TAG_TRACKER = "flextracker"
        private const val EVENT_TYPE = "flexad"
        private const val REASON_PLAYBACK_ENDED = "playback_ended"
        private const val REASON_REWARD_REACHED = "reward_reached"
        private val gson = Gson()
    }

    /**
     * Stays true until the first trackAdAllocated call finishes, so only that event reports
     * is_refill as false.
     */
    private var isFirstAllocation = true
    /**
     * This set and the two below hold ids already reported for impression, click and reward; no
     * method here removes entries, so each id is reported at most once per tracker instance.
     */
    private val impressedAdIds = mutableSetOf<String>()
    private val clickedAdIds = mutableSetOf<String>()
    private val rewardedAdIds = mutableSetOf<String>()
    /**
     * Counts distinct impressions only, so the third new ad impressed gets position_in_pool 3;
     * duplicates do not advance it.
     */
    private var impressionCount = 0
    /**
     * Written on first impression and read by trackAdClickIfNeeded to compute time_to_click; no
     * method here removes entries.
     */
    private val adImpressionTimeMs = mutableMapOf<String, Long>()
    /**
     * 0 means trackRefreshShow has not run yet, and trackRefreshClick then omits
     * time_since_refresh_show.
     */
    private var refreshShowTimeMs: Long = 0
    /**
     * 0 means trackVideoStart has not run since construction or the last resetVastState, and
     * trackVideoComplete then omits actual_watch_duration.
     */
    private var videoStartTimeMs: Long = 0
    /**
     * Guards notifyPlaybackEnded only; direct calls to trackVideoComplete neither check nor set
     * it.
     */
    private var videoCompleteTracked = false
    var currentVastDurationMs: Long = 0

    internal var experiments: Map<String, String> = emptyMap()

    /**
     * Emits video_complete with reason playback_ended on the first call after construction or
     * resetVastState; later calls only log until the state is reset.
     */
    fun notifyPlaybackEnded(adId: String) {
        BuzzLog.d(TAG_TRACKER, "[video_complete/playback_ended] called adId=$adId isTracked=$videoCompleteTracked")
        if (videoCompleteTracked) return
        videoCompleteTracked = true
        trackVideoComplete(adId, REASON_PLAYBACK_ENDED)
    }

    fun openNewSession() {
        BuzzLog.d(TAG_TRACKER, "[session_start] sessionId=$sessionId")
        val params = buildBaseParams()
        BenefitBI.trackEvent(unitId = unitId, eventType = EVENT_TYPE, eventName = "flexad_session_start", params = params)
    }

    fun resetVastState() {
        videoCompleteTracked = false
        videoStartTimeMs = 0
        currentVastDurationMs = 0
    }

    fun trackAdAllocated(targetFillCount: Int, actualFillCount: Int, adList: List<FlexAd>) {
        BuzzLog.d(TAG_TRACKER, "[ad_allocated] called targetFill=$targetFillCount actual=$actualFillCount isRefill=${!isFirstAllocation} adCount=${adList.size}")
        val params = buildBaseParams().apply {
            put("target_fill_count", targetFillCount)
            put("actual_fill_count", actualFillCount)
            put("is_refill", !isFirstAllocation)
            put(
                "ad_list",
                adList.map { ad ->
                    mapOf(
                        "ad_id" to ad.adId,
                        "ad_type" to ad.adType,
                        "priority" to ad.priority,
                        "is_rewarded" to ad.isRewarded,
                    )
                },
            )
        }
        BenefitBI.trackEvent(unitId = unitId, eventType = EVENT_TYPE, eventName = "flexad_ad_allocated", params = params)
        // Flipped after sending so the first event still carries is_refill false and every later
        // one true.
        isFirstAllocation = false
    }

    fun trackAdClickIfNeeded(ad: FlexAd) {
        BuzzLog.d(TAG_TRACKER, "[ad_click] called adId=${ad.adId}")
        // Set.add returns false for an id already present, so only the first click per ad id is
        // sent.
        if (!clickedAdIds.add(ad.adId)) {
            BuzzLog.d(TAG_TRACKER, "[ad_click] skipped(dup) adId=${ad.adId}")
            return
        }
        val impressionTime = adImpressionTimeMs[ad.adId] ?: 0L
        // Example: impression at 10000 ms and click at 13500 ms give 3500; a click on an ad never
        // impressed reports 0.
        val timeToClick = if (impressionTime > 0) System.currentTimeMillis() - impressionTime else 0L
        val params = buildBaseParams().apply {
            put("ad_id", ad.adId)
            put("ad_type", ad.adType)
            put("priority", ad.priority)
            put("time_to_click", timeToClick)
        }
        BenefitBI.trackEvent(unitId = unitId, eventType = EVENT_TYPE, eventName = "flexad_ad_click", params = params)
    }

    fun trackAdImpression(ad: FlexAd) {
        BuzzLog.d(TAG_TRACKER, "[ad_impression] called adId=${ad.adId}")
        // Same first-only rule as clicks; a repeated impression neither counts nor refreshes the
        // stored impression time.
        if (!impressedAdIds.add(ad.adId)) {
            BuzzLog.d(TAG_TRACKER, "[ad_impression] skipped(dup) adId=${ad.adId}")
            return
        }
        impressionCount += 1
        adImpressionTimeMs[ad.adId] = System.currentTimeMillis()
        val params = buildBaseParams().apply {
            put("ad_id", ad.adId)
            put("ad_type", ad.adType)
            put("priority", ad.priority)
            put("position_in_pool", impressionCount)
            put("is_rewarded", ad.isRewarded)
        }
        BenefitBI.trackEvent(unitId = unitId, eventType = EVENT_TYPE, eventName = "flexad_ad_impression", params = params)
    }

    /**
     * Duration is now minus videoStartTimeMs, e.g. start 5000 and completion 35000 give 30000;
     * without a recorded start the key is omitted rather than sent as 0.
     */
    fun trackVideoComplete(adId: String, reason: String) {
        BuzzLog.d(TAG_TRACKER, "[video_complete] called adId=$adId reason=$reason")
        val actualWatchDuration = if (videoStartTimeMs > 0) {
            System.currentTimeMillis() - videoStartTimeMs
        } else {
            null
        }
        val params = buildBaseParams().apply {
            put("ad_id", adId)
            put("reason", reason)
            if (actualWatchDuration != null) put("actual_watch_duration", actualWatchDuration)
        }
        BenefitBI.trackEvent(unitId = unitId, eventType = EVENT_TYPE, eventName = "flexad_video_complete", params = params)
    }

    fun trackBottomHubClick() {
        BuzzLog.d(TAG_TRACKER, "[bottom_hub_click] called")
        val params = buildBaseParams()
        BenefitBI.trackEvent(unitId = unitId, eventType = EVENT_TYPE, eventName = "flexad_bottom_hub_click", params = params)
    }

    fun trackHubEntryClick(clickType: String) {
        BuzzLog.d(TAG_TRACKER, "[hub_entry_click] called clickType=$clickType")
        val params = buildBaseParams().apply {
            put("hub_entry_click_type", clickType)
        }
        BenefitBI.trackEvent(unitId = unitId, eventType = EVENT_TYPE, eventName = "flexad_hub_entry_click", params = params)
    }

    fun trackHubEntryShow() {
        BuzzLog.d(TAG_TRACKER, "[hub_entry_show] called")
        val params = buildBaseParams()
        BenefitBI.trackEvent(unitId = unitId, eventType = EVENT_TYPE, eventName = "flexad_hub_entry_show", params = params)
    }

    fun trackRefreshClick(ad: FlexAd) {
        BuzzLog.d(TAG_TRACKER, "[refresh_click] called adId=${ad.adId}")
        // Measured from the most recent trackRefreshShow, since that call overwrites
        // refreshShowTimeMs each time.
        val timeSinceRefreshShow = if (refreshShowTimeMs > 0) {
            System.currentTimeMillis() - refreshShowTimeMs
        } else {
            null
        }
        val params = buildBaseParams().apply {
            put("current_ad_id", ad.adId)
            put("current_ad_type", ad.adType)
            put("current_ad_priority", ad.priority)
            timeSinceRefreshShow?.let { put("time_since_refresh_show", it) }
        }
        BenefitBI.trackEvent(unitId = unitId, eventType = EVENT_TYPE, eventName = "flexad_refresh_click", params = params)
    }

    fun trackRefreshShow(ad: FlexAd, refreshDelaySetting: Int) {
        BuzzLog.d(TAG_TRACKER, "[refresh_show] called adId=${ad.adId} delaySetting=$refreshDelaySetting")
        refreshShowTimeMs = System.currentTimeMillis()
        val params = buildBaseParams().apply {
            put("current_ad_id", ad.adId)
            put("current_ad_type", ad.adType)
            put("current_ad_priority", ad.priority)
            put("refresh_delay_setting", refreshDelaySetting)
        }
        BenefitBI.trackEvent(unitId = unitId, eventType = EVENT_TYPE, eventName = "flexad_refresh_show", params = params)
    }

    /**
     * Tracks a one-time reward event per ad.
     * Params: ad_id, ad_type, priority, reward_amount
     */
    fun trackAdRewardIfNeeded(ad: FlexAd, rewardAmount: Int) {
        // Only the first reward per ad id is sent, and repeats return without a log line.
        if (!rewardedAdIds.add(ad.adId)) return
        val params = buildBaseParams().apply {
            put("ad_id", ad.adId)
            put("ad_type", ad.adType)
            put("priority", ad.priority)
            put("reward_amount", rewardAmount)
        }
        BenefitBI.trackEvent(unitId = unitId, eventType = EVENT_TYPE, eventName = "flexad_ad_reward", params = params)
    }

    fun trackVideoStart(adId: String) {
        BuzzLog.d(TAG_TRACKER, "[video_start] called adId=$adId durationMs=$currentVastDurationMs")
        // Stored before the event is sent; a second start without resetVastState overwrites it, so
        // watch duration counts from the latest start.
        videoStartTimeMs = System.currentTimeMillis()
        val params = buildBaseParams().apply {
            put("ad_id", adId)
            if (currentVastDurationMs > 0) {
                put("video_duration", currentVastDurationMs)
            }
        }
        BenefitBI.trackEvent(unitId = unitId, eventType = EVENT_TYPE, eventName = "flexad_video_start", params = params)
    }

    /**
     * Returns a new map per call, so the puts each event adds do not leak into other events;
     * timestamp and the experiments JSON are taken at build time, so a newly assigned experiments
     * map affects only later events.
     */
    private fun buildBaseParams(): MutableMap<String, Any?> {
        val params = mutableMapOf<String, Any?>(
            "app_id" to appId,
            "unit_id" to unitId,
            "flexad_session_id" to sessionId,
            "timestamp" to System.currentTimeMillis(),
            "platform" to "aos",
        )
        params["experiments"] = gson.toJson(experiments)
        return params
    }
}

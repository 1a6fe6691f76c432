/*
 * Records benefit hub analytics events under a session id that this class creates and ends itself.
 * Each sendEvent method builds common params through buildEventParams, which calls getBiSessionId
 * and so may end an expired session and start a new one. It then sends through
 * BenefitBI.trackEvent and stamps lastEventTime via recordEventTime. The three mutable fields hold
 * the shared session state. sendEvent_Feed_SessionEnd reports them and resets them, after which
 * the next event starts a fresh session.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.bi_event

import android.content.Context
import com.zenvitec.buzzad.benefit.BenefitBI
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import java.util.UUID

class BenefitHubBiEventTracker(
    private val unitId: String,
    private val entryPoint: EntryPoint,
) : BiSessionProvider {
    /**
     * Null means no session is open. It is set by startNewSession and cleared by
     * sendEvent_Feed_SessionEnd.
     */
    private var biSessionId: String? = null
    /**
     * Start of the current session in epoch milliseconds, or 0 when none is open.
     */
    private var sessionStartTime = 0L
    /**
     * Time of the latest recorded event, 0 before any event and after a session ends.
     */
    private var lastEventTime = 0L

    /**
     * Looked up from the base singleton on every access rather than held.
     */
    private val appContext: Context
        get() = BuzzAdBenefitBase.getInstance().core.applicationContext

    /**
     * Only BenefitBI learns of the start here; lastEventTime is left as it was.
     */
    private fun startNewSession() {
        biSessionId = UUID.randomUUID().toString()
        sessionStartTime = System.currentTimeMillis()
        BenefitBI.onBenefitHubSessionStart(appContext, biSessionId)
    }

    /**
     * Example: with the last event at 1,000,000 ms and a call at 2,800,000 ms, 1,000,000 +
     * 1,800,000 ≤ 2,800,000, so the old session is reported ended and a new id is made. A new
     * session always begins with lastEventTime at 0, which reads as expired. It is the
     * recordEventTime after each event that keeps the session alive.
     */
    override fun getBiSessionId(): String {
        if (biSessionId == null) {
            startNewSession()
        } else if (isSessionExpired()) {
            sendEvent_Feed_SessionEnd()
            startNewSession()
        }
        return biSessionId!!
    }

    // A session expires 30 minutes after the last event
    fun isSessionExpired() = lastEventTime + 1800000L <= System.currentTimeMillis()

    /**
     * A time of 0 only clears the timestamp. Any other time also reports the event to BenefitBI
     * with the current session id.
     */
    private fun recordEventTime(time: Long) {
        lastEventTime = time
        if (time != 0L) {
            BenefitBI.onBenefitHubEvent(appContext, unitId, biSessionId, time)
        }
    }

    /**
     * Calling getBiSessionId here means an expired session is ended and replaced before the event
     * goes out, so the event carries the new id. overlay_content_type and deeplink are added only
     * when non-null.
     */
    private fun buildEventParams(): MutableMap<String, Any?> {
        val eventParams = mutableMapOf<String, Any?>()
        eventParams["session_id"] = getBiSessionId()
        eventParams["entry_point"] = entryPoint.name
        entryPoint.overlayContentType?.let { eventParams["overlay_content_type"] = it }
        entryPoint.deeplink?.let { eventParams["deeplink"] = it }
        return eventParams
    }

    /**
     * Class ID: 8243d1e7-8808-47f0-ad3d-97d26a70eabf
     * Version: 1
     */
    fun sendEvent_FeedLuckyBoxEntryShow_EntryShow() {
        val eventParams = buildEventParams()
        // Only the two lucky box events add these attribute keys. The others send the common
        // params plus their own fields.
        eventParams[NativeEventTracker.EventAttributeKey.EVENT_CLASS_ID.toString()] = "8243d1e7-8808-47f0-ad3d-97d26a70eabf"
        eventParams[NativeEventTracker.EventAttributeKey.EVENT_CLASS_VERSION.toString()] = "1"
        BenefitBI.trackEvent(
            unitId,
            "feed_lucky_box_entry_show",
            "entry_show",
            eventParams,
        )
        // The timestamp is taken after trackEvent returns. Every sendEvent method that sends an
        // event ends this way, which refreshes the inactivity window.
        recordEventTime(System.currentTimeMillis())
    }

    /**
     * Class ID: 691ce2c9-5d67-4b8e-bfc4-92c6310dd66e
     * Version: 1
     */
    fun sendEvent_FeedLuckyBoxEntryClick_EntryClick(isParticipatedToday: Boolean) {
        val eventParams = buildEventParams()
        eventParams[NativeEventTracker.EventAttributeKey.EVENT_CLASS_ID.toString()] = "691ce2c9-5d67-4b8e-bfc4-92c6310dd66e"
        eventParams[NativeEventTracker.EventAttributeKey.EVENT_CLASS_VERSION.toString()] = "1"
        eventParams["participation_status"] = if (isParticipatedToday) "post_participation" else "pre_participation"
        BenefitBI.trackEvent(
            unitId,
            "feed_lucky_box_entry_click",
            "entry_click",
            eventParams,
        )
        recordEventTime(System.currentTimeMillis())
    }

    /**
     * Sends only the common session and entry point params.
     */
    fun sendEvent_Feed_FeedView() {
        val eventParams = buildEventParams()
        BenefitBI.trackEvent(
            unitId,
            "feed",
            "feed_view",
            eventParams,
        )
        recordEventTime(System.currentTimeMillis())
    }

    fun sendEvent_FeedMissionPackEntryClick_EntryClick() {
        val eventParams = buildEventParams()
        BenefitBI.trackEvent(
            unitId,
            "feed_mission_pack_entry_click",
            "entry_click",
            eventParams,
        )
        recordEventTime(System.currentTimeMillis())
    }

    fun sendEvent_FeedMissionPackEntryShow_EntryShow() {
        val eventParams = buildEventParams()
        BenefitBI.trackEvent(
            unitId,
            "feed_mission_pack_entry_show",
            "entry_show",
            eventParams,
        )
        recordEventTime(System.currentTimeMillis())
    }

    /**
     * filterIndex goes in as an Int, while nth_refresh in sendEvent_Error_NoFillView is sent as a
     * string.
     */
    fun sendEvent_Feed_AdFilterClick(
        filterName: String,
        filterIndex: Int,
    ) {
        val eventParams = buildEventParams()
        eventParams["filter_name"] = filterName
        eventParams["filter_index"] = filterIndex
        BenefitBI.trackEvent(
            unitId,
            "feed",
            "ad_filter_click",
            eventParams,
        )
        recordEventTime(System.currentTimeMillis())
    }

    fun sendEvent_Feed_ScrollDownForMoreClick() {
        val eventParams = buildEventParams()
        BenefitBI.trackEvent(
            unitId,
            "feed",
            "scroll_down_for_more_click",
            eventParams,
        )
        recordEventTime(System.currentTimeMillis())
    }

    /**
     * Sends the current id, start time and last event time, then clears them. It does not go
     * through buildEventParams, so calling it with no open session reports a null id and a start
     * of 0 instead of opening a session.
     */
    fun sendEvent_Feed_SessionEnd() {
        BenefitBI.trackSessionEndEvent(
            appContext,
            sessionStartTime,
            lastEventTime,
            unitId,
            biSessionId,
        )
        biSessionId = null
        sessionStartTime = 0L
        // Zero resets lastEventTime without sending an onBenefitHubEvent.
        recordEventTime(0L)
    }

    fun sendEvent_PrivacyPolicy_PrivacyPolicyNotificationView() {
        val eventParams = buildEventParams()
        BenefitBI.trackEvent(
            unitId,
            "privacy_policy",
            "privacy_policy_notification_view",
            eventParams,
        )
        recordEventTime(System.currentTimeMillis())
    }

    fun sendEvent_PrivacyPolicy_PrivacyPolicyAgree() {
        val eventParams = buildEventParams()
        BenefitBI.trackEvent(
            unitId,
            "privacy_policy",
            "privacy_policy_agree",
            eventParams,
        )
        recordEventTime(System.currentTimeMillis())
    }

    fun sendEvent_PrivacyPolicy_PrivacyPolicyClose() {
        val eventParams = buildEventParams()
        BenefitBI.trackEvent(
            unitId,
            "privacy_policy",
            "privacy_policy_close",
            eventParams,
        )
        recordEventTime(System.currentTimeMillis())
    }

    fun sendEvent_BuzzboosterBanner_BuzzboosterBannerView() {
        val eventParams = buildEventParams()
        BenefitBI.trackEvent(
            unitId,
            "buzzbooster_banner",
            "buzzbooster_banner_view",
            eventParams,
        )
        recordEventTime(System.currentTimeMillis())
    }

    fun sendEvent_BuzzboosterBanner_BuzzboosterBannerClick(buzzboosterCampaignId: String?) {
        val eventParams = buildEventParams()
        // A null campaign id is still put in the map, as a null value.
        eventParams["buzzbooster_campaign_id"] = buzzboosterCampaignId
        BenefitBI.trackEvent(
            unitId,
            "buzzbooster_banner",
            "buzzbooster_banner_click",
            eventParams,
        )
        recordEventTime(System.currentTimeMillis())
    }

    fun sendEvent_Error_NoFillView(
        errorCode: String,
        retryCount: Int,
        filterName: String,
    ) {
        val eventParams = buildEventParams()
        eventParams["error_code"] = errorCode
        // retryCount is sent as its decimal string under nth_refresh.
        eventParams["nth_refresh"] = retryCount.toString()
        eventParams["filter"] = filterName
        BenefitBI.trackEvent(
            unitId,
            "error",
            "no_fill_view",
            eventParams,
        )
        recordEventTime(System.currentTimeMillis())
    }

    fun sendEvent_Error_ErrorView(errorCode: String) {
        val eventParams = buildEventParams()
        eventParams["error_code"] = errorCode
        // The page is always "feed" for this event.
        eventParams["page"] = "feed"
        BenefitBI.trackEvent(
            unitId,
            "error",
            "error_view",
            eventParams,
        )
        recordEventTime(System.currentTimeMillis())
    }

    fun sendEvent_UserProfileSubmission_UserProfileFormView() {
        val eventParams = buildEventParams()
        BenefitBI.trackEvent(
            unitId,
            "user_profile_submission",
            "user_profile_form_view",
            eventParams,
        )
        recordEventTime(System.currentTimeMillis())
    }

    fun sendEvent_UserProfileSubmission_UserProfileFormClose(
        filledYearOfBirth: Boolean,
        filledGender: Boolean,
    ) {
        val eventParams = buildEventParams()
        // Only whether each field was filled is sent, as booleans.
        eventParams["filled_year_of_birth"] = filledYearOfBirth
        eventParams["filled_gender"] = filledGender
        BenefitBI.trackEvent(
            unitId,
            "user_profile_submission",
            "user_profile_form_close",
            eventParams,
        )
        recordEventTime(System.currentTimeMillis())
    }

    fun sendEvent_UserProfileSubmission_UserProfileFormSubmit(
        yearOfBirth: Int,
        gender: UserProfile.Gender,
    ) {
        val eventParams = buildEventParams()
        eventParams["year_of_birth"] = yearOfBirth
        // Any gender other than MALE is reported as "F".
        eventParams["gender"] = if (gender == UserProfile.Gender.MALE) "M" else "F"
        BenefitBI.trackEvent(
            unitId,
            "user_profile_submission",
            "user_profile_form_submit",
            eventParams,
        )
        recordEventTime(System.currentTimeMillis())
    }
}

package com.zenvitec.sdk

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxUnit
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivity
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxProgressLayout
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivityViewModel.ViewState
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.base.internal.luckybox.di.LuckyBoxProvider
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxAlreadyRewardedError
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate
import com.zenvitec.buzzad.benefit.presentation.feed.R as FeedR

@RunWith(RobolectricTestRunner::class)
class LuckyBoxTest {
    companion object {
        /**
         * One unit id ties together the server's config, the LuckyBoxUnit passed to the activity
         * and the participate path counted in the calls.
         */
        private const val UNIT = 4242L

        @BeforeClass @JvmStatic
        fun startServer() {
            // Max 7 days, "Open" as the pre check-in label, a reward of 5 and its message are the
            // values the tests later look for.
            SdkTestSupport.server.setLuckyBox(SdkTestSupport.APP_ID, UNIT, JsonParser.parseString(
                """{"title":"Lucky box","max_participate_days":7,"notice":["once a day"],"pre_participated_icon_url":"",
                   "participated_icon_url":"","revival_icon_url":"","consecutive_icon_url":"","pre_banner_image_url":"",
                   "post_banner_image_url":"","pre_cta_text":"Open","post_cta_text":"See you tomorrow",
                   "bonus_reward_banner_icon_url":"","bonus_reward_banner_text":"","hub_entry_banner_icon_url":"",
                   "hub_entry_banner_text":"Lucky box","consecutive_participate_icon_url":"","consecutive_participate_effect":"",
                   "horizontal_feeds":{"horizontal_feed":[],"auto_loading":false},
                   "reward_amount":5,"message":"You got 5 points"}""").asJsonObject)
        }
    }

    /** The hub opens the lucky box; a tap on its check-in records today's participation on the server and shows the reward. */
    @Test
    fun attendingRecordsTodayAndShowsTheReward() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z6")
        // As the hub's ShowLuckyBoxDetailPage state does (BenefitHubFragment), with the hub's feed config and entry point.
        val hub = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LuckyBoxActivity.startActivity(hub, LuckyBoxUnit(UNIT),
            FeedConfig.Builder("ZENVITEC_FEED_UNIT_ID").imageTypeEnabled(true).build(), EntryPoint(EntryPoint.Type.SHOW_BENEFITHUB))
        val box = Robolectric.buildActivity(LuckyBoxActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        // Still open after setup means the activity accepted the unit, config and entry point from
        // the intent.
        assertFalse(box.isFinishing)
        val attend = box.findViewById<View>(FeedR.id.attendButton)
        // "Open" is the server's pre_cta_text, so seeing it proves the detail has loaded before
        // the check-in is tapped.
        SdkTestSupport.await { box.findViewById<TextView>(FeedR.id.attendButtonText).text.toString() == "Open" }   // the server's detail is shown

        SdkTestSupport.tap(attend)                                                            // the check-in, at its size
        val device = SdkTestSupport.server.device(SdkTestSupport.APP_ID, "user-z6")!!
        val reward = box.findViewById<TextView>(FeedR.id.rewardedPointDescription)
        SdkTestSupport.await { reward.text.isNotEmpty() }
        // One entry with flag 1: today, the first day of the box, is now attended.
        assertEquals(listOf(1), device.luckyBoxDays)
        assertEquals(1, SdkTestSupport.server.callCount("POST /api/units/$UNIT/lucky-box/participate"))
        assertEquals("You got 5 points", reward.text.toString())
        // No unmatched server call may mention lucky or promotions; on failure the message lists
        // them all.
        assertTrue(SdkTestSupport.server.unknownCalls().toString(), SdkTestSupport.server.unknownCalls().none { "lucky" in it || "promotions" in it })
    }

    /** A day is rewarded once: the server refuses a second participation (409), which the SDK reads as already rewarded. */
    @Test
    fun secondAttendanceOfTheDayIsRefused() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z6b")
        val repository = LuckyBoxProvider.getLuckyBoxRepository()
        // Attends day 1 through the repository, bypassing the UI. The detail marks that day
        // REWARDED and carries reward_amount 5 as the daily reward.
        val detail = runBlocking { repository.requestAttendance(1) }!!
        assertEquals(LuckyBoxState.REWARDED, detail.states[0])
        assertEquals(5, detail.dailyRewardAmount)
        // The second call for the same day is refused, and the repository turns that refusal into
        // LuckyBoxAlreadyRewardedError.
        assertThrows(LuckyBoxAlreadyRewardedError::class.java) { runBlocking { repository.requestAttendance(1) } }
        // Still one flag: the refused call recorded nothing more on the server.
        assertEquals(listOf(1), SdkTestSupport.server.device(SdkTestSupport.APP_ID, "user-z6b")!!.luckyBoxDays)
    }

    /** Reviving the only skipped day completes the box: the consecutive-reward dialog closes by itself and the screen is loaded again. */
    @Test
    fun completingTheBoxShowsTheConsecutiveRewardThenTheLoadedScreen() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z6c")
        val device = SdkTestSupport.server.device(SdkTestSupport.APP_ID, "user-z6c")!!
        // Starting six days back makes today the seventh and last day of the 7-day box.
        device.luckyBoxStart = LocalDate.now().toEpochDay() - 6   // day 1 missed, days 2..7 (today) attended
        // Flags by day: 0 for the missed first day, 1 for each attended one.
        device.luckyBoxDays.addAll(listOf(0, 1, 1, 1, 1, 1, 1))
        val hub = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LuckyBoxActivity.startActivity(hub, LuckyBoxUnit(UNIT),
            FeedConfig.Builder("ZENVITEC_FEED_UNIT_ID").imageTypeEnabled(true).build(), EntryPoint(EntryPoint.Type.SHOW_BENEFITHUB))
        val box = Robolectric.buildActivity(LuckyBoxActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // With a missed day present, the screen first opens with the revival tutorial, which must
        // be closed before the progress view can be used.
        SdkTestSupport.await { box.viewModel.viewState.value is ViewState.LoadedWithRevivalTutorial }
        val root = box.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        repeat(2) { root.getChildAt(root.childCount - 1).performClick(); looper.idle() }   // the tutorial's two tooltips, closed on the overlay
        SdkTestSupport.await { box.viewModel.viewState.value is ViewState.Loaded }

        // Child 0 is day 1, the only missed day, so this tap revives it and completes the box.
        box.findViewById<LuckyBoxProgressLayout>(FeedR.id.luckyBoxProgressView).luckyBoxProgressView.getChildAt(0).performClick()
        // Each poll moves the main looper on by one second, so the delayed dialog appears within a
        // few polls.
        SdkTestSupport.await { looper.idleFor(Duration.ofSeconds(1)); ShadowDialog.getLatestDialog()?.isShowing == true }   // after the 3 s top toast
        assertTrue(box.viewModel.viewState.value is ViewState.ShowConsecutiveReward)
        val dialog = ShadowDialog.getLatestDialog()
        // Time keeps advancing until the view model returns to Loaded, which is when the dialog
        // has closed by itself.
        SdkTestSupport.await { looper.idleFor(Duration.ofSeconds(1)); box.viewModel.viewState.value is ViewState.Loaded }
        assertFalse(dialog.isShowing)
        // All seven days are now flagged attended, including the revived first day.
        assertEquals(listOf(1, 1, 1, 1, 1, 1, 1), device.luckyBoxDays)
    }
}

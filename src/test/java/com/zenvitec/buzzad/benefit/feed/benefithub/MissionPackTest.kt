/*
 * Robolectric test of a mission pack reached through the benefit hub. The test server defines one
 * pack with one task, and the user's task level is set to that task's target. The test then
 * completes the task and claims the pack reward. Server records and call counts confirm that each
 * step happened exactly once. awaitWithTime moves the main looper's clock forward while waiting,
 * for steps that depend on animations.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivity
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeed
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubBinding
import com.zenvitec.sdk.SdkTestSupport
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zenvitec.buzzad.benefit.presentation.feed.R as FeedR

@RunWith(RobolectricTestRunner::class)
class MissionPackTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            // The single task has target_level 1 and reward 10. Mission id 55 and task id 1 appear
            // in the request paths counted at the end.
            SdkTestSupport.server.setMissionPack(SdkTestSupport.APP_ID, JsonParser.parseString(
                """{"mission_id":55,"feed_unit_id":7001,"unit_id":7002,"title":"Weekly missions","icon_url":"","start_time":"2026-12-14",
                   "promotion_title":"Weekly missions","reward_cta_text":"Get the reward","progress_text":"Missions","progress_icon":"",
                   "complete_text":"Done","description":"Finish every mission","notice":["one reward a week"],"reward_message":"Mission pack done",
                   "tasks":[{"mission_task_id":1,"title":"Watch a video","target_level":1,"revenue_types":["cpm"],"cta_text":"Go",
                             "reward":10,"reward_message":"10 points kept for the pack"}]}""").asJsonObject)
        }
    }

    /** The hub shows the mission pack, which completes a reached task once and pays the pack's reward once. */
    @Test
    fun hubOpensTheMissionPackWhichCompletesTheTaskAndPaysOnce() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z6m")
        runBlocking { BuzzBenefitInternal.getPrivacyPolicyManager()!!.grantConsent() }
        val device = SdkTestSupport.server.device(SdkTestSupport.APP_ID, "user-z6m")!!
        // Level 1 on task 1 meets its target_level, which is why the hub's available count below
        // reads 1.
        device.missionTaskLevels[1] = 1                                     // the user watched the video
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BuzzAdFeed.Builder().feedConfig(FeedConfig.Builder("7001").build()).build().show(host)   // the hub of feed unit 7001
        val hub = Robolectric.buildActivity(BenefitHubActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val fragment = hub.supportFragmentManager.fragments.first()
        // The binding is read through the fragment's getBinding method by reflection, so the
        // method must first be made accessible.
        val binding = fragment.javaClass.getDeclaredMethod("getBinding").apply { isAccessible = true }
            .invoke(fragment) as ZenvitecFeedFragmentBenefitHubBinding
        val entry = binding.eventZoneMissionPackLayout
        // The wait covers both visibility and description text, so the count below is read only
        // after the pack's data has bound.
        SdkTestSupport.await { entry.root.visibility == View.VISIBLE && entry.eventZoneMissionPackDescription.text.isNotEmpty() }
        assertEquals("1", entry.eventZoneMissionPackAvailableCount.text.toString())
        entry.eventZoneMissionPack.performClick()

        val opened = shadowOf(hub).nextStartedActivity
        assertEquals(MissionPackActivity::class.java.name, opened.component!!.className)
        val page = Robolectric.buildActivity(MissionPackActivity::class.java, opened).setup().get()
        val list = page.findViewById<RecyclerView>(FeedR.id.missionsRecyclerView)
        // The complete button exists only once the list has bound the task row.
        SdkTestSupport.await { list.findViewById<View>(FeedR.id.completeButton) != null }
        list.findViewById<View>(FeedR.id.completeButton).performClick()
        val claim = page.findViewById<View>(FeedR.id.missionPackCompleteButton)
        awaitWithTime { claim.isEnabled }                                   // after the task's completion animation
        // completedMissionTasks holds task ids, and only task 1 was completed.
        assertEquals(setOf(1), device.completedMissionTasks)
        SdkTestSupport.tap(claim)                                           // the claim button, at its size
        // The claim button becomes disabled once the reward is paid, and the test waits for that
        // together with the server record.
        awaitWithTime { device.rewardedMissionPacks.isNotEmpty() && !claim.isEnabled }
        assertEquals(setOf(55L), device.rewardedMissionPacks)
        // The 10 points match the single task's reward, paid once.
        assertEquals(10, device.points)
        assertEquals(1, SdkTestSupport.server.callCount("POST /hub/mission-pack/55/1/complete"))
        // Only one reward request reaches the server, even though the claim button was tapped and
        // then disabled.
        assertEquals(1, SdkTestSupport.server.callCount("POST /hub/mission-pack/55/reward"))
    }

    /**
     * Unlike plain await, each poll moves the looper's clock 200 ms forward and runs any due
     * tasks, so delayed work such as animations can finish.
     */
    private fun awaitWithTime(condition: () -> Boolean) = SdkTestSupport.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        condition()
    }
}

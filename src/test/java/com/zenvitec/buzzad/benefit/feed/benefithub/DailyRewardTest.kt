/*
 * End-to-end Robolectric test of the daily check-in. A deep link makes the benefit hub open the
 * lucky box page for a unit configured on the test server. Pressing the page's button records one
 * participation day and shows the server's reward message. The server stub is set up once per
 * class, and each asynchronous step is waited on with SdkTestSupport.await.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivity
import com.zenvitec.buzzad.benefit.presentation.feed.BenefitHubDeepLinkActivity
import com.zenvitec.sdk.SdkTestSupport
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
class DailyRewardTest {
    companion object {
        /**
         * Unit id the lucky box is registered under. The participate request path counted at the
         * end uses the same id, so the two must match.
         */
        private const val UNIT = 4343L

        @BeforeClass @JvmStatic
        fun startServer() {
            // pre_cta_text is the button label the test waits for, and message is the text
            // asserted after checking in. reward_amount 3 matches that message.
            SdkTestSupport.server.setLuckyBox(SdkTestSupport.APP_ID, UNIT, JsonParser.parseString(
                """{"title":"Daily check-in","max_participate_days":7,"notice":["once a day"],"pre_participated_icon_url":"",
                   "participated_icon_url":"","revival_icon_url":"","consecutive_icon_url":"","pre_banner_image_url":"",
                   "post_banner_image_url":"","pre_cta_text":"Check in","post_cta_text":"See you tomorrow",
                   "bonus_reward_banner_icon_url":"","bonus_reward_banner_text":"","hub_entry_banner_icon_url":"",
                   "hub_entry_banner_text":"Daily check-in","consecutive_participate_icon_url":"","consecutive_participate_effect":"",
                   "horizontal_feeds":{"horizontal_feed":[],"auto_loading":false},
                   "reward_amount":3,"message":"Checked in: 3 points"}""").asJsonObject)
        }
    }

    /** The SDK's daily reward link opens the hub, which opens today's check-in; checking in is recorded once on the server. */
    @Test
    fun dailyRewardLinkOpensTheCheckInAndRecordsToday() {
        // init returns the application, whose package name becomes the host of the deep link.
        val app = SdkTestSupport.init()
        SdkTestSupport.login("user-z6d")
        runBlocking { BuzzBenefitInternal.getPrivacyPolicyManager()!!.grantConsent() }
        // The hub's daily reward link, as the SDK's deep link activity receives it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("buzzvilsdk://${app.packageName}/benefithub/daily_reward"))
            .setClass(app, BenefitHubDeepLinkActivity::class.java)
        val deepLink = Robolectric.buildActivity(BenefitHubDeepLinkActivity::class.java, link).setup().get()
        // The deep link activity forwards the link, and its next started intent is the one that
        // builds the hub.
        val hub = Robolectric.buildActivity(BenefitHubActivity::class.java, shadowOf(deepLink).nextStartedActivity).setup().get()
        SdkTestSupport.await { shadowOf(hub).peekNextStartedActivity() != null }     // the hub opens the check-in page itself
        val started = shadowOf(hub).nextStartedActivity
        assertEquals(LuckyBoxActivity::class.java.name, started.component!!.className)

        val page = Robolectric.buildActivity(LuckyBoxActivity::class.java, started).setup().get()
        // Waiting for the pre-check-in label means the page has loaded its state before the button
        // is pressed.
        SdkTestSupport.await { page.findViewById<TextView>(FeedR.id.attendButtonText).text.toString() == "Check in" }
        page.findViewById<View>(FeedR.id.attendButton).performClick()
        val reward = page.findViewById<TextView>(FeedR.id.rewardedPointDescription)
        SdkTestSupport.await { reward.text.isNotEmpty() }
        assertEquals("Checked in: 3 points", reward.text.toString())
        // Day 1 is the only recorded day after a single check-in.
        assertEquals(listOf(1), SdkTestSupport.server.device(SdkTestSupport.APP_ID, "user-z6d")!!.luckyBoxDays)
        // Exactly one participate request shows that the single click was sent once.
        assertEquals(1, SdkTestSupport.server.callCount("POST /api/units/$UNIT/lucky-box/participate"))
    }
}

package com.zenvitec.buzzad.benefit.feed.benefithub

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivity
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeed
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubBinding
import com.zenvitec.sdk.SdkTestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zenvitec.buzzad.benefit.presentation.feed.R as FeedR

@RunWith(RobolectricTestRunner::class)
class BenefitHubFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            // The app's lucky box, whose entry the hub shows in its event zone.
            SdkTestSupport.server.setLuckyBox(SdkTestSupport.APP_ID, 4646L, JsonParser.parseString("""{"hub_entry_banner_text":"Lucky box"}""").asJsonObject)
        }
    }

    /** The hub of feed unit 7101, opened by the app's feed for a signed-in [user] who agreed to the privacy policy. */
    private fun openHub(user: String): Pair<BenefitHubActivity, ZenvitecFeedFragmentBenefitHubBinding> {
        SdkTestSupport.init()
        SdkTestSupport.login(user)
        runBlocking { BuzzBenefitInternal.getPrivacyPolicyManager()!!.grantConsent() }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BuzzAdFeed.Builder().feedConfig(FeedConfig.Builder("7101").build()).build().show(host)
        val hub = Robolectric.buildActivity(BenefitHubActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val fragment = hub.supportFragmentManager.fragments.first()
        return hub to fragment.javaClass.getDeclaredMethod("getBinding").apply { isAccessible = true }
            .invoke(fragment) as ZenvitecFeedFragmentBenefitHubBinding
    }

    /** The hub's list fills the screen under its bar and lays out its items: the footer's inquiry shows at its size and opens the page. */
    @Test
    fun hubListLaysOutItsItems() {
        val (hub, binding) = openHub("user-z14h")
        // A list 0 px high lays out no item, so the footer is never found.
        SdkTestSupport.await { binding.recyclerView.findViewById<View>(FeedR.id.inquiryButton) != null }
        val inquiry = binding.recyclerView.findViewById<View>(FeedR.id.inquiryButton)
        assertTrue(binding.recyclerView.height > binding.appBarLayout.height)
        assertTrue(inquiry.isShown && inquiry.width > 0 && inquiry.height > 0)

        inquiry.performClick()              // an empty hub keeps its click guard over the list, so no finger reaches it
        val opened = shadowOf(hub).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("7101", opened.data!!.getQueryParameter("unit_id"))
    }

    /** The event zone's lucky box tile, tapped at its size, opens the lucky box. */
    @Test
    fun luckyBoxTileOpensTheLuckyBox() {
        val (hub, binding) = openHub("user-z6h")
        val tile = binding.eventZoneLuckyBoxLayout.eventZoneLuckyBox
        SdkTestSupport.await { tile.isShown }

        SdkTestSupport.tap(tile)
        SdkTestSupport.await { shadowOf(hub).peekNextStartedActivity() != null }
        assertEquals(LuckyBoxActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
    }
}

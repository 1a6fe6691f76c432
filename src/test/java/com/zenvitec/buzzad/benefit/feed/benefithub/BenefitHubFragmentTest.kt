package com.zenvitec.buzzad.benefit.feed.benefithub

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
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
            SdkTestSupport.server
        }
    }

    /** Z14: the hub's list fills the screen under its bar and lays out its items: the footer's inquiry shows at its size and opens the page. */
    @Test
    fun hubListLaysOutItsItems() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z14h")
        runBlocking { BuzzBenefitInternal.getPrivacyPolicyManager()!!.grantConsent() }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BuzzAdFeed.Builder().feedConfig(FeedConfig.Builder("7101").build()).build().show(host)
        val hub = Robolectric.buildActivity(BenefitHubActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val fragment = hub.supportFragmentManager.fragments.first()
        val binding = fragment.javaClass.getDeclaredMethod("getBinding").apply { isAccessible = true }
            .invoke(fragment) as ZenvitecFeedFragmentBenefitHubBinding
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
}

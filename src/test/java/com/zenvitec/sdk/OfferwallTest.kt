/*
 * Tests the app's offerwall path through ZenvitecADHelper. The first showOfferwall call fails with
 * ERROR_NOT_INITIALIZED and also signs the user in. The test then waits for the session flag,
 * grants privacy consent and calls again, which starts the feed activity. The feed config and one
 * IMAGE ad worth 50 are registered on the shared server under the feed unit id. The started screen
 * is then searched recursively for a shown NativeAdView that carries that ad's title.
 */
package com.zenvitec.sdk

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeed
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import inc.selsaren.passicon.util.helper.ADHelper
import inc.selsaren.passicon.util.helper.ZenvitecADHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OfferwallTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            SdkTestSupport.server
        }
    }

    /** The app's offerwall button (ZenvitecADHelper.showOfferwall) loads the feed's ads from the server and opens the feed, which lists them. */
    @Test
    fun offerwallLoadsTheServersAdsAndOpens() {
        SdkTestSupport.init()
        // The single "All" filter sends the feed's ad request to api/v3/ads with no extra query
        // parameters.
        SdkTestSupport.server.setFeedConfig("ZENVITEC_FEED_UNIT_ID", JsonParser.parseString(
            """{"filters":[{"name":"All","data":{"ad":{"query_params":{}},"request_target":"api/v3/ads"}}]}""").asJsonObject)
        SdkTestSupport.server.addAd("ZENVITEC_FEED_UNIT_ID", JsonParser.parseString(
            """{"id":1,"title":"Ad one","description":"d","call_to_action":"go","revenue_type":"cpc","click_url":"http://127.0.0.1/x","reward":50,"creative":{"type":"IMAGE","image_url":"http://127.0.0.1/i.png"}}""").asJsonObject)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val helper = ZenvitecADHelper(activity, "user-z4")
        val failures = mutableListOf<Int>()
        val callback = object : ADHelper.IOfferwallShowCallback {
            override fun onSuccess() {}
            override fun onFailed(result: ADHelper.ResultError) { failures += result.code }
        }
        helper.showOfferwall(callback)          // before the session: refused, and the user is signed in to the SDK
        assertEquals(listOf(ADHelper.ERROR_NOT_INITIALIZED), failures)
        SdkTestSupport.await { ZenvitecADHelper.isSessionReady }
        // Consent is granted through the SDK's own manager, outside the helper, before the second
        // call.
        runBlocking { assertTrue(BuzzBenefitInternal.getPrivacyPolicyManager()!!.grantConsent().isSuccess) }

        helper.showOfferwall(callback)
        SdkTestSupport.await { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertNotNull(started)
        // buzzAdFeed is private in the helper, so reflection reads the feed it built; one ad with
        // reward 50 gives a total of 50.
        val feed = ZenvitecADHelper::class.java.getDeclaredField("buzzAdFeed").apply { isAccessible = true }.get(helper) as BuzzAdFeed
        assertEquals(50, feed.availableTotalRewards)
        // Still only the first refusal, so the second call reported no failure.
        assertEquals(1, failures.size)

        @Suppress("UNCHECKED_CAST")   // the feed screen lists the server's ad under the unit's config
        val screen = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
        SdkTestSupport.await { shows(screen.window.decorView, "Ad one") }
    }

    /**
     * Walks the view tree depth-first. It is true at the first NativeAdView that is shown and
     * bound to an ad with the given title, and false for other leaves and for empty groups.
     */
    private fun shows(view: View, title: String): Boolean = when {
        view is NativeAdView -> view.isShown && view.nativeAd?.ad?.title == title
        view is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), title) }
        else -> false
    }
}

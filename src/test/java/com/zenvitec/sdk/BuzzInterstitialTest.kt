/*
 * Drives BuzzInterstitial end to end against the test server. Each test logs a user in, seeds the
 * server with the unit's ads and loads through the listener. It then shows on a throwaway
 * FragmentActivity and builds the started dialog or bottom sheet from the recorded intent.
 * Assertions read visible text by walking the view tree. They also check the data manager's cached
 * native ad for impression and click.
 */
package com.zenvitec.sdk

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialDataManager
import com.zenvitec.buzzad.benefit.presentation.interstitial.dialog.BuzzInterstitialDialog
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitial
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitialListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BuzzInterstitialTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            SdkTestSupport.server
        }
    }

    /**
     * Collects the text of every TextView under view, depth first in child order; leaves that are
     * not TextViews add nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /**
     * A minimal native ad with the given id and title, a fixed reward of 5 and a loopback click
     * url, for tests that only check titles.
     */
    private fun ad(id: Int, title: String) = JsonParser.parseString(
        """{"id":$id,"title":"$title","description":"d","revenue_type":"cpc","click_url":"http://127.0.0.1/c","reward":5,"creative":{"type":"NATIVE"}}""").asJsonObject

    /**
     * show() starts an activity instead of drawing inline, so the recorded intent is returned for
     * the caller to build the screen.
     */
    private fun loadAndShow(interstitial: BuzzInterstitial): android.content.Intent {
        var loaded = false
        interstitial.load(object : BuzzInterstitialListener {
            override fun onAdLoaded() { loaded = true }
            // Throwing makes a load failure end the test at once, instead of timing out in await.
            override fun onAdLoadFailed(error: BuzzAdError?) { throw AssertionError(error) }
        })
        SdkTestSupport.await { loaded }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        interstitial.show(activity)
        return shadowOf(activity).nextStartedActivity
    }

    /** BuzzInterstitial loads the unit's ad from the server; show() opens the dialog with it, which lands on its click url. */
    @Test
    fun dialogInterstitialShowsTheServersAdAndLandsOnClick() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z9")
        // The click url points at the test server, so the landing can be compared against this
        // exact string.
        val clickUrl = SdkTestSupport.server.url() + "/click/z9"
        SdkTestSupport.server.addAd("unit-z9", JsonParser.parseString(
            """{"id":91,"title":"Interstitial z9","description":"desc z9","call_to_action":"go","revenue_type":"cpc","click_url":"$clickUrl","reward":20,"creative":{"type":"NATIVE","image_url":"http://127.0.0.1/i.png"}}""").asJsonObject)
        val intent = loadAndShow(BuzzInterstitial.Builder("unit-z9").buildDialog()!!)
        assertEquals(BuzzInterstitialDialog::class.java.name, intent.component!!.className)
        val dialog = Robolectric.buildActivity(BuzzInterstitialDialog::class.java, intent).setup().get()
        val content = dialog.findViewById<ViewGroup>(android.R.id.content)
        assertTrue(texts(content).containsAll(listOf("Interstitial z9", "desc z9")))
        // single() also asserts that the data manager cached exactly one native ad for the unit.
        val nativeAd = BuzzInterstitialDataManager.getInstance().getNativeAds("unit-z9").single()
        // The impression is recorded asynchronously after the dialog is set up, so the test polls
        // for it.
        SdkTestSupport.await { nativeAd.impressed }

        // A click on the content root counts as the ad's click and starts a view of its click_url.
        content.getChildAt(0).performClick()
        assertEquals(clickUrl, shadowOf(dialog).nextStartedActivity.dataString)
        assertTrue(nativeAd.isClicked)
    }

    /** A unit the server has no ads for fails the load as no fill (it does not say "loaded" to fail at show). */
    @Test
    fun unitWithoutAdsFailsTheLoadAsNoFill() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z9e")
        var loaded = false
        var failure: BuzzAdError? = null
        BuzzInterstitial.Builder("unit-z9-empty").buildDialog()!!.load(object : BuzzInterstitialListener {
            override fun onAdLoaded() { loaded = true }
            override fun onAdLoadFailed(error: BuzzAdError?) { failure = error }
        })
        // Waits for either outcome, so a failure is seen as a failure and not as a timeout.
        SdkTestSupport.await { loaded || failure != null }
        assertFalse(loaded)
        // The listener's BuzzAdError wraps the core AdError, whose type tells no fill apart from
        // other errors.
        assertEquals(AdError.AdErrorType.EMPTY_RESPONSE, (failure!!.cause as AdError).adErrorType)
    }

    /** The bottom sheet leaves the count to the server: it shows every ad of the unit. */
    @Test
    fun bottomSheetShowsAllTheUnitsAds() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z9b")
        SdkTestSupport.server.addAd("unit-z9b", ad(92, "Sheet one"))
        // A second ad for the same unit: the sheet must show both, so neither is dropped.
        SdkTestSupport.server.addAd("unit-z9b", ad(93, "Sheet two"))
        val intent = loadAndShow(BuzzInterstitial.Builder("unit-z9b").buildBottomSheet()!!)
        assertEquals(BuzzInterstitialBottomSheet::class.java.name, intent.component!!.className)
        val sheet = Robolectric.buildActivity(BuzzInterstitialBottomSheet::class.java, intent).setup().get()
        assertTrue(texts(sheet.findViewById(android.R.id.content)).containsAll(listOf("Sheet one", "Sheet two")))
    }
}

/*
 * Robolectric tests of native ads end to end against the test server. Ads added per unit with
 * addAd are loaded by BuzzNative or BuzzNativeGroup, bound into a BuzzNativeAdView by
 * BuzzNativeViewBinder, and then clicked, refreshed or overlaid. loadAndBind is the shared path:
 * it loads first and waits, then builds a FragmentActivity with media, CTA, title, description and
 * icon views and binds them. It keeps the controller, ad view and text views in fields that each
 * test reads afterwards. Results are checked through listener calls, the server's stored points,
 * the bound view's state and the activities the shadow records.
 */
package com.zenvitec.buzzbenefit.buzznative

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayContent
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.presentation.media.DefaultBuzzCtaViewInternal
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import com.zenvitec.sdk.SdkTestSupport
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class BuzzNativeTest {
    companion object {
        /**
         * Registered once for the whole class, before any test calls init, so every test's SDK
         * session can see the native overlay entry point.
         */
        @BeforeClass @JvmStatic
        fun startServer() {
            // The native overlay's entry point: the overlay is on, shown at most once a minute.
            SdkTestSupport.server.addEntryPoint("native_overlay", JsonParser.parseString(
                """{"id":31,"app_id":1,"title":"overlay","image_url":"","entry_category":"EXTERNAL","entry_type":"NATIVE_OVERLAY",
                   "landing_type":"PAGE","landing_url":"","start_time":"2020-01-01T00:00:00Z","end_time":"2099-01-01T00:00:00Z",
                   "status_type":1,"extra_data":{"interval_sec":60}}""").asJsonObject)
        }
    }

    /**
     * Set only by loadAndBind; a test that reads them before calling it gets Kotlin's
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<FragmentActivity>
    private lateinit var adView: BuzzNativeAdView
    private lateinit var title: TextView
    private lateinit var description: TextView

    /**
     * Builds one ad from its id and reward. For example, id 71 gives the title "Native 71", the
     * description "desc 71" and the click URL /c71. A reward of 0 makes a no-reward ad, as the
     * refresh and overlay tests use.
     */
    private fun addAd(unitId: String, id: Int, reward: Int) = SdkTestSupport.server.addAd(unitId, JsonParser.parseString(
        """{"id":$id,"title":"Native $id","description":"desc $id","call_to_action":"go","revenue_type":"cpc","click_url":"http://127.0.0.1/c$id","reward":$reward,"creative":{"type":"NATIVE","image_url":"http://127.0.0.1/i.png"}}""").asJsonObject)

    /** Loads the unit's ad with BuzzNative(unitId).load and binds it into a BuzzNativeAdView through BuzzNativeViewBinder. */
    private fun loadAndBind(unitId: String, listener: BuzzNativeAdEventsListener? = null): BuzzNativeAd {
        val buzzNative = BuzzNative(unitId)
        var loaded: BuzzNativeAd? = null
        // Loading is asynchronous. The success callback stores the ad and a load error becomes an
        // AssertionError carrying the error's type.
        buzzNative.load({ loaded = it }, { throw AssertionError(it.type) })
        SdkTestSupport.await { loaded != null }
        listener?.let { buzzNative.adEventsListener = it }   // set before load, load would add it a second time

        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        adView = BuzzNativeAdView(activity)
        val media = BuzzMediaView(activity)
        val cta = DefaultBuzzCtaViewInternal(activity)
        title = TextView(activity)
        description = TextView(activity)
        val icon = ImageView(activity)
        // All five bound views sit in one LinearLayout child of adView, so findViewById on adView
        // reaches them.
        adView.addView(LinearLayout(activity).apply { listOf(media, cta, title, description, icon).forEach { addView(it) } })
        activity.setContentView(adView)
        BuzzNativeViewBinder.Builder().buzzNativeAdView(adView).buzzMediaView(media).buzzCtaView(cta)
            .titleTextView(title).descriptionTextView(description).iconImageView(icon).build().bind(buzzNative)
        // Binding sets adView.nativeAd asynchronously. The returned value is the ad from the load
        // callback, which the first test compares with what the view holds.
        SdkTestSupport.await { adView.nativeAd != null }
        return loaded!!
    }

    /** BuzzNative(unitId).load gets the server's ad; bound through BuzzNativeViewBinder, BuzzNativeAdView shows it. */
    @Test
    fun loadedNativeAdIsShownInTheBoundView() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z7")
        addAd("unit-z7", 71, 20)

        val loaded = loadAndBind("unit-z7")

        assertEquals("Native 71", loaded.title)
        assertEquals(71, adView.nativeAd!!.id)
        assertEquals("Native 71", title.text.toString())
        assertEquals("desc 71", description.text.toString())
    }

    /** Reward: a click on a rewarded ad lands on it, the reward is paid on the SDK server, and the listener hears it. */
    @Test
    fun clickedAdIsRewardedOnTheServer() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z7w")
        addAd("unit-z7w", 76, 20)
        val heard = mutableListOf<String>()
        // The listener records only click, participation and reward calls; the other callbacks are
        // left empty because the expected list ignores them.
        loadAndBind("unit-z7w", object : BuzzNativeAdEventsListener {
            override fun onRequested() {}
            override fun onLoaded(nativeAd: BuzzNativeAd) {}
            override fun onCompleted() {}
            override fun onError(adError: com.zenvitec.buzzbenefit.BuzzAdError) {}
            override fun onImpressed(nativeAd: BuzzNativeAd?) {}
            override fun onClicked(nativeAd: BuzzNativeAd?) { heard += "clicked" }
            override fun onParticipated(nativeAd: BuzzNativeAd?) { heard += "participated" }
            override fun onRewardRequested(nativeAd: BuzzNativeAd?) { heard += "requested" }
            override fun onRewarded(nativeAd: BuzzNativeAd?, nativeAdRewardResult: BuzzRewardResult) { heard += "rewarded $nativeAdRewardResult" }
        })

        // The title is one of the bound views, so clicking it counts as a click on the ad.
        title.performClick()
        // Waits for "participated", the last entry expected, before checking the full order of the
        // four entries.
        SdkTestSupport.await { "participated" in heard }
        assertEquals(listOf("clicked", "requested", "rewarded SUCCESS", "participated"), heard)
        // The reward of 20 set by addAd must now be the signed-in user's points on the server.
        assertEquals(20, SdkTestSupport.server.device(SdkTestSupport.APP_ID, "user-z7w")!!.points)
        // After payment the ad has no reward left to give.
        assertEquals(0, adView.nativeAd!!.availableReward)
    }

    /** BuzzNativeGroup: a second load while the first is in flight replaces it; the caller hears once, with one set of ads. */
    @Test
    fun groupLoadedAgainWhileLoadingGivesOneResult() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z7g")
        addAd("unit-z7g", 77, 0)
        val group = BuzzNativeGroup("unit-z7g")
        val heard = mutableListOf<String>()
        group.load(1, { heard += "loaded" }, { heard += "failed ${it.type}" })
        // The second load is issued before the first can finish, which is the replacement case
        // under test.
        group.load(1, { heard += "loaded" }, { heard += "failed ${it.type}" })
        SdkTestSupport.await { heard.isNotEmpty() }
        // After the first result arrives, about one more second (40 × 25 ms) of main-looper runs
        // gives a late second callback time to show up before the exact-list check.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals(listOf("loaded"), heard)
        // One ad on the server and a requested count of 1 give one native ad.
        assertEquals(1, group.nativeCount)
        group.dispose()
    }

    /** refreshIfPossible: once a no-reward ad was clicked, the view swaps in the next ad the server gave. */
    @Test
    fun refreshIfPossibleShowsTheNextAdOnceTheShownAdIsDone() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z7r")
        // Three no-reward ads on one unit: 72 is shown first and 73 is next in line.
        listOf(72, 73, 74).forEach { addAd("unit-z7r", it, 0) }
        loadAndBind("unit-z7r")
        // Before any click, refresh is expected to keep ad 72; about half a second (20 × 25 ms) of
        // looper runs lets a wrong swap happen before the check.
        adView.refreshIfPossible()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals("not clicked yet: stays", 72, adView.nativeAd!!.id)

        title.performClick()
        SdkTestSupport.await { adView.nativeAd!!.isClicked }
        // Once the shown ad is clicked, the same call swaps in ad 73.
        adView.refreshIfPossible()
        SdkTestSupport.await { adView.nativeAd?.id == 73 }
        assertEquals("Native 73", title.text.toString())
    }

    /** Overlay: back from the clicked ad's landing, the overlay shows over the ad; its click opens the hub on the overlay's feed link. */
    @Test
    fun overlayShownAfterTheClickOpensTheHub() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z7o")
        addAd("unit-z7o", 75, 0)
        loadAndBind("unit-z7o")
        val activity = controller.get()

        title.performClick()
        // The click starts the landing. Taking it off the shadow's queue on the next line makes
        // the later nextStartedActivity return the hub.
        SdkTestSupport.await { shadowOf(activity).peekNextStartedActivity() != null }
        shadowOf(activity).nextStartedActivity // the landing; the user comes back from it:
        // Window focus coming back models the user returning from the landing, which is when the
        // overlay is expected.
        controller.windowFocusChanged(true)
        SdkTestSupport.await { adView.findViewById<View>(R.id.overlayContentView)?.isShown == true }

        adView.findViewById<View>(R.id.overlayContentView).performClick()
        val hub = shadowOf(activity).nextStartedActivity
        assertEquals(BuzzBenefitHubActivity::class.java.name, hub.component?.className)
        // getParcelableExtra(String) is deprecated on newer Android, hence the suppression.
        @Suppress("DEPRECATION")
        val entryPoint = hub.getParcelableExtra<EntryPoint>("entryPoint")!!
        assertEquals(EntryPoint.Type.NATIVE2_TO_FEED_OVERLAY, entryPoint.type)
        assertEquals(NativeOverlayContent.defaultDeeplinkUri, entryPoint.deeplink)
    }
}

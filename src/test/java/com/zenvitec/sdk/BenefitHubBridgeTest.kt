package com.zenvitec.sdk

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.ViewGroup
import android.webkit.WebView
import com.igaworks.ssp.part.interstitial.AdPopcornSSPInterstitialAd
import com.zenvitec.buzzad.benefit.feed.web.BuzzBenefitHubWebViewClient
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHub
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class BenefitHubBridgeTest {
    companion object {
        @BeforeClass @JvmStatic
        fun setConfigs() {
            SdkTestSupport.server.setConfig("buzz_banner_app_key", "banner-key-z15")
            SdkTestSupport.server.setConfig("buzz_banner_app_secret", "banner-secret-z15")
        }
    }

    private fun openHub(config: BuzzBenefitHubConfig = BuzzBenefitHubConfig.Builder().build()): BuzzBenefitHubFragment {
        val application = SdkTestSupport.init()
        val cm = application.getSystemService(ConnectivityManager::class.java)         // the device is online
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        BuzzBenefitHub.show(application, config)
        val hub = Robolectric.buildActivity(BuzzBenefitHubActivity::class.java, shadowOf(application).nextStartedActivity)
            .setup().get()
        return hub.supportFragmentManager.fragments.first() as BuzzBenefitHubFragment
    }

    private fun tabs(fragment: BuzzBenefitHubFragment) = fragment.requireView()
        .findViewById<ViewGroup>(com.zenvitec.buzzad.benefit.R.id.webViewContainer)
        .let { c -> (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<WebView>() }

    private fun post(bridge: Any, message: String) {
        (bridge as BuzzBenefitHubFragment).postMessage(message)                      // as the page's JS call arrives
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The hub opens its first page, built from the hub's config, as its first tab, with the bridge and client. */
    @Test
    fun hubOpensItsFirstPageAsTheFirstTab() {
        val fragment = openHub(BuzzBenefitHubConfig.Builder().routePath("lucky-box").queryParams(mapOf("tab" to "z5")).build())
        shadowOf(Looper.getMainLooper()).idle()

        val tab = tabs(fragment).single()
        val url = shadowOf(tab).lastLoadedUrl
        assertTrue(url, url.startsWith("${SdkTestSupport.server.url().trimEnd('/')}/buzzbenefit/${SdkTestSupport.APP_ID}/lucky-box?p="))
        assertTrue(url, "&popState=" in url && url.endsWith("&isFirstPage=true&tab=z5"))
        assertSame(fragment, shadowOf(tab).getJavascriptInterface(BuzzBenefitHubFragment.JS_BRIDGE_NAME))
        assertTrue(shadowOf(tab).webViewClient is BuzzBenefitHubWebViewClient)
    }

    /** The first page's p value reaches the page whole: escaped in the URL, it reads back as the signed-in user's data. */
    @Test
    fun firstPageCarriesTheUserInItsPValue() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z5p")
        val fragment = openHub()
        shadowOf(Looper.getMainLooper()).idle()

        val url = shadowOf(tabs(fragment).single()).lastLoadedUrl
        val rawP = Uri.parse(url).encodedQuery!!.split('&').first { it.startsWith("p=") }.removePrefix("p=")
        assertTrue(url, rawP.matches(Regex("[A-Za-z0-9%]+")))            // escaped: no raw line break, plus, slash or padding
        val p = Uri.parse(url).getQueryParameter("p")!!
        val json = JSONObject(URLDecoder.decode(String(Base64.decode(p, Base64.NO_WRAP), Charsets.UTF_8), "UTF-8"))
        assertEquals("user-z5p", json.getString("puid"))
    }

    /** The hub's page asks for a new tab through the bridge; the tab opens with the URL, carries the bridge
     *  and gets its Success answer; its page then preloads an interstitial, which ADCash asks of its AdPopcorn
     *  provider; the provider has no ad, so the page gets a Failure naming the placement. */
    @Test
    fun pageOpensTabAndPreloadsInterstitialThroughTheBridge() {
        val fragment = openHub()
        val url = "https://pointhub.example/buzzbenefit/app/lucky-box"
        post(fragment, """{"name":"openNewTab","requestId":"req-1","data":"$url"}""")

        val tab = tabs(fragment).last()                                                // above the hub's first page
        assertEquals(url, shadowOf(tab).lastLoadedUrl)
        val js = shadowOf(tab).lastEvaluatedJavascript
        assertTrue(js, js.startsWith("window.zenvitecSdk.handleResponse('") && "\"requestId\":\"req-1\"" in js)
        assertTrue(js, "\"data\":\"\"" in js)

        post(shadowOf(tab).getJavascriptInterface(BuzzBenefitHubFragment.JS_BRIDGE_NAME), """{"name":"preloadZenrovelInterstitialAd",
            "requestId":"req-2","data":{"interstitial_ads":[{"placement_id":"hub-inter-z15","order":1,"type":"interstitial"}]}}""")
        SdkTestSupport.await { "hub-inter-z15" in AdPopcornSSPInterstitialAd.loads() }
        SdkTestSupport.await {
            shadowOf(Looper.getMainLooper()).idle()                                     // the provider's "no ad" arrives
            "req-2" in shadowOf(tab).lastEvaluatedJavascript
        }
        val answer = shadowOf(tab).lastEvaluatedJavascript
        assertTrue(answer, "\"error\":\"errorCode=" in answer && "attemptedPlacements=[hub-inter-z15]" in answer)
    }

    /** An unparsable payload posted by the hub's page is answered with a Failure, and no tab opens. */
    @Test
    fun unparsablePayloadIsAnsweredWithFailure() {
        val fragment = openHub()
        post(fragment, "{not json")
        val tab = tabs(fragment).single()                                              // the hub's first page only
        val js = shadowOf(tab).lastEvaluatedJavascript
        assertTrue(js, "\"error\":\"Unknown name\"" in js && "\"requestId\":\"\"" in js)
    }
}

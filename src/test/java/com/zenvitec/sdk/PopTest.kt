/*
 * Exercises the pop, the SDK's floating overlay. Whether it shows depends on the overlay
 * permission, which the tests toggle with ShadowSettings. A shown pop runs as
 * DefaultPopControlService, whose HoverView window holds the pop icon. Two tests swap the SDK
 * config for one carrying a PopConfig and put the saved config back afterwards. The hub test
 * follows the opt-in from the hub page's openPop message to the JavaScript answer sent back to
 * that page.
 */
package com.zenvitec.sdk

import android.content.Context
import android.view.WindowManager
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.pop.BuzzAdPop
import com.zenvitec.buzzad.benefit.pop.DefaultPopControlService
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.PopContentActivity
import com.zenvitec.buzzad.benefit.pop.PopIconView
import com.zenvitec.buzzad.benefit.pop.PopRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.pop.optin.OptInAndShowPopActivity
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHub
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.app.Activity
import android.os.Looper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import org.junit.BeforeClass
import io.mattcarroll.hover.HoverView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class PopTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() { SdkTestSupport.server }
    }

    /** The pop shows its floating menu through its overlay service, and a tap on its icon opens the pop's content, the hub. */
    @Test
    fun popIconShowsAndOpensTheHub() {
        val application = SdkTestSupport.init()
        SdkTestSupport.login("user-z13")
        application.applicationInfo.icon = inc.selsaren.passicon.R.drawable.ic_launcher   // the manifest's app icon (see res-pop.md)

        val appConfig = BuzzAdBenefitBase.getInstance().config
        // The builder copies the app's config and adds only the pop unit; the original stays in
        // appConfig so it can be put back.
        BuzzAdBenefitBase.getInstance().config = BuzzBenefitConfig.Builder(appConfig as BuzzBenefitConfig)
            .setPopConfig(PopConfig("5151")).build()   // the publisher's pop unit
        ShadowSettings.setCanDrawOverlays(false)
        // Each call builds a fresh BuzzAdPop for the same unit; with overlays denied it starts no
        // service.
        BuzzAdPop(application, "5151").preloadAndShowPop()
        assertNull(shadowOf(application).peekNextStartedService())           // no overlay permission: no pop

        ShadowSettings.setCanDrawOverlays(true)
        BuzzAdPop(application, "5151").preloadAndShowPop()
        val serviceIntent = shadowOf(application).nextStartedService
        // Robolectric does not run started services, so the service is built from its intent and
        // given one start command, after which it must have posted a foreground notification.
        val service = Robolectric.buildService(DefaultPopControlService::class.java, serviceIntent).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)

        val windowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The overlay is found among the views the shadow window manager holds; single() fails if
        // the service added no HoverView or more than one.
        val menu = Shadow.extract<ShadowWindowManagerImpl>(windowManager).views.filterIsInstance<HoverView>().single()
        (menu.getChildAt(0) as PopIconView).performClick()   // the pop menu's tab opens the pop's content

        val content = shadowOf(application).nextStartedActivity
        assertEquals(PopContentActivity::class.java.name, content.component?.className)
        // create() alone is enough for the content activity to start the hub.
        Robolectric.buildActivity(PopContentActivity::class.java, content).create()
        // The saved config is put back once the pop has opened its content, before the hub is
        // checked.
        BuzzAdBenefitBase.getInstance().config = appConfig
        val started = shadowOf(application).nextStartedActivity
        assertEquals(BuzzBenefitHubActivity::class.java.name, started.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(EntryPoint.Type.POP, started.getParcelableExtra<EntryPoint>("entryPoint")!!.type)
        val hub = Robolectric.buildActivity(BuzzBenefitHubActivity::class.java, started).setup().get()
        assertNotNull(hub.supportFragmentManager.fragments.firstOrNull() as? BuzzBenefitHubFragment)
    }

    /** Showing the pop sets up its remote config once the session is ready: the server's settings apply to the pop. */
    @Test
    fun popRemoteConfigComesFromTheServer() {
        val application = SdkTestSupport.init()
        SdkTestSupport.login("user-z13c")
        // The interval is set on the server as the string "9" and must reach the pop as the int 9.
        SdkTestSupport.server.setConfig("buzzad_pop_promotion_pop_show_interval", "9")
        ShadowSettings.setCanDrawOverlays(true)
        BuzzAdPop(application, "5152").preloadAndShowPop()
        // Polling covers the wait for the session, after which the remote config is fetched.
        SdkTestSupport.await { PopRemoteConfig.getInstance().getPromotionPopShowInterval() == 9 }
    }

    /** The hub's page asks to open the pop; its opt-in sheet opens, and confirming it opts in, shows the pop and answers the page. */
    @Test
    fun hubOpensThePopOptInAndConfirmingShowsThePop() {
        val application = SdkTestSupport.init()
        SdkTestSupport.login("user-z13o")
        application.applicationInfo.icon = inc.selsaren.passicon.R.drawable.ic_launcher
        val appConfig = BuzzAdBenefitBase.getInstance().config
        BuzzAdBenefitBase.getInstance().config = BuzzBenefitConfig.Builder(appConfig as BuzzBenefitConfig)
            .setPopConfig(PopConfig("5153")).build()
        ShadowSettings.setCanDrawOverlays(true)
        val cm = application.getSystemService(ConnectivityManager::class.java)          // the device is online
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // show starts the hub through the application, and the test builds the activity from that
        // queued intent.
        BuzzBenefitHub.show(application, BuzzBenefitHubConfig.Builder().build())
        val hub = Robolectric.buildActivity(BuzzBenefitHubActivity::class.java, shadowOf(application).nextStartedActivity).setup().get()
        val fragment = hub.supportFragmentManager.fragments.first() as BuzzBenefitHubFragment
        // webViewContainer holds the hub's pages; its first child turning into a WebView means the
        // first page is in place.
        val tabs = fragment.requireView().findViewById<ViewGroup>(com.zenvitec.buzzad.benefit.R.id.webViewContainer)
        SdkTestSupport.await { tabs.getChildAt(0) is WebView }                            // the hub's first page
        // The message names the action and carries a request id, which the answer to the page must
        // echo.
        fragment.postMessage("""{"name":"openPop","requestId":"req-pop"}""")    // as the page's JS call arrives
        // Idling runs the posted message handling, which starts the opt-in sheet for a result.
        shadowOf(Looper.getMainLooper()).idle()

        // The sheet was started for a result by the hub, so it is taken from the hub's shadow, not
        // the application's.
        val optIn = shadowOf(hub).nextStartedActivityForResult.intent
        assertEquals(OptInAndShowPopActivity::class.java.name, optIn.component?.className)
        val sheet = Robolectric.buildActivity(OptInAndShowPopActivity::class.java, optIn).setup().get()
        SdkTestSupport.await { sheet.findViewById<View>(com.zenvitec.buzzad.benefit.pop.R.id.confirmButton) != null }
        assertEquals(View.GONE, sheet.findViewById<View>(com.zenvitec.buzzad.benefit.pop.R.id.permissionLayout).visibility)
        val confirm = sheet.findViewById<Button>(com.zenvitec.buzzad.benefit.pop.R.id.confirmButton)
        assertEquals("OK", confirm.text.toString())
        confirm.performClick()

        // Confirming starts the pop's service and finishes the sheet with RESULT_OK.
        assertEquals(DefaultPopControlService::class.java.name, shadowOf(application).nextStartedService.component?.className)
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).resultCode)
        // Robolectric does not pass results between activities by itself, so the sheet's RESULT_OK
        // is handed to the hub by hand.
        shadowOf(hub).receiveResult(optIn, Activity.RESULT_OK, null)
        BuzzAdBenefitBase.getInstance().config = appConfig
        val page = tabs.getChildAt(0) as WebView
        // The page's answer is the JavaScript last evaluated in the first WebView, and the request
        // id ties it to the openPop message.
        SdkTestSupport.await { "req-pop" in (shadowOf(page).lastEvaluatedJavascript ?: "") }
        // The evaluated script is the assertion message, so a failure shows what the page actually
        // got.
        assertTrue(shadowOf(page).lastEvaluatedJavascript, "Pop is activated." in shadowOf(page).lastEvaluatedJavascript)
    }
}

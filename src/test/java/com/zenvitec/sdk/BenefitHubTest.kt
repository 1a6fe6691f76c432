/*
 * Drives a tap from the point page through the store's free page to the benefit hub under
 * Robolectric. The point page's tile starts the store, whose free page is polled until its user
 * info and ad id load. A first mission tap before the SDK session must reach the access check once
 * and start nothing. After the session is ready and the main looper idles a second, a second tap
 * starts the hub, which is built from that intent and checked for its web view container. The
 * companion starts the app server once per class and shuts it down afterwards.
 */
package com.zenvitec.sdk

import android.os.Looper
import androidx.fragment.app.Fragment
import appserver.AppServer
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import inc.selsaren.passicon.databinding.FragmentStoreFreeBinding
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import inc.selsaren.passicon.ui.navigation.SignedIn
import inc.selsaren.passicon.ui.navigation.StoreActivity
import inc.selsaren.passicon.ui.navigation.fragment.PointFragment
import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment
import inc.selsaren.passicon.util.helper.ZenvitecADHelper
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BenefitHubTest {
    companion object {
        private lateinit var app: AppServer

        @BeforeClass @JvmStatic
        fun startServers() {
            app = AppServer.start()
            // Only read, so its value is dropped; the read itself is all this line does.
            SdkTestSupport.server
        }

        @AfterClass @JvmStatic
        fun stopServer() = app.shutdown()
    }

    /** The free page's mission tile, once the app's server allows it and the SDK's session is ready, opens the hub. */
    @Test
    fun missionTileOpensTheBenefitHub() {
        SignedIn.`as`(app)
        val application = SdkTestSupport.init()
        val points = Robolectric.buildActivity(NaviDetailActivity::class.java,
            NaviDetailActivity.getIntent(application, PointFragment::class.java)).setup().get()
        (points.fragment as PointFragment).binding.clChargeHeartJelly.performClick()
        // Robolectric records started intents without launching them, so the store is built from
        // the point page's next started intent.
        val store = Robolectric.buildActivity(StoreActivity::class.java, shadowOf(points).nextStartedActivity).setup().get()
        var free: StoreFreeFragment? = null
        // The field is private, so reflection opens it; it is read inside the wait below.
        val adId = StoreFreeFragment::class.java.getDeclaredField("googleAdId").apply { isAccessible = true }
        SdkTestSupport.await {
            // The fragment is assigned inside the polled block so it stays available once the wait
            // ends.
            free = store.supportFragmentManager.fragments.filterIsInstance<StoreFreeFragment>().firstOrNull()
            free?.zenvitec != null && adId.get(free) != null           // the user's info and ad id, as the page loads them
        }
        val binding = StoreFreeFragment::class.java.getDeclaredMethod("getBinding")
            .apply { isAccessible = true }.invoke(free) as FragmentStoreFreeBinding

        binding.btnMission.root.performClick()      // before the SDK's session: refused, and the user is signed in to the SDK
        SdkTestSupport.await { ZenvitecADHelper.isSessionReady }
        assertEquals(1, app.calls().count { it == "/point/zenvitec/accessCheck" })
        assertEquals(null, shadowOf(application).peekNextStartedActivity())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))      // past the tile's double-tap guard
        binding.btnMission.root.performClick()
        SdkTestSupport.await { shadowOf(application).peekNextStartedActivity() != null }
        // Unlike the peek above, this takes the intent off the recorded queue.
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(BuzzBenefitHubActivity::class.java.name, intent.component!!.className)
        val hub = Robolectric.buildActivity(BuzzBenefitHubActivity::class.java, intent).setup().get()
        // The hub is expected as the first fragment; the safe cast below turns any other fragment
        // into a failed assertNotNull.
        val fragment: Fragment? = hub.supportFragmentManager.fragments.firstOrNull()
        assertNotNull(fragment as? BuzzBenefitHubFragment)
        assertFalse(hub.isFinishing)
        assertNotNull(fragment!!.requireView().findViewById(com.zenvitec.buzzad.benefit.R.id.webViewContainer))   // the hub, not its error page
    }
}

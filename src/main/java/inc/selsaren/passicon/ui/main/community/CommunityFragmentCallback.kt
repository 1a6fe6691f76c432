/*
 * Routes messages from the community web page to the main-screen CommunityFragment, reacting
 * differently from the dialog variant. Navigation messages are ignored while the fragment is not
 * visible, and overlay messages also record the requested state in overlayHidden. A profile
 * request opens BasicProfileActivity. UI work is posted through runOnMainThreadSafely, and the
 * last URL goes into the static CommunityFragment.currentUrl, which CommunityWebHelper reads while
 * the fragment is visible. Purchases start only from a MainActivity that is showing its overlay
 * content view.
 */
package inc.selsaren.passicon.ui.main.community

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import inc.selsaren.passicon.App
import inc.selsaren.passicon.ui.main.MainActivity
import inc.selsaren.passicon.ui.navigation.BasicProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BillingHelper
import unnamed.CommunityPurchaseCallback
import inc.selsaren.passicon.ui.main.community.CommunityInterface.WebMessageCallback as WebViewCallback
import inc.selsaren.passicon.ui.main.community.CommunityInterface.WebMessageCallback.NavigationValues as NavigationTarget
import unnamed.LifecycleUtils.runOnMainThreadSafely

class CommunityFragmentCallback(private val fragment: CommunityFragment) : WebViewCallback {

    override fun sendToWeb(key: String, value: String?, callback: ((Boolean) -> Unit)?) {
        CoroutineScope(Dispatchers.Main).launch {
            fragment.sendToWeb(key, value, callback)
        }
    }

    override fun userProfile() {

        val basicProfileIntent = Intent(fragment.activity, BasicProfileActivity::class.java)
        fragment.startActivity(basicProfileIntent)
    }

    override fun navigation(target: NavigationTarget) {

        // Messages that arrive while the fragment is hidden or detached are dropped, including the
        // HIDDEN and SHOW overlay changes.
        if(!fragment.isVisible) return
        when(target) {
            NavigationTarget.HIDDEN -> {
                // The flag is set synchronously, before the posted UI change runs, so it already
                // reflects the latest request while that change is still queued.
                fragment.overlayHidden = true
                runOnMainThreadSafely(fragment) { fragment.hideOverlay() } }
            NavigationTarget.SHOW -> {
                fragment.overlayHidden = false
                runOnMainThreadSafely(fragment) { fragment.showOverlay() } }
            NavigationTarget.PLANET -> { runOnMainThreadSafely(fragment) { fragment.showPlanet() } }
            NavigationTarget.CHART -> { runOnMainThreadSafely(fragment) { fragment.showChart() } }
            NavigationTarget.TICKET -> { runOnMainThreadSafely(fragment) { fragment.showTicket() } }
            NavigationTarget.HOME -> { runOnMainThreadSafely(fragment) { fragment.showHome() } }
        }
    }

    override fun close() {
        // Defers to the interface's default close rather than acting on the fragment.
        super.close()
    }

    override fun pageError(url: String) {
        fragment.onPageError(url, true)
    }

    override fun onUrlChanged(url: String) {
        CommunityFragment.currentUrl = url
    }

    override fun screenCapture(enabled: Boolean) {
        // The flag only selects which fragment method is posted; no capture state is stored here.
        if(enabled) runOnMainThreadSafely(fragment) {
            fragment.showCaptureOn()
        } else runOnMainThreadSafely(fragment) {
            fragment.showCaptureOff()
        }
    }

    override fun subscribes(productKey: String) {
        val activity = fragment.activity as? MainActivity ?: return

        // If the overlay content view is not showing, the purchase is skipped and the loading
        // indicator is never turned on.
        if(!activity.isShowingOverlayContentView()) return

        fragment.binding.setIsLoading(true)
        // The listener is kept on the fragment before billing starts so the result can reach it;
        // the !! below reads back this just-set value.
        fragment.purchaseListener = CommunityPurchaseCallback(fragment, this)
        BillingHelper.getInstance(App.getInstance()).purchaseSubscription(activity, productKey, fragment.purchaseListener!!)
    }

    override val activity: FragmentActivity?
        get() = fragment.activity
}

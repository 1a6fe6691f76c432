/*
 * Receives messages from the community web page through the WebViewCallback interface and turns
 * each one into an action on the owning CommunityDialogFragment. Most handlers move to the main
 * thread before touching the fragment, each in its own way, while close and pageError call the
 * fragment directly on the calling thread. The last visited URL is kept in a static field on
 * CommunityDialogFragment, so it outlives this callback; CommunityWebHelper compares against it
 * when checking for an open star chat room.
 */
package inc.selsaren.passicon.ui.main.community

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import inc.selsaren.passicon.App
import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BillingHelper
import unnamed.PurchaseCallbackImpl
import inc.selsaren.passicon.ui.main.community.CommunityInterface.WebMessageCallback as WebViewCallback
import inc.selsaren.passicon.ui.main.community.CommunityInterface.WebMessageCallback.NavigationValues as NavigationTarget
import unnamed.LifecycleUtils.runOnMainThreadSafely

class CommunityDialogCallback(private val fragment: CommunityDialogFragment) : WebViewCallback {

    override fun sendToWeb(key: String, value: String?, callback: ((Boolean) -> Unit)?) {
        // A fresh scope that is not tied to the fragment lifecycle, so destroying the fragment
        // does not cancel the launched send.
        CoroutineScope(Dispatchers.Main).launch {
            fragment.sendToWeb(key, value, callback)
        }
    }

    override fun userProfile() {

        // If the fragment is detached, activity is null and the profile request is dropped.
        fragment.activity?.runOnUiThread {
            fragment.openProfile()
        }
    }

    override fun navigation(target: NavigationTarget) {

        // Only these four targets map to showNavigation indices, for example TICKET passes 5; any
        // other value, such as HIDDEN or SHOW, falls into the empty else branch.
        when (target) {
            NavigationTarget.PLANET -> {
                runOnMainThreadSafely(fragment) {
                    fragment.showNavigation(3)
                }
            }
            NavigationTarget.CHART -> {
                runOnMainThreadSafely(fragment) {
                    fragment.showNavigation(2)
                }
            }
            NavigationTarget.TICKET -> {
                runOnMainThreadSafely(fragment) {
                    fragment.showNavigation(5)
                }
            }
            NavigationTarget.HOME -> {
                runOnMainThreadSafely(fragment) {
                    fragment.showNavigation(4)
                }
            }
            else -> { }
        }
    }

    override fun close() {
        fragment.dismiss()
    }

    override fun pageError(url: String) {
        fragment.onPageError(url, true)
    }

    override fun onUrlChanged(url: String) {
        CommunityDialogFragment.currentUrl = url
    }

    override fun screenCapture(enabled: Boolean) {
        // Main.immediate runs the capture change in place when the caller is already on the main
        // thread, and lifecycleScope cancels it once the fragment is destroyed.
        fragment.lifecycleScope.launch(Dispatchers.Main.immediate) {
            fragment.captureScreen(enabled)
        }
    }

    override fun subscribes(productKey: String) {

        // Without an AppCompatActivity host, no purchase starts and the loading state is left
        // untouched.
        val activity = fragment.activity as? AppCompatActivity ?: return
        fragment.binding.setIsLoading(true)
        // The listener is stored on the fragment before the purchase so the billing result can
        // reach it; the !! below reads back this just-set value.
        fragment.purchaseListener = PurchaseCallbackImpl(fragment, this)
        BillingHelper.getInstance(App.getInstance()).purchaseSubscription(activity, productKey, fragment.purchaseListener!!)
    }

    override val activity: FragmentActivity?
        get() = fragment.activity
}

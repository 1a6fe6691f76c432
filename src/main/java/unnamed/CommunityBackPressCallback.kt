package unnamed

import androidx.activity.OnBackPressedCallback
import inc.selsaren.passicon.ui.main.community.CommunityFragment

/**
 * Back on the community tab: the page is asked first ("onBackPressed"); if it did not handle it,
 * the WebView steps back through its history, and only then does back go on to the activity.
 */
class CommunityBackPressCallback(private val fragment: CommunityFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        fragment.handleAsyncBackAction { handled ->
            if (handled) return@handleAsyncBackAction
            val webView = fragment.binding.webView
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                // Disabled for this one press so the dispatcher hands it to the next callback.
                isEnabled = false
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = CommunityFragment.isVisible()
            }
        }
    }
}

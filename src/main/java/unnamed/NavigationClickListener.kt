package unnamed

import android.view.View
import inc.selsaren.passicon.ui.crawling.CrawlingWebViewActivity

/**
 * The in-app browser's bottom bar (CrawlingWebViewActivity): [action] 0 goes back a page, 1 forward, 2 reloads.
 * Written from its caller.
 */
class NavigationClickListener(private val activity: CrawlingWebViewActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> if (activity.webView.canGoBack()) activity.webView.goBack()
            1 -> if (activity.webView.canGoForward()) activity.webView.goForward()
            else -> activity.webView.reload()
        }
    }
}

package unnamed

import android.view.View
import inc.selsaren.passicon.core.CoreActivity

/** The toolbar's close (X) button: closes the screen. Written from its caller (CrawlingWebViewActivity). */
class ToolbarCloseListener(private val activity: CoreActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}

package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import inc.selsaren.passicon.R

/**
 * The views of ad_loading (the "loading an ad" dialog): its message text.
 */
class AdLoadingBinding(val root: View, val textView: TextView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AdLoadingBinding {
            val root = inflater.inflate(R.layout.ad_loading, parent, attachToParent)
            return AdLoadingBinding(root, root.findViewById(R.id.textView))
        }
    }
}

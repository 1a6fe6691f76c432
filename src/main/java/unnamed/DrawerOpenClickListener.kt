package unnamed

import android.view.Gravity
import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import inc.selsaren.passicon.core.CoreActivity

// Case 11 of the merged ClickDispatcher: the top-right menu button of CoreActivity opens the drawer.
class DrawerOpenClickListener(
    @JvmField val target: CoreActivity
) : View.OnClickListener {

    // The drawer opens from the end edge; if there is no drawer layout, nothing happens.
    override fun onClick(view: View) {
        target.findViewById<DrawerLayout>(ResourceIds.drawer_layout)?.openDrawer(Gravity.END)
    }
}

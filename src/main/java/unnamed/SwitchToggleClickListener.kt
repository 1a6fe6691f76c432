package unnamed

import android.view.View
import inc.selsaren.passicon.ui.main.view.ResizableSwitch

// Case 13 of the merged ClickHandler: a click toggles the ResizableSwitch.
class SwitchToggleClickListener(@JvmField val target: ResizableSwitch) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as ResizableSwitch).toggle()
    }
}

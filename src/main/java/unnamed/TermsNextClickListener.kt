package unnamed

import android.view.View
import inc.selsaren.passicon.ui.intro.TermsActivity

// Case 26 of the merged ClickHandler: the terms screen's next button.
class TermsNextClickListener(@JvmField val target: TermsActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as TermsActivity).insertUserTermsList()
    }
}

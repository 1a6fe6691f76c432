package unnamed

import android.view.View

// Case 3 of the merged ItemClickListener: a row of NationAdapter becomes the selected one.
class NationItemClickListener(val target: NationAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        (target as NationAdapter).let {
            it.notifyItemSelected(position)
        }
    }
}

/*
 * Handles clicks for a BuzzEntryPointDialog, with behaviour fixed at construction by an action
 * code. Code 1 logs the click, tracks it with dialog.j, passes it on through dialog.k, then
 * dismisses. Codes 0 and any other value call dialog.d().
 */
package unnamed

import android.view.View
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.entrypoint.presentation.BuzzEntryPointDialog
import com.zenvitec.entrypoint.presentation.EntryPointTracker

class EntryPointClickListener(
        private val dialog: BuzzEntryPointDialog,
        private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                dialog.d()
            }
            1 -> {
                BuzzLog.d("BuzzEntryPointDialog", "BuzzEntryPoint click")
                EntryPointTracker.trackExternalEntryClick(dialog.j)
                dialog.k.handleClick(dialog.context, dialog.j)
                dialog.dismiss()
            }
            else -> {
                dialog.d()
            }
        }
    }
}

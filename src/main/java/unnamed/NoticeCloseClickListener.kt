package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment

/** Closes the notice dialog (PolicyNoticeDialogFragment's close button). */
class NoticeCloseClickListener(private val dialog: DialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}

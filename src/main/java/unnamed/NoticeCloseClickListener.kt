package unnamed

import android.view.View
import inc.selsaren.passicon.models.SeqMillis
import inc.selsaren.passicon.ui.main.fragment.PolicyNoticeDialogFragment

/**
 * Closes the notice dialog (PolicyNoticeDialogFragment's close button); with "don't show again" ticked it first
 * records the notice for today, as EventPopupTodayClickListener does for the event pop-up, which PopupListObserver
 * checks before showing the notice.
 */
class NoticeCloseClickListener(private val dialog: PolicyNoticeDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val notice = dialog.noticeData
        if (notice != null && dialog.binding.dlgEventCheckagain.isChecked) {
            FlowPreferences.getInstance().setRankingTextCheckTimeSeqMillis(SeqMillis(notice.seq.toString(), System.currentTimeMillis()))
        }
        dialog.dismiss()
    }
}

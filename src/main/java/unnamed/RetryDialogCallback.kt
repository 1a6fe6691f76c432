package unnamed

import android.content.DialogInterface
import inc.selsaren.passicon.ui.mediagram.ticket.TicketWebViewActivity

/**
 * The ticket web view's dialog buttons. Kind 0 is the load-error retry dialog: the positive button
 * reloads the page and re-arms the timeout, the other closes the screen. Kind 1 is the close
 * confirmation: the positive button (exit) closes the screen.
 */
class RetryDialogCallback(
    private val activity: TicketWebViewActivity,
    private val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    activity.binding.webView.reload()
                    activity.timeoutHandler.sendEmptyMessageDelayed(activity.timeoutMessage, 1000L)
                } else {
                    activity.cancelPendingLoad()
                }
            }
            else -> if (which == DialogInterface.BUTTON_POSITIVE) activity.cancelPendingLoad()
        }
    }
}

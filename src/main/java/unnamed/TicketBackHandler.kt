/*
 * Handles the Boolean result delivered for a ticket web view screen, and kind selects which of
 * three reactions runs. Kind 0 starts loading the ticket page in the activity's lifecycle scope,
 * or cancels the pending load. Kind 1 steps the WebView back when history exists. Any other kind
 * shows a close confirmation dialog whose callback is RetryDialogCallback with kind 1.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment
import inc.selsaren.passicon.ui.mediagram.ticket.TicketWebViewActivity
import kotlinx.coroutines.launch
import inc.selsaren.passicon.R

/**
 * 티켓 웹뷰 화면에서 전달된 Boolean 결과를 처리한다.
 * kind 값에 따라 페이지 로드, 웹뷰 뒤로가기, 닫기 확인 팝업 중 하나를 수행한다.
 */
class TicketBackHandler(
    private val activity: TicketWebViewActivity,
    private val kind: Int,
) : Function1<Boolean?, Unit> {
    
    override fun invoke(handled: Boolean?) {
        when (kind) {
            0 -> {
                // Only an explicit true loads; false and null both cancel.
                if (handled == true) {
                    activity.loadJob = activity.lifecycleScope.launch { 
                        activity.loadTicketPage() 
                    }
                } else {
                    activity.cancelPendingLoad()
                }
            }
            1 -> {
                // True means the result is already handled, so nothing more happens.
                if (handled == true) return
                if (activity.binding.webView.canGoBack()) {
                    activity.binding.webView.goBack()
                } else {
                    activity.cancelPendingLoad()
                }
            }
            else -> {
                // Example: false with no back history cancels without a dialog, while false with
                // history shows the dialog.
                if (handled == true || !activity.binding.webView.canGoBack()) {
                    activity.cancelPendingLoad()
                    return
                }
                
                MessageDialogFragment.showWhenResumed(
                    activity,
                    activity.getString(R.string.popup_ticket_close),
                    null,
                    activity.getString(R.string.exit),
                    activity.getString(R.string.btn_cancel),
                    RetryDialogCallback(activity, 1),
                )
            }
        }
    }
}

package unnamed

import android.content.DialogInterface
import android.webkit.JsResult

/**
 * Settles a page's alert()/confirm() from the message dialog's buttons. kind 0 and 3 are alerts
 * (any button confirms); kind 1 and 2 are confirms (positive confirms, the other cancels).
 */
class JsResultCallback(private val result: JsResult?, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0, 3 -> result?.confirm()
            else -> if (which == DialogInterface.BUTTON_POSITIVE) result?.confirm() else result?.cancel()
        }
    }
}

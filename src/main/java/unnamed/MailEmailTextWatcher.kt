package unnamed

import android.text.Editable
import android.text.TextWatcher
import inc.selsaren.passicon.ui.main.dialogfragment.MailChangeDialogFragment

/** The mail change sheet's email field: the send button follows whether the text is a valid address. */
class MailEmailTextWatcher(private val fragment: MailChangeDialogFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.enableNextBtn(s?.toString())
    }
}

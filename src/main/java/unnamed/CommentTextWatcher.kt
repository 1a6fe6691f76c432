package unnamed

import android.text.Editable
import android.text.TextWatcher
import inc.selsaren.passicon.ui.main.ReplyContentsActivity
import inc.selsaren.passicon.ui.main.SiteCommentsActivity

/** Keeps the comment screens' view model inputText in step with the comment box (it enables the submit button). */
class CommentTextWatcher private constructor(private val model: SiteCommentsActivity.SiteCommentsViewModel) : TextWatcher {
    constructor(activity: SiteCommentsActivity) : this(activity.viewModel)
    constructor(activity: ReplyContentsActivity) : this(activity.viewModel)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        model.inputText.value = s?.toString() ?: ""
    }
}

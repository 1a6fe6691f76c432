package unnamed

import android.view.View
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.models.api.VoteDetailReplyRes
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment

/**
 * VoteDetailFragment's reply answer (kind 1): hides the progress; unless the response shows an error dialog, puts the
 * reply count on the page and its bottom bar and shows the first reply in the preview, or the empty text when there is none.
 * Written from VoteDetailFragment and the vote detail screen before it.
 */
class VoteDetailCallback(private val fragment: VoteDetailFragment, private val kind: Int) : (Res<VoteDetailReplyRes>?) -> Unit {
    override fun invoke(res: Res<VoteDetailReplyRes>?) {
        fragment.hideProgress()
        if (fragment.showResponseDialog(res, null)) return
        val reply = res?.result ?: return
        val binding = fragment.binding
        val count = StringUtils2.commaFormatString(reply.totalCount.toLong())
        binding.replyCountView.text = count
        binding.bottomCommentCount.setText(count)
        val first = reply.list?.firstOrNull()
        binding.replyEmptyView.visibility = if (first == null) View.VISIBLE else View.GONE
        binding.commentItemView.visibility = if (first == null) View.GONE else View.VISIBLE
        // The preview is bound as the reply screen binds its rows.
        first?.run { binding.commentItemView.bindData(this, imagePathProfileThumb, nickName ?: "", replyContent ?: "", regDt ?: "", loginId == FlowPreferences.getInstance().signInEmail) }
    }
}

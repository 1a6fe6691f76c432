/*
 * Applies one page of a vote detail's replies to ReplyContentsActivity. It stores the page cursors
 * on the presenter, updates the reply count, converts the replies to ReplyItems, and then either
 * appends them or replaces the list. Progress and the refresh spinner stop first, and isUpdating
 * is cleared on both the error path and the success path.
 */
package unnamed

import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.models.api.VoteDetailReplyRes
import inc.selsaren.passicon.ui.main.ReplyContentsActivity

// Case 3 of the merged ResponseHandler: a page of a vote detail's replies (sequence cursors), shown by
// ReplyContentsActivity.
class VoteReplyPageHandler(
    @JvmField val owner: ReplyContentsActivity,
    @JvmField val payload: ReplyContentsActivity.VoteReplyPresenter,
    @JvmField val page: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val replyContentsActivity2 = owner
        val voteReplyPresenter = payload
        val replyRes = o as Res<*>?
        replyContentsActivity2.hideProgress()
        replyContentsActivity2.binding.srRefresh.isRefreshing = false
        if (replyContentsActivity2.showResponseDialog(replyRes, null)) {
            replyContentsActivity2.isUpdating = false
            return
        }
        val result = replyRes!!.result as VoteDetailReplyRes
        // The response's cursors are kept on the presenter before the rows are built.
        voteReplyPresenter.currentSeq = result.perPageLastSeq
        voteReplyPresenter.lastSeq = result.lastSeq
        replyContentsActivity2.viewModel.replyCount.value = result.totalCount
        val collection2 = ArrayList<ReplyContentsActivity.ReplyItem>()
        for (replyItemVO2 in result.list) {
            // isMine is left at its default (the reply's login id is the signed-in one).
            collection2.add(
                ReplyContentsActivity.ReplyItem(
                    replyItemVO2.replySeq!!.toInt(), replyItemVO2.loginId, replyItemVO2.nickName ?: "", replyItemVO2.regDt,
                    replyItemVO2.replyContent, replyItemVO2.imagePathProfileThumb
                )
            )
        }
        // The page value against perPageLastSeq decides between append and replace. For example,
        // page 120 with perPageLastSeq 100 appends, while page 0, or any value not above
        // perPageLastSeq, replaces the whole list.
        if (page > result.perPageLastSeq) {
            replyContentsActivity2.adapter.addList(collection2)
        } else {
            replyContentsActivity2.adapter.setList(collection2.toMutableList())
        }
        // isUpdating is cleared only after the adapter holds the new rows.
        replyContentsActivity2.isUpdating = false
    }
}

/*
 * Takes one page of an event vote's replies and fills ReplyContentsActivity's list with it. It
 * hides the progress and stops the pull-to-refresh spinner, and lets showResponseDialog handle a
 * failed answer. On success it records the page and last page on the presenter, updates the reply
 * count and turns each reply into a ReplyItem. isUpdating is cleared on both paths, so the
 * activity can ask for another page either way.
 */
package unnamed

import inc.selsaren.passicon.models.api.GetReplyListRes
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.ui.main.ReplyContentsActivity

// Case 2 of the merged ResponseHandler: a page of an event vote's replies, shown by ReplyContentsActivity.
class BbrankReplyPageHandler(
    @JvmField val owner: ReplyContentsActivity,
    @JvmField val payload: ReplyContentsActivity.BbrankReplyPresenter,
    @JvmField val page: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val replyContentsActivity = owner
        val bbrankReplyPresenter = payload
        val response = o as Res<*>?
        replyContentsActivity.hideProgress()
        replyContentsActivity.binding.srRefresh.isRefreshing = false
        // On failure the list, the count and the presenter's page numbers stay as they were.
        if (replyContentsActivity.showResponseDialog(response, null)) {
            replyContentsActivity.isUpdating = false
            return
        }
        val result = response!!.result as GetReplyListRes
        bbrankReplyPresenter.currentPage = page
        // lastPage and cnt arrive as strings. lastPage "5" gives 5, while null or "x" falls back
        // to getFirstPage(); a missing or non-numeric cnt shows 0.
        bbrankReplyPresenter.lastPage = result.lastPage?.toIntOrNull() ?: bbrankReplyPresenter.getFirstPage()
        replyContentsActivity.viewModel.replyCount.value = result.cnt?.toIntOrNull() ?: 0
        val collection = ArrayList<ReplyContentsActivity.ReplyItem>()
        for (replyItemVO in result.replyList) {
            collection.add(
                ReplyContentsActivity.ReplyItem(
                    replyItemVO.bbrankSeqReplySeq, replyItemVO.loginId, replyItemVO.nickName ?: "", replyItemVO.regDt,
                    replyItemVO.replyContent, replyItemVO.profilePicPathCdn, replyItemVO.isMyReply == "1"
                )
            )
        }
        // Pages after the first are appended to the list, while the first page replaces it.
        if (page > bbrankReplyPresenter.getFirstPage()) {
            replyContentsActivity.adapter.addList(collection)
        } else {
            replyContentsActivity.adapter.setList(collection.toMutableList())
        }
        replyContentsActivity.isUpdating = false
    }
}

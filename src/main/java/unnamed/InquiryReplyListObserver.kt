/*
 * Adds one page of replies to the detail screen and decides whether the satisfaction row can be
 * shown. On either outcome hasMore ends false, which undoes the flag that
 * InquiryDetailInfoObserver set.
 */
package unnamed

import androidx.lifecycle.Observer
import inc.selsaren.passicon.models.api.InquiryReplyListRes
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.ui.navigation.InquiryDetailActivity

// Case 5 of the merged ResponseObserver2: a page of an inquiry's replies, bound to InquiryDetailActivity.
class InquiryReplyListObserver(@JvmField val owner: InquiryDetailActivity, @JvmField val page: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val replyRes = value as Res<*>?
        val inquiryDetailActivity = owner
        inquiryDetailActivity.hideProgress()
        if (inquiryDetailActivity.showResponseDialog(replyRes, null)) {
            inquiryDetailActivity.hasMore = false
            return
        }
        val result = replyRes!!.result as InquiryReplyListRes
        inquiryDetailActivity.pendingPosition = page
        // cnt becomes loadedCount, the number the adapter's item count is compared with below.
        inquiryDetailActivity.loadedCount = result.cnt
        if (result.list.isNotEmpty()) {
            inquiryDetailActivity.inquiryReplyListAdapter.addReply(result.list)
        }
        // all replies shown and not rated yet: offer the satisfaction item
        if (inquiryDetailActivity.inquiryReplyListAdapter.itemCount - 1 >= inquiryDetailActivity.loadedCount && inquiryDetailActivity.inquiryAnswerStat != "1") {
            // For example, with loadedCount 3, an adapter holding 4 items gives 3 >= 3, so the row
            // is added unless inquiryAnswerStat is "1".
            inquiryDetailActivity.inquiryReplyListAdapter.addSatisfaction()
        }
        inquiryDetailActivity.hasMore = false
    }
}

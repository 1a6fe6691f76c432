/*
 * Shows the inquiry's details, then chains the reply list. The info response goes to the reply
 * adapter and fills the answer and rating state, and page 1 of replies is requested with
 * InquiryReplyListObserver, which then takes over the progress and the hasMore flag.
 */
package unnamed

import androidx.lifecycle.Observer
import inc.selsaren.passicon.models.api.InquiryInfoRes
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.ui.navigation.InquiryDetailActivity

// Case 4 of the merged ResponseObserver: the inquiry info of InquiryDetailActivity; then asks for its first page of
// replies.
class InquiryDetailInfoObserver(@JvmField val target: InquiryDetailActivity) : Observer<Any?> {
    override fun onChanged(res: Any?) {
        val inquiryDetailActivity = target
        val response = res as Res<*>?
        inquiryDetailActivity.hideProgress()
        if (!inquiryDetailActivity.showResponseDialog(response, null)) {
            val data = (response!!.result as InquiryInfoRes).data
            inquiryDetailActivity.inquiryReplyListAdapter.setInfo(data)
            inquiryDetailActivity.inquiryAnswerStat = data.answerStat
            val satisfaction: Number? = data.satisfaction
            // A missing satisfaction leaves the activity's earlier value in place.
            if (satisfaction != null) {
                inquiryDetailActivity.inquirySatisfaction = satisfaction.toInt()
            }
            inquiryDetailActivity.pendingPosition = 0
            inquiryDetailActivity.showProgress()
            ApiClient.getInstance().getInquiryReplyListInfoApp(1, inquiryDetailActivity.inquirySeq)
                .observe(inquiryDetailActivity, InquiryReplyListObserver(inquiryDetailActivity, 1))
            // Set only after the request is made; InquiryReplyListObserver sets it back to false
            // on either outcome.
            inquiryDetailActivity.hasMore = true
        }
    }
}

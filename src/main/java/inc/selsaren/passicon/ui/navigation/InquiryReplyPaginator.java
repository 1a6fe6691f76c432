/*
 * Drives paging of the reply list on the inquiry detail screen: the scroll listener base class
 * asks isLastPage and isLoading, and calls reqData to fetch the next block. All three read or
 * change state kept in the activity. isLoading returns the same hasMore flag that reqData sets to
 * true.
 */
package inc.selsaren.passicon.ui.navigation;

import kotlin.jvm.internal.Intrinsics;
import inc.selsaren.passicon.ui.main.listener.OnScrollPaginationListener;

public final class InquiryReplyPaginator extends OnScrollPaginationListener {
    public final InquiryDetailActivity activity;

    public InquiryReplyPaginator(InquiryDetailActivity activity) {
        super();
        this.activity = activity;

    }

    @Override
    public boolean isLastPage() {

        // The end test depends on the answer status. With loadedCount 10 and itemCount 11, status
        // "1" gives 10 >= 10, which is true. Any other status gives 10 >= 11, which is false, so
        // the list needs one extra row before paging stops.
        if (!Intrinsics.areEqual(this.activity.getInquiryAnswerStat(), "1")) {
            return this.activity.getInquiryReplyListAdapter().getItemCount() - 1 >= this.activity.getLoadedCount() + 1;
        } else {
            return this.activity.getInquiryReplyListAdapter().getItemCount() - 1 >= this.activity.getLoadedCount() ? true : false;
        }

    }

    @Override
    public boolean isLoading() {
        return this.activity.getHasMore();

    }

    @Override
    public void reqData() {
        this.activity.setHasMore(true);
        // The next request starts one past the pending position kept by the activity.
        this.activity.requestInquiryReplyList(this.activity.getPendingPosition() + 1);

    }
}

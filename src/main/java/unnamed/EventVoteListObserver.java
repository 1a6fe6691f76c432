/*
 * Handles each list response by hiding the progress indicator and then either showing the error
 * dialog or merging the page into the adapter. Page 1 replaces the list and later pages append to
 * it. pageSize takes the server's total count, which the scroll listener compares with the item
 * count. Both outcomes clear isLoading so scrolling can request again.
 */
package unnamed;

import androidx.lifecycle.Observer;
import inc.selsaren.passicon.models.api.BbrankMainRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.model.BbrankListVo;
import inc.selsaren.passicon.ui.main.fragment.EventVoteListFragment;
import java.util.List;

/**
 * Case 1 of the merged ResponseObserver2: a page of the event vote list, bound to EventVoteListFragment.
 */
public final class EventVoteListObserver implements Observer<Object> {
    public final EventVoteListFragment owner;
    /**
     * The page this request asked for; it becomes currentPage only when the response has rows.
     */
    public final int page;

    public EventVoteListObserver(EventVoteListFragment owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public final void onChanged(Object value) {
        Res<BbrankMainRes> bbrankRes = (Res<BbrankMainRes>) value;
        EventVoteListFragment eventVoteListFragment = this.owner;
        eventVoteListFragment.hideProgress();
        if (eventVoteListFragment.showResponseDialog(bbrankRes, null)) {
            // Clearing the flag on error lets the next scroll retry the same page.
            eventVoteListFragment.isLoading = Boolean.FALSE;
            return;
        }
        BbrankMainRes result = bbrankRes.result;
        eventVoteListFragment.pageSize = result.totCnt;
        List<BbrankListVo> bbrankList = result.bbrankList;
        // A null or empty list changes neither currentPage nor the adapter, only pageSize.
        if (bbrankList != null && bbrankList.size() > 0) {
            eventVoteListFragment.currentPage = this.page;
            if (this.page == 1) {
                // For page 1, setList replaces any rows kept from an earlier load.
                eventVoteListFragment.adapter.setList(bbrankRes.result.bbrankList);
            } else {
                eventVoteListFragment.adapter.addList(bbrankRes.result.bbrankList);
            }
        }
        eventVoteListFragment.isLoading = Boolean.FALSE;
        return;
    }
}

package unnamed;

import inc.selsaren.passicon.ui.main.fragment.EventVoteListFragment;
import inc.selsaren.passicon.ui.main.listener.OnScrollPaginationListener;

/**
 * Paging of the event vote list: near the end of the list, the next page is requested while fewer
 * rows than the server's total (pageSize holds totCnt) are shown.
 */
public final class EventListScrollListener extends OnScrollPaginationListener {
    public final EventVoteListFragment fragment;

    public EventListScrollListener(EventVoteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isLastPage() {
        return fragment.adapter == null || fragment.adapter.getItemCount() >= fragment.pageSize;
    }

    @Override
    public boolean isLoading() {
        return fragment.isLoading;
    }

    @Override
    public void reqData() {
        fragment.isLoading = true;
        fragment.loadEvents(fragment.currentPage + 1);
    }
}

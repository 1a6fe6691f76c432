package unnamed;

import inc.selsaren.passicon.ui.main.fragment.StarRankingFragment;
import inc.selsaren.passicon.ui.main.listener.OnScrollPaginationListener;

/**
 * Paging of StarRankingFragment's ended-vote list (set up by StarRankingObserver): near the end, while fewer rows are
 * held than the server reported, the next page is asked for.
 */
public final class ListScrollListener extends OnScrollPaginationListener {
    public final StarRankingFragment fragment;

    public ListScrollListener(StarRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isLastPage() {
        return fragment.pageAdapter.getVoteListSize() >= fragment.loadedCount;
    }

    @Override
    public boolean isLoading() {
        return fragment.isLoading;
    }

    @Override
    public void reqData() {
        fragment.isLoading = true;
        fragment.loadVoteList(fragment.currentPage + 1);
    }
}

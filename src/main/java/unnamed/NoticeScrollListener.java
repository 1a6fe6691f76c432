package unnamed;

import inc.selsaren.passicon.ui.main.fragment.NoticeFragment;
import inc.selsaren.passicon.ui.main.listener.OnScrollPaginationListener;

/**
 * Paging of the notice list: near the end of the list, the next page of 10 is requested while
 * fewer notices than the server's total (pageSize holds it) are shown. Written from NoticeFragment
 * and NoticeListObserver, like EventListScrollListener.
 */
public final class NoticeScrollListener extends OnScrollPaginationListener {
    public final NoticeFragment fragment;

    public NoticeScrollListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isLastPage() {
        return fragment.items.size() >= fragment.pageSize;
    }

    @Override
    public boolean isLoading() {
        return fragment.isLoading;
    }

    @Override
    public void reqData() {
        fragment.isLoading = true;
        int page = fragment.currentPage + 1;
        fragment.showProgress();
        ApiClient.getInstance().getBoardList("1", String.valueOf(page), 10)
                .observe(fragment.getViewLifecycleOwner(), new NoticeListObserver(fragment, page));
    }
}

package unnamed;

import inc.selsaren.passicon.ui.main.listener.OnScrollPaginationListener;
import inc.selsaren.passicon.ui.navigation.fragment.FAQFragment;

/**
 * Paging of the FAQ list: near the end of the list, the next page of 10 is requested while fewer
 * entries than the server's total (pageCount holds it) are shown. Written from FAQFragment and
 * FaqListObserver, like NoticeScrollListener.
 */
public final class FaqScrollListener extends OnScrollPaginationListener {
    public final FAQFragment fragment;

    public FaqScrollListener(FAQFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isLastPage() {
        return fragment.items.size() >= fragment.pageCount;
    }

    @Override
    public boolean isLoading() {
        return fragment.loading;
    }

    @Override
    public void reqData() {
        fragment.loading = true;
        int page = fragment.currentPage + 1;
        fragment.showProgress();
        ApiClient.getInstance().getBoardList("2", String.valueOf(page), 10)
                .observe(fragment.getViewLifecycleOwner(), new FaqListObserver(fragment, page));
    }
}

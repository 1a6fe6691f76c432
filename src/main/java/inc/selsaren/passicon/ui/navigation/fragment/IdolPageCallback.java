/*
 * Drives scroll pagination for the idol list by reading and writing the fragment's page, loading
 * flag and totals.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import unnamed.ApiClient;
import inc.selsaren.passicon.ui.main.listener.OnScrollPaginationListener;
import unnamed.IdolListObserver;

public final class IdolPageCallback extends OnScrollPaginationListener {
    public final IdolFragment fragment;

    public IdolPageCallback(IdolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isLastPage() {
        // Counts the list as finished once the adapter holds at least totalPages rows.
        return fragment.adapter.getItemCount() >= fragment.totalPages;
    }

    @Override
    public boolean isLoading() {
        return fragment.loading;
    }

    @Override
    public void reqData() {
        // Set before the request so isLoading reports true while the page is pending; page itself
        // is not advanced here.
        fragment.loading = true;
        int nextPage = fragment.page + 1;
        fragment.showProgress();

        ApiClient.getInstance().getGroupStarInfoList(nextPage, fragment.pageSize, fragment.gender)
                .observe(fragment.getViewLifecycleOwner(), new IdolListObserver(fragment, nextPage));
    }
}

/*
 * Scroll pagination for the point history list that hands each next-page fetch to whatever loader
 * the fragment holds.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import inc.selsaren.passicon.ui.main.listener.OnScrollPaginationListener;

public final class PointHistoryPageCallback extends OnScrollPaginationListener {

    public final PointDetailHistoryFragment fragment;

    public PointHistoryPageCallback(PointDetailHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isLastPage() {
        // The list is finished once the adapter holds at least totalCount rows.
        return fragment.adapter.getItemCount() >= fragment.totalCount;
    }

    @Override
    public boolean isLoading() {
        return fragment.loading;
    }

    @Override
    public void reqData() {
        // Set before the loader runs so isLoading reports true during the fetch; pageIndex is not
        // advanced here.
        fragment.loading = true;
        fragment.loader.request(fragment.pageIndex + 1);
    }
}

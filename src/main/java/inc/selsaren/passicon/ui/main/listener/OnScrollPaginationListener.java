package inc.selsaren.passicon.ui.main.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Endless-scroll helper for list screens: when the list is scrolled near its end and no page is
 * loading and the last page is not reached, asks for the next page. Written from its subclasses
 * (isLastPage / isLoading / reqData).
 */
public abstract class OnScrollPaginationListener extends RecyclerView.OnScrollListener {

    /** Rows left below the last visible one when the next page is requested. */
    private static final int THRESHOLD = 5;

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

    public abstract void reqData();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager) || isLoading() || isLastPage()) return;
        int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        if (last >= lm.getItemCount() - THRESHOLD) {
            reqData();
        }
    }
}

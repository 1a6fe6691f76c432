package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Paging of the contents grids (gallery list, star photos): once the list's last item shows, and no page is loading
 * and the last page is not reached, the next page after [pageIndex] is asked for. Written from its two callers, whose
 * loads set pageIndex to the page answered and clear isLoading.
 */
abstract class PaginationScrollListener : RecyclerView.OnScrollListener() {
    abstract fun loadMoreItems(page: Int)

    abstract fun getLastItem(): Boolean

    abstract var isLoading: Boolean

    abstract val isLastPage: Boolean

    abstract var pageIndex: Int

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!isLoading && !isLastPage && getLastItem()) {
            isLoading = true
            loadMoreItems(pageIndex + 1)
        }
    }
}

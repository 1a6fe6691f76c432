package unnamed

import androidx.recyclerview.widget.RecyclerView
import inc.selsaren.passicon.ui.main.contents.fragment.YoutubeDetailFragment

/**
 * The video detail list's paging: once its last item shows and the last answered page is loaded, the next page is
 * asked for, up to the response's last page. Written from YoutubeDetailFragment (page, lastPage, isLoaded).
 */
class YoutubeListScrollListener(private val fragment: YoutubeDetailFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!fragment.isLoaded || fragment.page >= fragment.lastPage) return
        if (fragment.mLinearLayoutManager.findLastVisibleItemPosition() == fragment.adapter.itemCount - 1) {
            fragment.isLoaded = false
            fragment.loadDetailList(fragment.page + 1)
        }
    }
}

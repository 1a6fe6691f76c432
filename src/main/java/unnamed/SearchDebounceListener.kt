package unnamed

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import inc.selsaren.passicon.ui.contents.MyStarSearchPage
import io.reactivex.functions.Consumer

/**
 * Text that stayed unchanged for the debounce time: runs the page's search. The debounce delivers on a worker
 * thread, so the search runs on the main thread. Written from MyStarSearchPage.
 */
class SearchDebounceListener(private val page: MyStarSearchPage) : Consumer<TextViewTextChangeEvent> {
    override fun accept(event: TextViewTextChangeEvent) {
        page.runOnUiThread { page.searchStar() }
    }
}

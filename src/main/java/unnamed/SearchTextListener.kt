package unnamed

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import inc.selsaren.passicon.ui.contents.MyStarSearchPage
import inc.selsaren.passicon.ui.contents.SearchKeywordIntent
import io.reactivex.functions.Consumer

/**
 * Each text change of the search box: hands the new keyword and the box's focus to the page's model as a keyboard
 * intent. Written from MyStarSearchPage and the model's SearchKeywordIntent.
 */
class SearchTextListener(private val page: MyStarSearchPage) : Consumer<TextViewTextChangeEvent> {
    override fun accept(event: TextViewTextChangeEvent) {
        page.model.searchKeywordIntent.trySend(
            SearchKeywordIntent.ClickKeyboard(event.text().toString(), page.binding.searchBox.hasFocus())
        )
    }
}

package unnamed

import inc.selsaren.passicon.ui.contents.MyStarSearchPage
import inc.selsaren.passicon.ui.contents.SearchKeywordIntent
import io.reactivex.functions.Consumer

/**
 * Focus changes of the search box: hands the keyword and whether the cursor shows to the page's model as a keyboard
 * intent. Written from MyStarSearchPage and the model's SearchKeywordIntent.
 */
class SearchFocusListener(private val page: MyStarSearchPage) : Consumer<Boolean> {
    override fun accept(hasFocus: Boolean) {
        page.model.searchKeywordIntent.trySend(
            SearchKeywordIntent.ClickKeyboard(page.binding.searchBox.text.toString(), hasFocus)
        )
    }
}

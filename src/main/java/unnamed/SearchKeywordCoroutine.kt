package unnamed

import inc.selsaren.passicon.ui.contents.MyStarSearchPageModel
import inc.selsaren.passicon.ui.contents.SearchKeywordCollector
import kotlinx.coroutines.flow.consumeAsFlow

/**
 * Collects every keyword sent through the search keyword channel.
 */
private suspend fun MyStarSearchPageModel.searchKeywordCoroutine() {
    // consumeAsFlow allows one collection, and the channel is cancelled when collection ends.
    searchKeywordIntent.consumeAsFlow()
        .collect(SearchKeywordCollector(this))
}

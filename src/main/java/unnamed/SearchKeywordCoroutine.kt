package unnamed

import inc.selsaren.passicon.ui.contents.SearchKeywordCollector

/**
 * Collects every keyword sent through the search keyword channel.
 */
private suspend fun KeywordSearchModel.searchKeywordCoroutine() {
    // consumeAsFlow allows one collection, and the channel is cancelled when collection ends.
    searchKeywordIntent.consumeAsFlow()
        .collect(SearchKeywordCollector(this))
}

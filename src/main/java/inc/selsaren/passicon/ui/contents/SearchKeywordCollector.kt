/*
 * Maps each intent to the page model's entry state. A keyboard click gives Idle when the cursor is
 * hidden, Ready for an empty keyword and Writing otherwise. A search request gives Searching.
 */
package inc.selsaren.passicon.ui.contents

import android.text.TextUtils
import kotlinx.coroutines.flow.FlowCollector

internal class SearchKeywordCollector(private val model: MyStarSearchPageModel) : FlowCollector<SearchKeywordIntent> {
    override suspend fun emit(value: SearchKeywordIntent) {
        when(value) {
            is SearchKeywordIntent.ClickKeyboard -> {
                if(value.isCursorVisible) {
                    if(TextUtils.isEmpty(value.keyword)) {
                        model._state.value = SearchKeywordState.Ready
                    } else {
                        model._state.value = SearchKeywordState.Writing
                    }
                } else {
                    model._state.value = SearchKeywordState.Idle
                }
            }
            is SearchKeywordIntent.SearchKeyword -> {
                // The check skips setting Searching again. The intent's keyword is not read here.
                if(model._state.value !is SearchKeywordState.Searching) {
                    model._state.value = SearchKeywordState.Searching
                }
            }
        }
    }
}

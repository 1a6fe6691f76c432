/*
 * Lists the search-field actions that the page model's intent channel accepts.
 */
package inc.selsaren.passicon.ui.contents

sealed class SearchKeywordIntent {
    data class SearchKeyword(val keyword: String) : SearchKeywordIntent()
    data class ClickKeyboard(val keyword: String, val isCursorVisible: Boolean) : SearchKeywordIntent()
}

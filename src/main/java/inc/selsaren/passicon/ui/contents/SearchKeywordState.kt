/*
 * Models the search keyword's states as singleton objects, compared by identity.
 */
package inc.selsaren.passicon.ui.contents

sealed class SearchKeywordState {
    object Idle : SearchKeywordState()
    object Writing : SearchKeywordState()
    object Searching : SearchKeywordState()
    object Completed : SearchKeywordState()

    object Ready : SearchKeywordState()
}

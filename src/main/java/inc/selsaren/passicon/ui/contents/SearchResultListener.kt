/*
 * Callback that receives a star search result, which may be null.
 */
package inc.selsaren.passicon.ui.contents

interface SearchResultListener {
    fun onReceive(searchStarResult: SearchStarResult?)
}

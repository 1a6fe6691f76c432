package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import inc.selsaren.passicon.ui.contents.MyStarSearchPage

/** The search box's keyboard action: the search key runs the page's search. Written from MyStarSearchPage. */
class SearchEditorActionListener(private val page: MyStarSearchPage) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        page.searchStar()
        return true
    }
}

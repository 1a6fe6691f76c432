package unnamed

import androidx.lifecycle.Observer
import inc.selsaren.passicon.ui.contents.MyStarSearchPage

/**
 * MyStarSearchPage's model observers: kind 0 the search result redraws the list; kind 1 the user's mystar rebinds
 * the page's mystar views and redraws the list, whose rows mark the mystar. Written from MyStarSearchPage.
 */
class MyStarSearchObserver(private val page: MyStarSearchPage, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 1) page.binding.invalidateAll()
        page.resultListAdapter.notifyDataSetChanged()
    }
}

package unnamed

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment
import inc.selsaren.passicon.ui.main.vote.VoteGroupFragment

/**
 * The vote screens' page scroll (kind 0 VoteDetailFragment, 1 VoteGroupFragment): pull to refresh works only while
 * the page is scrolled to its top. Written from the two fragments, which put the page in their refresh layout.
 */
class VoteScrollListener(private val kind: Int, private val fragment: Fragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val refresh = if (kind == 0) (fragment as VoteDetailFragment).binding.srRefresh else (fragment as VoteGroupFragment).binding.srRefresh
        refresh.isEnabled = scrollY == 0
    }
}

package unnamed

import inc.selsaren.passicon.ui.contents.MyStarSearchPage
import inc.selsaren.passicon.ui.contents.Star
import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment
import inc.selsaren.passicon.ui.main.community.CommunityInterface
import io.reactivex.functions.Consumer

/** A tap on a search result's image or text: opens that star's home, as moveToMyStarPage does for the mystar. */
class SearchStarClickListener(private val star: Star, private val page: MyStarSearchPage) : Consumer<Any> {
    override fun accept(click: Any) {
        CommunityDialogFragment.newInstance(CommunityInterface.Url.getUrlStarHome(star.starCd)).show(page)
        AnalyticsTracker.logScreenEntered("star_home", "star_search")
    }
}

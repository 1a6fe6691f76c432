package unnamed

import androidx.fragment.app.Fragment
import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment
import inc.selsaren.passicon.ui.main.community.CommunityInterface

/**
 * What a tap on a welcome star does (WelcomeStarSectionFragment's star list, through
 * WelcomeStarClickListener): opens that star's home, as the full welcome star list does.
 */
class ClickCallbackHolder(private val fragment: Fragment) {
    fun onClick(starCd: String) {
        CommunityDialogFragment.newInstance(CommunityInterface.Url.getUrlStarHome(starCd)).show(fragment.requireActivity())
    }
}

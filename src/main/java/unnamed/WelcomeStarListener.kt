package unnamed

import androidx.lifecycle.Observer
import inc.selsaren.passicon.models.api.GetWelcomeStarInfoRes
import inc.selsaren.passicon.ui.main.fragment.home.WelcomeStarSectionFragment

/**
 * WelcomeStarSectionFragment's observer of the home model's welcome stars (case 11 of a merged
 * lambda, the only one called): the star list shows the stars received (none when the request failed).
 */
class WelcomeStarListener(private val fragment: WelcomeStarSectionFragment, private val kind: Int) : Observer<GetWelcomeStarInfoRes?> {
    override fun onChanged(value: GetWelcomeStarInfoRes?) {
        fragment.adapter.list = value?.welcomeStarList
        fragment.adapter.notifyDataSetChanged()
    }
}

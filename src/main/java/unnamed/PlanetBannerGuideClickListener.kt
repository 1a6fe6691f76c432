package unnamed

import android.view.View
import inc.selsaren.passicon.ui.main.fragment.planet.PlanetBannerFragment

// Case 4 of the merged ClickHandler: the planet banner's title opens its link.
class PlanetBannerGuideClickListener(@JvmField val target: PlanetBannerFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = target as PlanetBannerFragment
        // The context is null while the fragment is detached. In that case neither the
        // analytics event nor the link action runs.
        if (fragment.context != null) {
            AdAnalytics.click("banner", "ad_planet", null, fragment.titleKo)
            CommonUtils.moveLinkAction(fragment.context, fragment.actionType, fragment.actionValue, "ad_planet")
        }
    }
}

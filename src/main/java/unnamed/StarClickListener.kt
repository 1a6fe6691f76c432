package unnamed

import inc.selsaren.passicon.models.api.GetWelcomeStarInfoRes

/** A tap on a star of the welcome star list. Written from WelcomeStarListFragment. */
fun interface StarClickListener {
    fun onItemClicked(star: GetWelcomeStarInfoRes.Star)
}

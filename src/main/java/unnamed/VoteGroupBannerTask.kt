package unnamed

import inc.selsaren.passicon.ui.main.vote.VoteGroupFragment

// The default case of the merged ActionRunnable3, posted by VoteGroupInfoHandler: the ad banner shows the vote's
// banners. A null banner list is shown as an empty list. The vote must already be set.
class VoteGroupBannerTask(@JvmField val target: VoteGroupFragment) : Runnable {
    override fun run() {
        val fragment = target
        val bannerList = fragment.vote!!.bannerList
        fragment.binding.adBanner.setList(bannerList ?: emptyList())
    }
}

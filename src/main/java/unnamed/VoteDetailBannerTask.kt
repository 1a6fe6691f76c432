package unnamed

import inc.selsaren.passicon.models.api.model.VoteDetailVO
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment

// Posted by VoteDetailInfoHandler (named there as ScrollToPositionTask(10, ..)) once the candidates are in place: the
// ad banner shows the detail's banners (none when the list is null), as VoteGroupBannerTask does for a group.
class VoteDetailBannerTask(@JvmField val fragment: VoteDetailFragment, @JvmField val data: VoteDetailVO) : Runnable {
    override fun run() {
        fragment.binding.adBanner.setList(data.bannerList ?: emptyList())
    }
}

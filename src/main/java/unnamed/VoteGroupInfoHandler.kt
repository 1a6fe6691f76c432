package unnamed

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.models.api.VoteInfoRes
import inc.selsaren.passicon.ui.main.vote.VoteGroupFragment

// The default case of the merged ActionHandler: the vote info response, bound to VoteGroupFragment (flag: progress
// was shown; also reload the player).
class VoteGroupInfoHandler(@JvmField val target: VoteGroupFragment, @JvmField val flag: Boolean) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val fragment = target
        val res = p1 as Res<*>?
        // Progress is hidden before the dialog check, and only when flag is set.
        if (flag) {
            fragment.hideProgress()
        }

        if (fragment.showResponseDialog(res, null)) {
            return
        }

        // The result is cast to VoteInfoRes. When data is null, the previous vote and list are
        // kept.
        val data = (res!!.result as VoteInfoRes).data ?: return

        fragment.vote = data
        fragment.vm.setData(fragment.resources, fragment.vote, null, false, true)
        val vote = fragment.vote
        if (vote != null) {
            // This check ignores case; the detail path compares "1" exactly.
            if (CommonUtils.equalsIgnoreCase("1", vote.contentMediaType)) {
                Glide.with(fragment.binding.image).load(vote.imagePath).dontAnimate()
                    .apply(RequestOptions().override(Int.MIN_VALUE).error(DrawableResources.no_img))
                    .listener(VoteGroupImageListener(fragment)).into(fragment.binding.image)
            } else if (flag && !fragment.isUnavailable()) {
                // Only reload the player when the media URL changed.
                if (!CommonUtils.equalsIgnoreCase(fragment.pendingValue, vote.contentMediaUrl)) {
                    val player = fragment.voteHandler
                    if (player != null) {
                        fragment.pendingValue = vote.contentMediaUrl
                        player.cueVideo(CommonUtils.getYouTubeId(fragment.pendingValue), 0.0f)
                    } else {
                        fragment.lifecycle.addObserver(fragment.binding.youtubeFragment)
                        fragment.binding.youtubeFragment.initialize(fragment.requireActivity(), VoteGroupPlayerInitListener(fragment))
                    }
                }
            }
        }

        // The adapter must be set before this response arrives; this path never creates one.
        // detailList is iterated without a null check. A null voteDetailSeq, voteStartDt or
        // voteEndDt throws NullPointerException on unboxing.
        val items = ArrayList<VoteAdapter.VoteItem>()
        for (detail in fragment.vote!!.detailList) {
            items.add(VoteAdapter.VoteItem(null, detail.voteDetailSeq!!.toInt(), detail.voteProcessStat, detail.imagePathThumb,
                detail.title, detail.voteStartDt!!.toLong(), detail.voteEndDt!!.toLong()))
        }

        fragment.adapter.list = items
        fragment.binding.recyclerView.adapter = fragment.adapter
        // Posted so it runs after the list and adapter are in place.
        fragment.binding.adBanner.post(VoteGroupBannerTask(fragment))
    }
}

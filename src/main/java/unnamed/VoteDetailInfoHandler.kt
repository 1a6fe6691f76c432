/*
 * Applies a vote detail info response to VoteDetailFragment. It stores the vote main and detail,
 * feeds the view model, then shows the detail's image or video. After that it optionally reloads
 * the detail, and finally binds the candidate list and the ad banner. A response that shows an
 * error dialog only hides the progress. A null detail stops right after voteMain and voteDetail
 * are stored. The flag gates both the player reload and the follow-up loadVoteDetail call.
 */
package unnamed

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.models.api.VoteDetailInfoRes
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment

// Case 3 of the merged ActionHandler: the vote detail info response, bound to VoteDetailFragment (flag: also reload
// the player and the detail).
class VoteDetailInfoHandler(@JvmField val target: VoteDetailFragment, @JvmField val flag: Boolean) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val fragment = target
        val res = p1 as Res<*>?
        if (fragment.showResponseDialog(res, null)) {
            fragment.hideProgress()
            return
        }

        val voteDetailInfoRes = res!!.result as VoteDetailInfoRes
        fragment.voteMain = voteDetailInfoRes.main
        val data = voteDetailInfoRes.data
        fragment.voteDetail = data
        if (data != null) {
            // pendingSeq is set before the flagged loadVoteDetail below, which is passed this
            // value. A null voteDetailSeq throws here.
            fragment.pendingSeq = data.voteDetailSeq!!.toInt()
            fragment.viewModel.setData(fragment.resources, fragment.voteMain, fragment.voteDetail, fragment.groupSub, false)
            val detail = fragment.voteDetail
            if (detail != null && fragment.voteMain != null) {
                // Content media type "1" is an image loaded with Glide. Any other type goes to the
                // player path, but only when flag is set and the fragment is not unavailable.
                if ("1" == detail.contentMediaType) {
                    Glide.with(fragment.binding.image).load(detail.imagePath).dontAnimate()
                        .apply(RequestOptions().override(Int.MIN_VALUE).error(DrawableResources.no_img))
                        .listener(VoteDetailImageListener(fragment)).into(fragment.binding.image)
                } else if (flag && !fragment.isUnavailable()) {
                    // Only reload the player when the media URL changed.
                    if (!CommonUtils.equalsIgnoreCase(fragment.entryPoint, detail.contentMediaUrl)) {
                        val player = fragment.loader
                        if (player != null) {
                            // entryPoint is updated before cueing, so a later response with the
                            // same URL skips the reload.
                            fragment.entryPoint = detail.contentMediaUrl
                            player.cueVideo(CommonUtils.getYouTubeId(fragment.entryPoint), 0.0f)
                        } else {
                            // With no player yet, the YouTube view is tied to the fragment's
                            // lifecycle and initialized. VoteDetailPlayerInitListener then stores
                            // the player and cues the video once it is ready.
                            fragment.lifecycle.addObserver(fragment.binding.youtubeFragment)
                            fragment.binding.youtubeFragment.initialize(fragment.requireActivity(), VoteDetailPlayerInitListener(fragment))
                        }
                    }
                }
            }

            if (flag) {
                fragment.loadVoteDetail(fragment.pendingSeq)
            }

            val voteData = VoteCandidateAdapter.VoteData(data.voteProcessStat, data.voteUsePointType,
                data.voteLimitCandidate, data.voteLimitCntType, data.voteCountDispIngType, data.voteCountDispEndType)
            // An existing adapter is given the new vote data and candidates. Otherwise a new
            // adapter is built with the fragment.
            val adapter = fragment.listener
            if (adapter != null) {
                adapter.setVoteData(voteData, data.candidateList)
            } else {
                fragment.listener = VoteCandidateAdapter(voteData, data.candidateList, fragment)
            }
            // The adapter is attached on every response, whether it was reused or newly made.
            fragment.binding.recyclerView.adapter = fragment.listener
            // Posted so it runs after the adapter has been attached.
            fragment.binding.adBanner.post(VoteDetailBannerTask(fragment, data))
        }
    }
}

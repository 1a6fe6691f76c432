package unnamed

import inc.selsaren.passicon.models.api.model.VoteCandidateVO

/** A vote candidate row's taps: its vote button and its profile image. Written from VoteCandidateAdapter and VoteDetailFragment. */
interface VoteCandidateListener {
    fun onVoteClick(position: Int, item: VoteCandidateVO)

    fun onProfileImageClick(item: VoteCandidateVO)
}

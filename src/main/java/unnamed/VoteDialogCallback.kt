package unnamed

import inc.selsaren.passicon.models.VoteCheckData
import inc.selsaren.passicon.models.api.model.VotePointInfo
import inc.selsaren.passicon.ui.main.dialogfragment.VoteCompleteListener
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment

/**
 * The vote count sheet's answer on VoteDetailFragment: the chosen points go to the vote started by the candidate's
 * vote button. Written from VoteDetailFragment and the vote detail screen before it.
 */
class VoteDialogCallback(private val fragment: VoteDetailFragment, private val voteCheckData: VoteCheckData) : VoteCompleteListener {
    override fun onVoteComplete(resultList: List<VotePointInfo>, heartJelly: Int, starJelly: Int) {
        // votePlayer was stored in onVoteClick before this dialog could open.
        fragment.votePlayer!!.vote(resultList)
    }
}

/*
 * VoteHelper reports through it: a dialog request when the checks pass, vote success, or any
 * failure.
 */
package inc.selsaren.passicon.util.helper

import inc.selsaren.passicon.models.VoteCheckData

interface VoteHelperCallback {
    fun showVoteDialogFragment(voteType: Int, userStarJelly: Int, userHeartJelly: Int, voteCheckData: VoteCheckData)

    fun onChargingSuccess(onSuccess: VoteHelperResult)

    fun onFailed(error: VoteHelperResult)
}

package unnamed

import android.view.View
import inc.selsaren.passicon.ui.main.vote.VoteAwardsFragment
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment

/**
 * VoteDetailFragment's buttons: 0 vote certificate (the user's contributions, after the user's nickname loads), 1 and
 * 2 the replies, 3 the result and 4 the guide (type "1" a web dialog, "2" the browser), 5 the winners. Nothing
 * happens before the vote has loaded. Written from VoteDetailFragment and the vote detail screens before it.
 */
class VoteClickListener(private val fragment: VoteDetailFragment, private val kind: Int) : View.OnClickListener, (View) -> Unit {
    override fun invoke(v: View) = onClick(v)

    override fun onClick(v: View?) {
        val main = fragment.voteMain ?: return
        when (kind) {
            0 -> {
                val contributions = fragment.voteDetail?.contributionList ?: return
                UserInfoLoader.loadUserInfo(VoteCertificateUserInfoCallback(fragment, contributions))
            }
            1, 2 -> fragment.openReply()
            3 -> open(main.resultContentType, main.resultLinkUrl)
            4 -> open(main.guideContentType, main.guideLinkUrl)
            5 -> {
                val intent = NaviDetailActivity.getIntent(fragment.activity, VoteAwardsFragment::class.java)
                intent!!.putExtra("vote_seq", main.voteSeq.toInt())
                fragment.startActivity(intent)
            }
        }
    }

    private fun open(type: String?, url: String?) {
        if ("1".equals(type, ignoreCase = true)) {
            SimpleWebViewDialogFragment.show(fragment.activity, null, url)
        } else if ("2".equals(type, ignoreCase = true)) {
            CommonUtils.openUrl(fragment.activity, url)
        }
    }
}

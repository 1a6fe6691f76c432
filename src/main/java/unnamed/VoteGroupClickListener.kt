package unnamed

import android.view.View
import inc.selsaren.passicon.ui.main.vote.VoteAwardsFragment
import inc.selsaren.passicon.ui.main.vote.VoteGroupFragment
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment

/**
 * VoteGroupFragment's buttons: 0 the result and 1 the guide (type "1" a web dialog, "2" the browser), 2 the winners.
 * Nothing happens before the group vote has loaded. Written from VoteGroupFragment and the group vote screen before it.
 */
class VoteGroupClickListener(private val fragment: VoteGroupFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val vote = fragment.vote ?: return
        when (kind) {
            0 -> open(vote.resultContentType, vote.resultLinkUrl)
            1 -> open(vote.guideContentType, vote.guideLinkUrl)
            2 -> {
                val intent = NaviDetailActivity.getIntent(fragment.activity, VoteAwardsFragment::class.java)
                intent!!.putExtra("vote_seq", vote.voteSeq.toInt())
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

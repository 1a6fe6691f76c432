/*
 * Handles the server's answer to a star ranking vote. A missing response or result offers a retry
 * dialog that sends the same vote and groups again. A "0000" code, matched ignoring case, resets
 * the list to its first page, shows a toast, records the vote for analytics and shows a popup. Any
 * other code toasts the server's message.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import inc.selsaren.passicon.models.BbrankData;
import inc.selsaren.passicon.models.EventVoteInfo;
import inc.selsaren.passicon.models.SelsarenRankingVoteInfo;
import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.ResVoteCnt;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;
import inc.selsaren.passicon.ui.main.fragment.StarRankingFragment;

import java.util.List;

/**
 * The star ranking vote's answer (the default case of VoteResultObserver): a failed call offers a retry; success scrolls up, reloads page 1 and logs the vote; other codes toast the server message.
 */
public final class RankVoteResultObserver implements Observer {
    public final StarRankingFragment fragment;
    public final SelsarenRankingVoteInfo selectedVote;
    /**
     * Kept only to be passed to the retry listener.
     */
    public final List groups;

    public RankVoteResultObserver(StarRankingFragment fragment, SelsarenRankingVoteInfo selectedVote, List groups) {
        this.fragment = fragment;
        this.selectedVote = selectedVote;
        this.groups = groups;
    }

    @Override
    public final void onChanged(Object value) {
        NormalRes voteRes = (NormalRes) value;
        fragment.hideProgress();
        if (voteRes == null || voteRes.result == null) {
            CommonUtils.showErrorNetwork2ButtonDialog(fragment.requireActivity(), new RankVoteRetryListener(fragment, selectedVote, groups));
            return;
        }
        try {
            if ("0000".equalsIgnoreCase(voteRes.result.code)) {
                fragment.recyclerView.getLayoutManager().scrollToPosition(0);
                // Paging restarts: currentPage goes back to 0 while page 1 is requested.
                fragment.currentPage = 0;
                fragment.loadVoteList(1);
                Toast.makeText(fragment.getActivity(), StringResources.vote_success, Toast.LENGTH_SHORT).show();
                AnalyticsTracker.INSTANCE.track("service_log_rank_vote", ShareDataMapper.INSTANCE.transferRankVote(fragment.voteRankType, selectedVote));
                // starcode is the fragment's selected star code, else its group code, and stays
                // null when the fragment has no selection.
                String starcode = null;
                if (fragment.selectedVote != null) {
                    starcode = fragment.selectedVote.starCd;
                    if (starcode == null) {
                        starcode = fragment.selectedVote.grpCd;
                    }
                }
                // Only star codes are compared. A group vote (star code null) or no fragment
                // selection gives false; equal star codes give true.
                boolean starcodeMatch = false;
                if (fragment.selectedVote != null && selectedVote.getStarCd() != null) {
                    starcodeMatch = selectedVote.getStarCd().equals(fragment.selectedVote.starCd);
                }
                // The star code and name fall back to the group's when absent. The second count is
                // twice the votes used, so 5 votes are logged as 10.
                AnalyticsTracker.logCompletedVote(null, null, fragment.pendingStarCode, selectedVote.getVoteSubject(), selectedVote.getStarCd() == null ? selectedVote.getGroupCd() : selectedVote.getStarCd(), selectedVote.getStarNm() == null ? selectedVote.getGroupNm() : selectedVote.getStarNm(), selectedVote.getUseVotes(), 2L * selectedVote.getUseVotes(), starcode, starcodeMatch);
                LightPopupAds.showLightPopupAfterVote(fragment.requireActivity());
            } else {
                Toast.makeText(fragment.getActivity(), voteRes.result.message, Toast.LENGTH_SHORT).show();
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }
}

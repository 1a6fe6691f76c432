package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

import inc.selsaren.passicon.models.SelsarenRankingVoteInfo;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.models.api.model.VoteListInfoVO;
import inc.selsaren.passicon.models.api.model.VotePointInfo;
import inc.selsaren.passicon.ui.main.dialogfragment.VoteCompleteListener;
import inc.selsaren.passicon.ui.main.fragment.StarRankingFragment;

/**
 * The vote count sheet's answer on the star ranking: the picked row, the vote the ranking loaded (its seq and
 * subject), the names shown in the sheet, the user's heart jelly and the vote count go to the fragment's sendVote
 * with the chosen points. Written from VoteObserver, StarRankingFragment.sendVote and SelsarenRankingVoteInfo.
 */
public final class VoteSubmitListener implements VoteCompleteListener {
    public final VoteObserver observer;
    public final VoteListInfoVO voteListInfo;
    public final String starNm;
    public final String grpNm;
    public final Res<UserInfoRes> resource;

    public VoteSubmitListener(VoteObserver observer, VoteListInfoVO voteListInfo, String starNm, String grpNm, Res<UserInfoRes> resource) {
        this.observer = observer;
        this.voteListInfo = voteListInfo;
        this.starNm = starNm;
        this.grpNm = grpNm;
        this.resource = resource;
    }

    @Override
    public void onVoteComplete(@NonNull List<VotePointInfo> resultList, int voteCount, int voteType) {
        StarRankingFragment fragment = observer.fragment;
        int rank = voteListInfo.rank != null ? voteListInfo.rank : 0;
        SelsarenRankingVoteInfo info = new SelsarenRankingVoteInfo(voteListInfo.voteType, fragment.pendingStarCode,
                voteListInfo.voteDetailSeq, fragment.pendingStarName, voteListInfo.grpCd, voteListInfo.grpNm,
                voteListInfo.starCd, voteListInfo.starNm, starNm, grpNm, resource.result.getHeartJelly(), rank, voteCount);
        fragment.sendVote(info, resultList);
    }
}

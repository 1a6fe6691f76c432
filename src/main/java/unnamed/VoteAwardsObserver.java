package unnamed;

import androidx.lifecycle.Observer;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.VoteWinnerListRes;
import inc.selsaren.passicon.models.api.model.VoteWinnerVO;
import inc.selsaren.passicon.ui.main.vote.VoteAwardsFragment;

/**
 * Case 20 of the merged ResponseObserver: the vote winner list, bound to VoteAwardsFragment.
 */
public final class VoteAwardsObserver implements Observer<Object> {
    public final VoteAwardsFragment target;

    public VoteAwardsObserver(VoteAwardsFragment target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object res) {
        VoteAwardsFragment voteAwardsFragment = target;
        Res response = (Res) res;
        voteAwardsFragment.hideProgress();
        if (!voteAwardsFragment.showResponseDialog(response, null)) {
            // The award title comes from the first winner entry. The whole list goes to
            // the adapter. An empty or missing list leaves the screen empty.
            if (((VoteWinnerListRes) response.result).list == null || ((VoteWinnerListRes) response.result).list.isEmpty()) return;
            VoteWinnerVO voteWinnerVO = ((VoteWinnerListRes) response.result).list.get(0);
            voteAwardsFragment.mBinding.awardTitle.setText(voteWinnerVO.contestName);
            voteAwardsFragment.mAdapter.setList(((VoteWinnerListRes) response.result).list);
            return;
        }
        return;
    }
}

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
        Res res15 = (Res) res;
        voteAwardsFragment.hideProgress();
        if (!voteAwardsFragment.showResponseDialog(res15, null)) {
            // The award title comes from the first winner entry. The whole list goes to
            // the adapter. An empty or missing list leaves the screen empty.
            if (((VoteWinnerListRes) res15.result).list == null || ((VoteWinnerListRes) res15.result).list.isEmpty()) return;
            VoteWinnerVO voteWinnerVO = ((VoteWinnerListRes) res15.result).list.get(0);
            voteAwardsFragment.mBinding.awardTitle.setText(voteWinnerVO.contestName);
            voteAwardsFragment.mAdapter.setList(((VoteWinnerListRes) res15.result).list);
            return;
        }
        return;
    }
}

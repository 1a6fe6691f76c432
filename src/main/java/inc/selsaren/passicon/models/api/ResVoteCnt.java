package inc.selsaren.passicon.models.api;

import unnamed.ch5;
import unnamed.dhe;

public class ResVoteCnt extends NormalRes.NResult {
    @dhe("vote_remain_cnt")
    @ch5
    public int voteRemainCnt;

    @dhe("remainingVoteCnt")
    @ch5
    public int remainingVoteCnt;
}

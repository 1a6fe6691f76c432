package inc.selsaren.passicon.models.api;

import unnamed.dhe;

public class InsertPlayVoteRes extends NormalRes.NResult {

    @dhe("vote_remain_cnt")
    public String voteRemainCnt;

}

/*
 * Vote result holding how many votes remain, read as a string.
 */
package inc.selsaren.passicon.models.api;

import com.google.gson.annotations.SerializedName;

public class InsertPlayVoteRes extends NormalRes.NResult {

    @SerializedName("vote_remain_cnt")
    public String voteRemainCnt;

}

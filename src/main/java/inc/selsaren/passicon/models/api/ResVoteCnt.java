/*
 * Vote count response holding two counters read from different keys.
 */
package inc.selsaren.passicon.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResVoteCnt extends NormalRes.NResult {
    @SerializedName("vote_remain_cnt")
    @Expose
    public int voteRemainCnt;

    /**
     * Key is camelCase, unlike vote_remain_cnt.
     */
    @SerializedName("remainingVoteCnt")
    @Expose
    public int remainingVoteCnt;
}

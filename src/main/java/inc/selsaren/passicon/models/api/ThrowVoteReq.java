/*
 * Vote request giving the vote ids, a count and the point details.
 */
package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.VotePointInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ThrowVoteReq extends ReqAuth {
    @SerializedName("vote_seq")
    public String voteSeq;

    @SerializedName("vote_detail_seq")
    public String voteDetailSeq;

    /**
     * Boxed here, but the constructor takes an int, so it is never null when set that way.
     */
    @SerializedName("vote_cnt")
    public Integer voteCnt;

    @SerializedName("vote_point_info")
    public List<VotePointInfo> votePointInfoList;

    /**
     * The ReqAuth fields stay null until the caller sets them.
     */
    public ThrowVoteReq(String voteSeq, String voteDetailSeq, int voteCnt, List<VotePointInfo> votePointInfoList) {
        this.voteSeq = voteSeq;
        this.voteDetailSeq = voteDetailSeq;
        this.voteCnt = voteCnt;
        this.votePointInfoList = votePointInfoList;
    }
}

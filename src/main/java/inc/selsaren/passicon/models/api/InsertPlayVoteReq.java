/*
 * Vote request naming the vote, its detail round, the candidate and the points spent, plus the
 * ReqAuth fields, which this class leaves for the caller to fill.
 */
package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.VotePointInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class InsertPlayVoteReq extends ReqAuth {

    /**
     * The four ids are boxed Integer, so a null argument stays null; with Gson's default settings
     * a null field is left out of the JSON rather than sent as 0.
     */
    @SerializedName("vote_seq")
    public Integer voteSeq;

    @SerializedName("vote_detail_seq")
    public Integer voteDetailSeq;

    @SerializedName("candidate_seq")
    public Integer candidateSeq;

    @SerializedName("detail_candidate_seq")
    public Integer detailCandidateSeq;

    @SerializedName("vote_use_point_type")
    public String voteUsePointType;

    /**
     * Passed by reference; later changes to the caller's list show up when the request is
     * serialized.
     */
    @SerializedName("vote_point_info")
    public List<VotePointInfo> votePointInfoList;// 참여포인트 상세

    public InsertPlayVoteReq(Integer voteSeq, Integer voteDetailSeq, Integer candidateSeq, Integer detailCandidateSeq, String voteUsePointType, List<VotePointInfo> votePointInfoList) {
        // ReqAuth's timestamp, loginId and gcmData stay null until the caller sets them.
        super();
        this.voteSeq = voteSeq;
        this.voteDetailSeq = voteDetailSeq;
        this.candidateSeq = candidateSeq;
        this.detailCandidateSeq = detailCandidateSeq;
        this.voteUsePointType = voteUsePointType;
        this.votePointInfoList = votePointInfoList;
    }
}

package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.VotePointInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * A vote request for one target inside one group of a bbrank.
 */
public class BbrankVoteReq extends ReqAuth {
    @SerializedName("bbrank_seq")
    public String bbrank_seq;
    @SerializedName("bbrank_detail_group_seq")
    public String bbrank_detail_group_seq;
    @SerializedName("bbrank_detail_seq")
    public String bbrank_detail_seq;
    /**
     * point is sent as a string.
     */
    @SerializedName("point")
    public String point;

    @SerializedName("vote_point_info")
    public List<VotePointInfo> votePointInfoList;

    /**
     * @param bbrank_seq    bbrank 시퀀스
     * @param bbrank_detail_group_seq groups 안에 bbrankDetailGroupSeq
     * @param bbrank_detail_seq groups 안에 bbrankDetailList 안에 bbrankDetailSeq
     * @param point 포인트
     * @param votePointInfoList 포인트 정보 목록
     */
    public BbrankVoteReq(String bbrank_seq, String bbrank_detail_seq, String bbrank_detail_group_seq, String point, List<VotePointInfo> votePointInfoList) {
        this.bbrank_seq = bbrank_seq;
        this.bbrank_detail_seq = bbrank_detail_seq;
        this.bbrank_detail_group_seq = bbrank_detail_group_seq;
        this.point = point;
        this.votePointInfoList = votePointInfoList;
    }


}

/*
 * Gson model of a vote list response. It holds the subject, period, paging marker, entries, the
 * user's own star entry, banners and voting limits. The point and limit fields start at preset
 * values, such as voteUsePointAmt 1 and voteLimitCnt 1, which remain whenever Gson does not
 * overwrite them.
 */
package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.BannerVO;
import inc.selsaren.passicon.models.api.model.VoteListInfoVO;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetVoteListV3Res extends NormalRes.NResult {
    @SerializedName("vote_subject")
    public String voteSubject;
    @SerializedName("vote_start_dt")
    public String voteStartDt;
    @SerializedName("vote_end_dt")
    public String voteEndDt;
    @SerializedName("last_page")
    public String lastPage;
    @SerializedName("vote_list")
    public List<VoteListInfoVO> voteList;
    @SerializedName("mystar_info")
    public VoteListInfoVO mystarInfo;
    /**
     * 투표 코드
     */
    @SerializedName("vote_seq")
    public String voteSeq;
    /**
     * 방영여부
     */
    @SerializedName("onair_yn")
    public String onairYn;
    @SerializedName("bnr_list")
    public List<BannerVO> bnrList;
    /**
     * resultCnt is a string, unlike the int counters below, so it must be parsed before any
     * arithmetic.
     */
    @SerializedName("resultCnt")
    public String resultCnt;

    @SerializedName("vote_use_point_type")
    public String voteUsePointType = "2";
    /**
     * 투표에 사용되는 포인트 수
     */
    @SerializedName("vote_use_point_amt")
    public int voteUsePointAmt = 1;
    @SerializedName("vote_limit_type")
    public String voteLimitType = "0";
    /**
     * 최대 투표 가능 수 (기본값 = 1)
     */
    @SerializedName("vote_limit_cnt")
    public int voteLimitCnt = 1;
    /**
     * 현재 보팅 성공한 개수
     */
    @SerializedName("my_vote_count_aggr")
    public int myVoteCountAggr = 0;
}

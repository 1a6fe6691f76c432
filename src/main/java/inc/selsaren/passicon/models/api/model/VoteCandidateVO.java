/*
 * Gson model for one vote candidate: ids, vote totals and percentage, point sums, profile and
 * media lists, and a nested candidate_info object next to its raw String form. Boxed Integer
 * fields stay null when a key is missing, while the primitive votePercent, regDt and updDt become
 * 0. For those three, a missing value and a real zero look the same.
 */
package inc.selsaren.passicon.models.api.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VoteCandidateVO {
    @SerializedName("candidate_seq")
    public Integer candidateSeq;
    @SerializedName("vote_seq")
    public Integer voteSeq;
    @SerializedName("detail_candidate_seq")
    public Integer detailCandidateSeq;
    @SerializedName("candidate_no")
    public Integer candidateNo;
    @SerializedName("candidate_type")
    public String candidateType;
    @SerializedName("candidate_name")
    public String candidateName;
    @SerializedName("candidate_desc")
    public String candidateDesc;
    @SerializedName("vote_count_aggr")
    public Integer voteCountAggr;
    /**
     * A primitive double, so a missing vote_percent reads as 0.0.
     */
    @SerializedName("vote_percent")
    public double votePercent;
    @SerializedName("candidate_ord")
    public Integer candidateOrd;
    @SerializedName("rank")
    public Integer rank;
    @SerializedName("vote_use_point_aggr")
    public Integer voteUsePointAggr;
    @SerializedName("my_use_point_aggr")
    public Integer myUsePointAggr;
    @SerializedName("my_today_use_point_aggr")
    public Integer myTodayUsePointAggr;
    @SerializedName("mystar_yn")
    public String mystarYn;
    @SerializedName("grp_cd")
    public String grpCd;
    @SerializedName("grp_nm")
    public String grpNm;
    /**
     * starCd is an Integer here but a String in StarInfoVo and VoteListInfoVO. Convert before
     * comparing across them.
     */
    @SerializedName("star_cd")
    public Integer starCd;
    @SerializedName("star_nm")
    public String starNm;
    @SerializedName("image_path_profile")
    public String imagePathProfile;
    /**
     * imageList and videoList are null, not empty, when their keys are absent.
     */
    @SerializedName("image_list")
    public List<MediaVO> imageList;
    @SerializedName("video_list")
    public List<MediaVO> videoList;
    @SerializedName("reg_id")
    public String regId;
    @SerializedName("reg_dt")
    public long regDt;
    @SerializedName("upd_id")
    public String updId;
    @SerializedName("upd_dt")
    public long updDt;

    /**
     * candidateInfo and candidateInfoRaw come from separate keys and Gson fills each only from its
     * own key, so one may be set while the other is null.
     */
    @SerializedName("candidate_info")
    public MissKoreaTemplateVO candidateInfo;

    @SerializedName("candidate_info_raw")
    public String candidateInfoRaw;

}

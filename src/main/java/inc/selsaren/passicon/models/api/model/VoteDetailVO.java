/*
 * Gson model for one detail stage of a vote, which VoteMainVO holds in its detailList. It carries
 * the stage's candidates, point cost settings, time window, limit settings, display types, result
 * content, media, banners and contributions. Boxed numbers stay null when a key is missing, but
 * voteUsePointWeight is a primitive double and becomes 0.0 instead.
 */
package inc.selsaren.passicon.models.api.model;

import androidx.annotation.Nullable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VoteDetailVO {

    @SerializedName("vote_detail_seq")
    public Integer voteDetailSeq;
    @SerializedName("vote_seq")
    public Integer voteSeq;

    @SerializedName("title")
    public String title; // 투표상세제목

    /**
     * candidateList is null, not empty, when the key is missing.
     */
    @SerializedName("candidate_list")
    public List<VoteCandidateVO> candidateList;

    @SerializedName("image_path")
    public String imagePath;
    @SerializedName("image_path_thumb")
    public String imagePathThumb;

    @SerializedName("vote_use_point_amt")
    public Integer voteUsePointAmt;
    @SerializedName("vote_use_point_user_input_yn")
    public String voteUsePointUserInputYn;
    /**
     * A missing weight reads as 0.0, so it can't be told apart from a real zero.
     */
    @SerializedName("vote_use_point_weight")
    public double voteUsePointWeight;
    @SerializedName("vote_use_point_type")
    public String voteUsePointType;

    /**
     * Both bounds are boxed and may be null; unboxing a null Long throws NullPointerException, so
     * check before comparing times.
     */
    @SerializedName("vote_start_dt")
    public Long voteStartDt; //Long : Date
    @SerializedName("vote_end_dt")
    public Long voteEndDt; //Long : Date

    @SerializedName("vote_limit_cnt_type")
    public String voteLimitCntType;
    /**
     * voteLimitCnt and myVoteCountAggr are boxed Integers and are null when absent.
     */
    @SerializedName("vote_limit_cnt")
    public Integer voteLimitCnt;

    @SerializedName("vote_limit_candidate")
    public String voteLimitCandidate;

    @SerializedName("vote_limit_account")
    public String voteLimitAccount;


    @SerializedName("my_vote_count_aggr")
    public Integer myVoteCountAggr;

    @SerializedName("vote_count_disp_ing_type")
    public String voteCountDispIngType;
    @SerializedName("vote_count_disp_end_type")
    public String voteCountDispEndType;

    @SerializedName("detail_result_content")
    public String detailResultContent;
    @SerializedName("detail_result_content_type")
    public String detailResultContentType;
    @SerializedName("detail_result_display_stat")
    public String detailResultDisplayStat;
    @SerializedName("detail_result_link_url")
    public String detailResultLinkUrl;

    @SerializedName("content")
    @Nullable
    public String content;
    @SerializedName("content_media_type")
    public String contentMediaType;
    @SerializedName("content_media_url")
    public String contentMediaUrl;
    @SerializedName("content_media_url_thumb")
    public String contentMediaUrlThumb;

    /**
     * Maps to the vote_detail_banner_list key, the same key VoteMainVO reads into its own
     * bannerList.
     */
    @SerializedName("vote_detail_banner_list")
    public List<BannerVO> bannerList;

    @SerializedName("bg_color")
    public String bgColor;

    @SerializedName("vote_ord")
    public Integer voteOrd; // 투표에 대한 정렬순서

    @SerializedName("vote_stat")
    public String voteStat;

    @SerializedName("vote_final_yn")
    public String voteFinalYn;

    @SerializedName("vote_process_stat")
    public String voteProcessStat;

    @SerializedName("vote_ktop_status")
    public String voteKtopStatus;

    @SerializedName("vote_template_type")
    public String voteTemplateType;

    @SerializedName("reg_id")
    public String regId;
    @SerializedName("reg_dt")
    public Long regDt; // 등록일시
    @SerializedName("upd_id")
    public String updId;
    @SerializedName("upd_dt")
    public Long updDt; //수정일자

    /**
     * contributionList is null when the key is missing.
     */
    @SerializedName("contribution_list")
    public List<ContributionVO> contributionList;

}

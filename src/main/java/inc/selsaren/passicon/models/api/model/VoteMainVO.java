/*
 * Top-level Gson model for a vote: site, title and media, contest schedule, guide and result
 * content, display windows, point and limit settings, and nested lists of VoteDetailVO stages and
 * VoteCandidateVO candidates. It also defines String codes for display types and one on-vote
 * status value. Most timestamps are boxed Longs that are null when missing, but contestApplyEndDt
 * and dspContestDt are Strings. voteCountAggr and voteUsePointAggr are Strings too, so they must
 * be parsed before any arithmetic.
 */
package inc.selsaren.passicon.models.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 가장 기본이 되는 VO
 */
public class VoteMainVO {

    /**
     * DispType has SOURCE retention and no members, so it is gone after compiling and enforces
     * nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DispType {
    }

    /**
     * These codes are Strings, so compare them with equals; == on Strings compares references.
     */
    public static final String DISP_TYPE_PER = "1";
    public static final String DISP_TYPE_CNT = "2";
    public static final String DISP_TYPE_NONE = "3";

    /**
     * Its value "1" is spelled like DISP_TYPE_PER, but it is meant for a different field, so a
     * match against one says nothing about the other.
     */
    public static final String ON_VOTE_STAT_LIVE = "1";


    @SerializedName("vote_seq")
    public Integer voteSeq;
    @SerializedName("site_cd")
    public String siteCd;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("content_media_type")
    public String contentMediaType;
    @SerializedName("content_media_url")
    public String contentMediaUrl;
    @SerializedName("content_media_url_thumb")
    public String contentMediaUrlThumb;
    @SerializedName("image_path")
    public String imagePath;
    @SerializedName("image_path_thumb")
    public String imagePathThumb;
    @SerializedName("vote_detail_banner_list")
    public List<BannerVO> bannerList;
    @SerializedName("bg_color")
    public String bgColor;

    @SerializedName("contest_apply_yn")
    public String contestApplyYn;
    @SerializedName("contest_name")
    public String contestName;
    /**
     * Boxed Longs such as contestStartDt and contestEndDt are null when absent; unboxing them
     * unchecked throws NullPointerException.
     */
    @SerializedName("contest_start_dt")
    public Long contestStartDt; //Long : Date
    @SerializedName("contest_end_dt")
    public Long contestEndDt; //Long : Date
    @SerializedName("contest_process_stat")
    public String contestProcessStat;
    @SerializedName("contest_apply_start_dt")
    public Long contestApplyStartDt; // Long : Date
    /**
     * A String, while contestApplyStartDt is a Long, so the two bounds can't be compared without
     * converting one.
     */
    @SerializedName("contest_apply_end_dt")
    public String contestApplyEndDt;
    @SerializedName("contest_inquiry_email")
    public String contestInquiryEmail;
    @SerializedName("apply_process_stat")
    public String applyProcessStat;

    @SerializedName("guide_link_url")
    public String guideLinkUrl;
    @SerializedName("guide_content_type")
    public String guideContentType;
    @SerializedName("guide_content")
    public String guideContent;

    @SerializedName("result_link_url")
    public String resultLinkUrl;
    @SerializedName("result_content_type")
    public String resultContentType;
    @SerializedName("result_content")
    public String resultContent;
    @SerializedName("result_display_stat")
    public String resultDisplayStat;

    @SerializedName("winner_display_stat")
    public String winnerDisplayStat;
    @SerializedName("group_candidate_disp_stat")
    public String groupCandidateDispStat;
    @SerializedName("candidate_guide_title")
    public String candidateGuideTitle;
    @SerializedName("candidate_guide_content")
    public String candidateGuideContent;
    @SerializedName("display_start_dt")
    public Long displayStartDt; // Date
    @SerializedName("display_end_dt")
    public Long displayEndDt; // Date

    /**
     * dspContestDt is also a String, not a Long like the other dates.
     */
    @SerializedName("dsp_contest_dt")
    public String dspContestDt;

    @SerializedName("vote_use_point_amt")
    public Integer voteUsePointAmt;
    @SerializedName("vote_use_point_user_input_yn")
    public String voteUsePointUserInputYn;

    @SerializedName("vote_use_point_type")
    public String voteUsePointType;

    @SerializedName("vote_count_disp_ing_type")
    public String voteCountDispIngType;

    @SerializedName("vote_count_disp_end_type")
    public String voteCountDispEndType;

    /**
     * voteCountDispType comes from its own key, separate from the ing and end types above, and
     * Gson fills each independently.
     */
    @SerializedName("vote_count_disp_type")
    public String voteCountDispType;

    @SerializedName("vote_limit_cnt_type")
    public String voteLimitCntType;

    @SerializedName("vote_limit_cnt")
    public Integer voteLimitCnt;

    @SerializedName("vote_limit_candidate")
    public String voteLimitCandidate;

    @SerializedName("vote_limit_account")
    public String voteLimitAccount;

    @SerializedName("reg_id")
    public String regId;
    @SerializedName("reg_dt")
    public Long regDt; // 등록일시
    @SerializedName("upd_id")
    public String updId;
    @SerializedName("upd_dt")
    public Long updDt; //수정일자

    @SerializedName("home_title")
    public String homeTitle;

    @SerializedName("home_start_dt")
    public Long homeStartDt;
    @SerializedName("home_end_dt")
    public Long homeEndDt;
    @SerializedName("home_image_path")
    public String homeImagePath;

    /**
     * detailList is null, not empty, when the key is missing.
     */
    @SerializedName("detail_list")
    public List<VoteDetailVO> detailList;

    @SerializedName("site_name")
    public String siteName;

    @SerializedName("mystar_yn")
    public String mystarYn;

    @SerializedName("on_vote_stat")
    public String onVoteStat;

    @SerializedName("candidate_list")
    public List<VoteCandidateVO> candidateList;

    /**
     * A primitive int, so a missing key gives 0, which can't be told apart from a real 0.
     */
    @SerializedName("vote_detail_seq")
    public int voteDetailSeq;
    @SerializedName("vote_type")
    public String voteType;

    /**
     * A String here although VoteCandidateVO holds this count as an Integer; Integer.parseInt
     * throws NumberFormatException on null or non-numeric text.
     */
    @SerializedName("vote_count_aggr")
    public String voteCountAggr;

    @SerializedName("vote_use_point_aggr")
    public String voteUsePointAggr; // 투표 포인트 합산

}

/*
 * Gson model for one vote list item, built on TypeData, with category, star, group and file fields
 * plus counts and rank. starCd and voteDetailSeq are Strings here, while VoteCandidateVO holds
 * starCd as an Integer and VoteMainVO holds voteDetailSeq as an int, so convert them before
 * comparing.
 */
package inc.selsaren.passicon.models.api.model;

import inc.selsaren.passicon.models.TypeData;

import com.google.gson.annotations.SerializedName;

/**
 * 투표 항목 정보
 */
public class VoteListInfoVO extends TypeData {

    @SerializedName("vote_type")
    public String voteType;

    /**
     * Primitive ints such as totalCnt and likeCnt read as 0 when their keys are missing.
     */
    @SerializedName("total_cnt")
    public int totalCnt;

    @SerializedName("cate_cd")
    public String cateCd;

    @SerializedName("cate_nm")
    public String cateNm;

    @SerializedName("vote_detail_seq")
    public String voteDetailSeq;

    @SerializedName("thum_img_full_path")
    public String thumImgFullPath;

    @SerializedName("star_cd")
    public String starCd;

    @SerializedName("star_nm")
    public String starNm;

    @SerializedName("like_cnt")
    public int likeCnt;

    @SerializedName("music_file_path_cdn")
    public String musicFilePathCdn;

    @SerializedName("grp_cd")
    public String grpCd;

    @SerializedName("grp_nm")
    public String grpNm;

    @SerializedName("com_cd")
    public String comCd;

    @SerializedName("com_nm")
    public String comNm;

    @SerializedName("user_file_path_cdn")
    public String userFilePathCdn;

    /**
     * rank is boxed and null when missing, unlike the primitive counts.
     */
    @SerializedName("rank")
    public Integer rank;

    @SerializedName("star_type")
    public String starType;
}

/*
 * Gson model for one contest winner with a nested WinnerDetail, media lists and contest dates.
 * regDt, updDt, contestStartDt and contestEndDt are primitive longs, so missing keys give 0 rather
 * than null. winnerSeq, winnerOrd, candidateSeq and rank are boxed Integers and are null when
 * missing.
 */
package inc.selsaren.passicon.models.api.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VoteWinnerVO {

    @SerializedName("winner_seq")
    public Integer winnerSeq;

    @SerializedName("contest_name")
    public String contestName;

    @SerializedName("winner_name")
    public String winnerName;

    @SerializedName("winner_ord")
    public Integer winnerOrd;

    @SerializedName("prize")
    public String prize;

    @SerializedName("prize_type")
    public String prizeType;

    @SerializedName("candidate_type")
    public String candidateType;

    /**
     * Gson fills this from the JSON object under winner_info, and it is null when that key is
     * absent.
     */
    @SerializedName("winner_info")
    public WinnerDetail winnerInfo;

    @SerializedName("image_path_profile")
    public String imagePathProfile;

    /**
     * imageList and videoList are null, not empty, when their keys are missing.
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

    @SerializedName("candidate_seq")
    public Integer candidateSeq;

    /**
     * contestYear is a String, while the contest dates below are longs.
     */
    @SerializedName("contest_year")
    public String contestYear;

    @SerializedName("contest_start_dt")
    public long contestStartDt;

    @SerializedName("contest_end_dt")
    public long contestEndDt;

    @SerializedName("rank")
    public Integer rank;
}

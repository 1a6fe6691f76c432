/*
 * The full record of one board post as read by Gson: author, group and star codes, counters, point
 * values, file and profile image paths, and optional YouTube data. contentsType is compared
 * against the three string constants to tell which kind of content the post carries.
 */
package inc.selsaren.passicon.models.api.model;

import com.google.gson.annotations.SerializedName;

public class BoardDetailVO {

    /**
     * These are string codes matched against contentsType, not ints, so they must be compared with
     * equals.
     */
    public static final String CONTENTS_TYPE_IMAGE = "3";
    public static final String CONTENTS_TYPE_FANPICK = "2";
    public static final String CONTENTS_TYPE_YOUTUBE = "1";

    @SerializedName("reg_dt_fm")
    public String regDtFm;

    @SerializedName("youtube_url")
    public String youtubeUrl;

    @SerializedName("youtube_id")
    public String youtubeId;

    @SerializedName("contents_type")
    public String contentsType;

    @SerializedName("board_type")
    public String boardType;

    @SerializedName("vote_cnt")
    public String voteCnt;

    @SerializedName("reg_id")
    public String regId;

    /**
     * This and the two point window fields are primitive longs, so any of them that is absent
     * reads as 0 rather than null.
     */
    @SerializedName("reg_dt")
    public long regDt;

    @SerializedName("point_start_dt")
    public long pointStartDt;

    @SerializedName("point_end_dt")
    public long pointEndDt;

    @SerializedName("com_cd")
    public String comCd;

    @SerializedName("user_file_seq")
    public int userFileSeq;

    @SerializedName("grp_cd")
    public String grpCd;

    @SerializedName("grp_nm")
    public String grpNm;

    @SerializedName("star_cd")
    public String starCd;

    @SerializedName("star_nm")
    public String starNm;

    /**
     * The count and point fields are ints and default to 0 when their keys are missing.
     */
    @SerializedName("accuse_cnt")
    public int accuseCnt;

    @SerializedName("reply_point")
    public int replyPoint;

    @SerializedName("read_point")
    public int readPoint;

    @SerializedName("write_point")
    public int writePoint;

    @SerializedName("board_seq")
    public String boardSeq;

    @SerializedName("nick_name")
    public String nickName;

    @SerializedName("view_cnt")
    public int viewCnt;

    @SerializedName("like_cnt")
    public int likeCnt;

    @SerializedName("board_title")
    public String boardTitle;

    @SerializedName("board_stat")
    public String boardStat;

    @SerializedName("board_contents")
    public String boardContents;

    @SerializedName("user_file_path_storage")
    public String userFilePathStorage;

    @SerializedName("user_file_path_cdn")
    public String userFilePathCdn;

    @SerializedName("url")
    public String url;

    /**
     * The JSON key is matched exactly as written, mixed case included. The field can be renamed
     * freely, but the annotation string must not change.
     */
    @SerializedName("profile_picPath_storage")
    public String profilePicPathStorage;

    @SerializedName("profile_pic_path_cdn")
    public String profilePicPathCdn;

}

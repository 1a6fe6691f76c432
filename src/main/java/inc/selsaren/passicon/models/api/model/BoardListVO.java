/*
 * A post entry as shown in a board list, read by Gson. It shares most keys with the detail record,
 * and adds reply_cnt and cate_seq while leaving out the point window, the url and several point
 * fields. contentsType carries one of the three string codes declared here.
 */
package inc.selsaren.passicon.models.api.model;

import com.google.gson.annotations.SerializedName;

public class BoardListVO {

    /**
     * These repeat the same three code values as BoardDetailVO; keep the two sets equal if either
     * one changes.
     */
    public static final String CONTENTS_TYPE_IMAGE = "3";
    public static final String CONTENTS_TYPE_FANPICK = "2";
    public static final String CONTENTS_TYPE_YOUTUBE = "1";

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
     * A primitive long, so a missing reg_dt reads as 0.
     */
    @SerializedName("reg_dt")
    public long regDt;

    /**
     * replyCnt, likeCnt, viewCnt and readPoint are ints that default to 0 when absent.
     */
    @SerializedName("reply_cnt")
    public int replyCnt;

    @SerializedName("cate_seq")
    public String cateSeq;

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


    @SerializedName("like_cnt")
    public int likeCnt;

    @SerializedName("read_point")
    public int readPoint;

    @SerializedName("board_seq")
    public String boardSeq;

    @SerializedName("nick_name")
    public String nickName;

    @SerializedName("view_cnt")
    public int viewCnt;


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

    /**
     * The key is matched with its exact mixed case, unlike the snake-case key of the CDN path
     * below.
     */
    @SerializedName("profile_picPath_storage")
    public String profilePicPathStorage;

    @SerializedName("profile_pic_path_cdn")
    public String profilePicPathCdn;
}

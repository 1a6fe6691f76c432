/*
 * A board post reply read by Gson, with its key, report count, author details, content and
 * registration time.
 */
package inc.selsaren.passicon.models.api.model;

import com.google.gson.annotations.SerializedName;

public class ReplyVo {

	public ReplyVo(){

	}

    @SerializedName("reply_pk")
    public String replyPk;

	/**
	 * An int, so a missing accuse_cnt reads as 0.
	 */
	@SerializedName("accuse_cnt")
	public int accuseCnt;
    @SerializedName("board_seq")
    public String boardSeq;

    @SerializedName("login_id")
    public String loginId;

    @SerializedName("profile_pic_path_storage")
    public String profilePicPathStorage;

    @SerializedName("nick_name")
    public String nickName;

    @SerializedName("profile_pic_path_cdn")
    public String profilePicPathCdn;


	@SerializedName("reply_content")
	public String replyContent;

	/**
	 * A primitive long here, while ReplyItemVO keeps its reg_dt as a string; a missing value reads
	 * as 0.
	 */
	@SerializedName("reg_dt")
	public long regDt;

}

/*
 * A ranking-board reply filled by Gson, plus an extra mType field that starts as null.
 */
package inc.selsaren.passicon.models.api.model;

import com.google.gson.annotations.SerializedName;

public class ReplyItemVO {

	public ReplyItemVO(){

	}

    @SerializedName("bbrank_seq")
    public int bbrankSeq;

	/**
	 * The field name differs from the key; it holds the bbrank_reply_seq value.
	 */
	@SerializedName("bbrank_reply_seq")
	public int bbrankSeqReplySeq;

    @SerializedName("login_id")
    public String loginId;

    @SerializedName("profile_pic_path_storage")
    public String profilePicPathStorage;

    @SerializedName("nick_name")
    public String nickName;

    @SerializedName("profile_pic_path_cdn")
    public String profilePicPathCdn;

	@SerializedName("reg_dt")
	public String regDt;

	@SerializedName("reply_content")
	public String replyContent;

	/**
	 * The key is camelCase and the value is read as a string, not a boolean.
	 */
	@SerializedName("isMyReply")
	public String isMyReply;


	/**
	 * Has no annotation, so Gson would match a key named mType exactly; it starts as null.
	 */
	public String mType = null;

}

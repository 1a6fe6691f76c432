/*
 * Gson model for one reply on a vote detail, with ids, author fields, content and an accuse count.
 * Every numeric field is a boxed Integer and is null when missing. regDt and updDt are Strings
 * here, while VoteDetailVO and VoteCandidateVO hold these timestamps as numbers.
 */
package inc.selsaren.passicon.models.api.model;

import com.google.gson.annotations.SerializedName;

public class VoteDetailReplyVO {

    @SerializedName("reply_seq")
    public Integer replySeq;
    @SerializedName("vote_detail_seq")
    public Integer voteDetailSeq;
    @SerializedName("vote_seq")
    public Integer voteSeq;
    @SerializedName("login_id")
    public String loginId;
    @SerializedName("nick_name")
    public String nickName;
    @SerializedName("image_path_profile")
    public String imagePathProfile;
    @SerializedName("image_path_profile_thumb")
    public String imagePathProfileThumb;
    @SerializedName("reply_content")
    public String replyContent;
    /**
     * accuseCnt is null when the key is absent; check it before unboxing.
     */
    @SerializedName("accuse_cnt")
    public Integer accuseCnt;
    @SerializedName("reg_dt")
    public String regDt;
    @SerializedName("upd_id")
    public String updId;
    @SerializedName("upd_dt")
    public String updDt;

}

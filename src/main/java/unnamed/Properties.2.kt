package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 신고하기 시 서버 전송 request pojo
 */
data class Properties(
    @SerializedName("accuse_type") val accuse_type:String,
    @SerializedName("contents_type") val contents_type:String,
    @SerializedName("reply_seq") val reply_seq:String?,
    @SerializedName("accuse_content") val accuse_content: String,
    @SerializedName("report_id") val report_id:String,
    @SerializedName("event_vote_seq") val event_vote_seq: Int?,
    @SerializedName("contents_seq") val contents_seq: Int?,
    @SerializedName("vote_detail_seq") val vote_detail_seq: Int?,
    @SerializedName("site_cd") val site_cd: String?,
    @SerializedName("vote_seq") val vote_seq: Int?,
)

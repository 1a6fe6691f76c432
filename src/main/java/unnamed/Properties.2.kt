package unnamed

/**
 * 신고하기 시 서버 전송 request pojo
 */
data class Properties(
    @dhe("accuse_type") val accuse_type:String,
    @dhe("contents_type") val contents_type:String,
    @dhe("reply_seq") val reply_seq:String?,
    @dhe("accuse_content") val accuse_content: String,
    @dhe("report_id") val report_id:String,
    @dhe("event_vote_seq") val event_vote_seq: Int?,
    @dhe("contents_seq") val contents_seq: Int?,
    @dhe("vote_detail_seq") val vote_detail_seq: Int?,
    @dhe("site_cd") val site_cd: String?,
    @dhe("vote_seq") val vote_seq: Int?,
)

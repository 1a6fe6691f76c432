package inc.selsaren.passicon.models.api.model

import unnamed.dhe

/**
 * Every property is non-null with no default, so construction needs all eight values.
 */
data class InquiryReplyInfoVO(
    @dhe("cs_seq")
    val csSeq: Int,

    @dhe("re_seq")
    val reSeq: Int,

    @dhe("re_content")
    val reContent: String,

    @dhe("reply_type")
    val replyType: String,

    @dhe("reg_dt")
    val regDt: Long,

    @dhe("upd_dt")
    val updDt: Long,

    @dhe("imgPath")
    val imgPath: List<String>,

    @dhe("thumbPath")
    val thumbPath: List<String>,

    )

package inc.selsaren.passicon.models.api.model

import unnamed.dhe

/**
 * Only satisfaction is nullable. regDt, answerDt and endDt are non-null Long, so even an inquiry
 * not yet answered or ended holds some value there.
 */
data class InquiryInfoVO(
    @field:dhe("cs_seq")
    val csSeq: Int,
    @field:dhe("category_seq")
    val categorySeq: Int,
    @field:dhe("category_name")
    val categoryName: String,
    @field:dhe("title")
    val title: String,
    @field:dhe("content")
    val content: String,
    @field:dhe("answer_stat")
    val answerStat: String,
    @field:dhe("reg_dt")
    val regDt: Long,
    @field:dhe("answer_dt")
    val answerDt: Long,
    @field:dhe("end_dt")
    val endDt: Long,
    @field:dhe("imgPath")
    val imgPath: List<String>,
    @field:dhe("thumbPath")
    val thumbPath: List<String>,
    @field:dhe("satisfaction")
    val satisfaction: Int?
)

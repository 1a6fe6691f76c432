/*
 * Holds one record read from JSON by Gson, each backing field filled from the key its
 * SerializedName names, including the camelCase imgPath and thumbPath.
 */
package inc.selsaren.passicon.models.api.model

import com.google.gson.annotations.SerializedName

/**
 * Only satisfaction is nullable, yet an absent key still leaves Long fields at 0 and Strings or
 * Lists null.
 */
data class InquiryInfoVO(
    @field:SerializedName("cs_seq")
    val csSeq: Int,
    @field:SerializedName("category_seq")
    val categorySeq: Int,
    @field:SerializedName("category_name")
    val categoryName: String,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("content")
    val content: String,
    @field:SerializedName("answer_stat")
    val answerStat: String,
    @field:SerializedName("reg_dt")
    val regDt: Long,
    @field:SerializedName("answer_dt")
    val answerDt: Long,
    @field:SerializedName("end_dt")
    val endDt: Long,
    @field:SerializedName("imgPath")
    val imgPath: List<String>,
    @field:SerializedName("thumbPath")
    val thumbPath: List<String>,
    @field:SerializedName("satisfaction")
    val satisfaction: Int?
)

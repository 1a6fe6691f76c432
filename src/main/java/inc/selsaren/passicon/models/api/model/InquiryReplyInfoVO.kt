/*
 * Holds one reply to an inquiry as Gson decodes it, with each property bound to the JSON key named
 * in its annotation.
 */
package inc.selsaren.passicon.models.api.model

import com.google.gson.annotations.SerializedName

/**
 * imgPath and thumbPath are separate lists, and nothing here ties their sizes or order together.
 */
data class InquiryReplyInfoVO(
    @SerializedName("cs_seq")
    val csSeq: Int,

    @SerializedName("re_seq")
    val reSeq: Int,

    @SerializedName("re_content")
    val reContent: String,

    @SerializedName("reply_type")
    val replyType: String,

    @SerializedName("reg_dt")
    val regDt: Long,

    @SerializedName("upd_dt")
    val updDt: Long,

    @SerializedName("imgPath")
    val imgPath: List<String>,

    @SerializedName("thumbPath")
    val thumbPath: List<String>,

    )

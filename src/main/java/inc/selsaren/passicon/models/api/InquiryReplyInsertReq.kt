package inc.selsaren.passicon.models.api

import com.google.gson.annotations.SerializedName

/**
 * csSeq defaults to -1 until an inquiry number is set; both path lists may stay null.
 */
data class InquiryReplyInsertReq(
    // 답변 내용
    @SerializedName("re_content")
    var content: String = "",
    // 문의 번호
    @SerializedName("cs_seq")
    var csSeq: Int = -1,
    // 첨부 이미지 path
    @SerializedName("img_path")
    var imgPath: List<String>? = null,
    // 첨부 썸네일 path
    @SerializedName("thumb_path")
    var thumbPath: List<String>? = null,
): ReqAuth()

package inc.selsaren.passicon.models.api

import com.google.gson.annotations.SerializedName
import inc.selsaren.passicon.models.api.model.InquiryReplyInfoVO

/**
 * One page of replies: cnt counts all replies and lastPage is the final page number.
 */
data class InquiryReplyListRes(
    /** 문의 답변 데이터 총 갯수 */
    @SerializedName("cnt")
    val cnt: Int,
    /** 문의 답변 데이터 마지막 페이지 번호 */
    @SerializedName("last_page")
    val lastPage: Int,
    /** 문의 답변 데이터 리스트 */
    @SerializedName("list")
    val list: List<InquiryReplyInfoVO>,
) : NormalRes.NResult()

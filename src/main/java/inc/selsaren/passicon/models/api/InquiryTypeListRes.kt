/*
 * Holds the inquiry type list that Gson reads from a response's "list" key.
 */
package inc.selsaren.passicon.models.api

import com.google.gson.annotations.SerializedName
import inc.selsaren.passicon.models.api.model.InquiryTypeInfoVO

data class InquiryTypeListRes(
    /** 문의 타입 리스트 */
    @SerializedName("list")
    val list: List<InquiryTypeInfoVO>
) : NormalRes.NResult()

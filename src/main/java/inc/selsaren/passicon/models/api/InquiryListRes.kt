/*
 * One page of inquiries as Gson reads it, with the total count, current page and last page beside
 * the list.
 */
package inc.selsaren.passicon.models.api

import com.google.gson.annotations.SerializedName
import inc.selsaren.passicon.models.api.model.InquiryInfoVO

data class InquiryListRes(
    @SerializedName("cnt") val cnt: Int,
    @SerializedName("last_page") val lastPage: Int,
    @SerializedName("page") val page: Int,
    @SerializedName("list") val list: List<InquiryInfoVO>
) : NormalRes.NResult() {

}

/*
 * Wraps one inquiry record, read from the "data" key, in the common result type.
 */
package inc.selsaren.passicon.models.api

import com.google.gson.annotations.SerializedName
import inc.selsaren.passicon.models.api.model.InquiryInfoVO

data class InquiryInfoRes(
    @SerializedName("data") val data: InquiryInfoVO,
) : NormalRes.NResult() {

}

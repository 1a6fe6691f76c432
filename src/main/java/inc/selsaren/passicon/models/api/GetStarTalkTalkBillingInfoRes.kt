/*
 * Gson response model carrying the prdc_id and pay_uuid values, extending NormalRes.NResult.
 */
package inc.selsaren.passicon.models.api

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively, so missing keys can leave these non-null Strings null.
 */
data class GetStarTalkTalkBillingInfoRes (
    @SerializedName("prdc_id")
    val productId : String,

    @SerializedName("pay_uuid")
    val payUuid : String

): NormalRes.NResult()

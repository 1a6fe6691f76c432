/*
 * Holds one purchasable cash product read from JSON by Gson, with each field bound to its
 * snake_case key, alongside its Play Billing ProductDetails.
 */
package inc.selsaren.passicon.models.api.model

import com.android.billingclient.api.ProductDetails
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * productDetails has no SerializedName, so Gson matches it by its field name; being var, it can be
 * assigned after the other fields are read.
 */
data class CashProductVO(

    @SerializedName("cash_product_seq")
    val cashProductSeq: String,

    @SerializedName("cash_product_type")
    val cashProductType: String?,

    @SerializedName("product_explain")
    val productExplain: String?,

    @SerializedName("price")
    val price: String?,

    @SerializedName("point")
    val point: Int,

    @SerializedName("bonus_point")
    val bonusPoint: Int,

    @SerializedName("iap_id")
    val iapId: String,

    @SerializedName("product_label_type")
    val productLabelType: String?,

    var productDetails: ProductDetails

): Serializable

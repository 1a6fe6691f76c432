package inc.selsaren.passicon.models.api.model

import com.android.billingclient.api.ProductDetails
import java.io.Serializable
import unnamed.dhe

data class CashProductVO(

    @dhe("cash_product_seq")
    val cashProductSeq: String,

    @dhe("cash_product_type")
    val cashProductType: String?,

    @dhe("product_explain")
    val productExplain: String?,

    @dhe("price")
    val price: String?,

    @dhe("point")
    val point: Int,

    @dhe("bonus_point")
    val bonusPoint: Int,

    @dhe("iap_id")
    val iapId: String,

    @dhe("product_label_type")
    val productLabelType: String?,

    var productDetails: ProductDetails

): Serializable

package inc.selsaren.passicon.models.api

import unnamed.dhe

/**
 * Payment product id and UUID; both are declared non-null, unlike this package's other response
 * fields.
 */
data class GetStarTalkTalkBillingInfoRes (
    @dhe("prdc_id")
    val productId : String,

    @dhe("pay_uuid")
    val payUuid : String

): NormalRes.NResult()

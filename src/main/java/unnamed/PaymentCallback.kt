package unnamed

import inc.selsaren.passicon.models.api.CashPointMngV2Req

/**
 * Results of a Play purchase and of the jelly charge that follows it (BillingHelper, PurchaseConsumer).
 * Every member has an empty default, so a caller overrides only what it needs.
 */
interface PaymentCallback {
    fun onFailed(billingError: BillingHelper.BillingError) {}

    /** The leftover purchases found at load time have all been handled. */
    fun onRemainEnd() {}

    fun onSuccessCharging(req: CashPointMngV2Req?) {}
}

/*
 * Routes each purchase update from the billing client to one of two places: the pending
 * subscription listener held in BillingHelper.activityRef, or the callback of the current
 * PaymentSession.info. A listener is served once, because each path that uses it clears
 * activityRef first. Subscriptions go to BillingHelper.verifySubscription and other purchases go
 * to helper.handlePurchase. Failures are turned into a BillingError.
 */
package unnamed

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import inc.selsaren.passicon.service.LogHelper
import inc.selsaren.passicon.service.SystemLogScheduleManager

/**
 * BillingHelper's purchase update listener: the billing branch (mode 12) of MultiModeCallback,
 * which stays out of the build (it also implements ad-SDK internals). A subscription goes to the
 * listener that launched it (served once); an in-app purchase to the last PaymentSession callback.
 */
class BillingPurchasesUpdatedListener(val helper: BillingHelper) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        Log.d("BillingHelperV2", "onPurchasesUpdatedListener ${result.responseCode} purchases size: ${purchases?.size}")
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                val details = helper.productDetails
                // The type comes from helper.productDetails, not from the purchase, so every
                // purchase in one batch gets the same type. It is null when the purchase lists no
                // product or no details are held.
                val productType = if (purchase.products.firstOrNull() != null && details != null) details.productType else null
                if (productType == BillingClient.ProductType.SUBS) {
                    if (!purchase.isAcknowledged) {
                        // With no listener, return leaves the whole method, so any later purchases
                        // in this list are not handled.
                        val listener = helper.activityRef?.get() as BillingHelper.PurchaseListener? ?: return
                        helper.activityRef = null
                        // Verification runs only when the purchase's first product matches the
                        // product the listener launched.
                        if (listener.productId != null && listener.productId == purchase.products.firstOrNull()) {
                            BillingHelper.verifySubscription(purchase, listener)
                        }
                    }
                } else {
                    // Non-subscription purchases need an open payment session; without one the
                    // method returns.
                    val info = PaymentSession.info ?: return
                    helper.handlePurchase(false, purchase, info.callback)
                }
            }
            return
        }
        // Reached for every failed code, and also for OK with a null purchase list.
        val listener = helper.activityRef?.get() as BillingHelper.PurchaseListener?
        if (result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            if (listener != null) {
                helper.activityRef = null
                listener.onFailed(BillingHelper.BillingError(BillingHelper.BillingErrorType.UserCancel))
                return
            }
            PaymentSession.info?.callback?.onFailed(BillingHelper.BillingError(BillingHelper.BillingErrorType.UserCancel))
        } else if (listener != null) {
            helper.activityRef = null
            val owned = result.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
            val error = BillingHelper.BillingError(if (owned) BillingHelper.BillingErrorType.AlreadySubscribes else BillingHelper.BillingErrorType.FailedBilling)
            // Logs code 3430 for an item already owned and 3420 for any other failure.
            LogHelper.log(SystemLogScheduleManager.LogType.PAYMENT, if (owned) "3430" else "3420",
                "billingClient.onPurchasesUpdated error ${result.responseCode} : ${result.debugMessage}", null, null)
            listener.onFailed(error)
        } else {
            // With neither a listener nor a session callback, the failure is dropped.
            val callback = PaymentSession.info?.callback ?: return
            LogHelper.log(SystemLogScheduleManager.LogType.PAYMENT, "3420",
                "billingClient.onPurchasesUpdated error ${result.responseCode} : ${result.debugMessage}", null, null)
            callback.onFailed(BillingHelper.BillingError(BillingHelper.BillingErrorType.FailedBilling))
        }
    }
}

/*
 * Turns the server's answer to a reported subscription purchase into the listener's success or
 * failure.
 */
package unnamed

import com.android.billingclient.api.Purchase
import inc.selsaren.passicon.models.api.NormalRes
import inc.selsaren.passicon.service.LogHelper
import inc.selsaren.passicon.service.SystemLogScheduleManager
import androidx.lifecycle.Observer

// Case 2 of the merged ResponseDispatcher: the server's answer to a subscription purchase BillingHelper reports.
class PurchaseSubscribeObserver(
    @JvmField val onResult: BillingHelper.PurchaseListener,
    @JvmField val purchase: Purchase
) : Observer<NormalRes?> {
    override fun onChanged(response: NormalRes?) {
        // A null response or result makes the safe-call chain yield null, so it takes the failure
        // branch. Success reports the purchase's first product.
        if (response?.result?.code == "0000") {
            onResult.onSuccess(
                purchase.orderId!!,
                purchase.products.first(),
                purchase.purchaseToken
            )
        } else {
            // When the answer lacks a code or message, the log uses -1 and "result is null" in
            // their place, and it appends the purchase's Play JSON.
            LogHelper.log(
                SystemLogScheduleManager.LogType.PAYMENT,
                StringBuilder("""FailedSubscribe /storePay/getStarTlktlkSbscInfo ${response?.result?.code?.toInt() ?: -1}:${response?.result?.message ?: "result is null"} purchase:""")
                    .append(purchase.originalJson).toString(),
                null
            )
            onResult.onFailed(BillingHelper.BillingError(BillingHelper.BillingErrorType.FailedServer))
        }
    }
}

/*
 * Calls the billing helper's consumeProducts with true for the stored purchase, exactly as
 * PurchaseConsumeCoroutine does.
 */
package inc.selsaren.passicon.util.helper

import com.android.billingclient.api.Purchase

internal class PurchaseConsumeRetryCoroutine(
    private val billingHelper: BillingHelperV2,
    private val purchase: Purchase,
) {

    suspend operator fun invoke() {
        billingHelper.consumeProducts(true, purchase)
    }

}

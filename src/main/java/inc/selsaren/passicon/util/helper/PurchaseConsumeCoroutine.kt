/*
 * Passes the stored purchase to the billing helper's consumeProducts with true, with no delay
 * first.
 */
package inc.selsaren.passicon.util.helper

import com.android.billingclient.api.Purchase

internal class PurchaseConsumeCoroutine(
    private val billingHelper: BillingHelperV2,
    private val purchase: Purchase,
) {

    suspend operator fun invoke() {
        billingHelper.consumeProducts(true, purchase)
    }

}

/*
 * Suspends for one second, then passes the stored purchase to the billing helper's consumeProducts
 * with false.
 */
package inc.selsaren.passicon.util.helper

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.delay

internal class DelayedConsumeCoroutine(
    private val billingHelper: BillingHelperV2,
    private val purchase: Purchase,
) {

    suspend operator fun invoke() {
        delay(1000L)
        billingHelper.consumeProducts(false, purchase)
    }

}

/*
 * Waits two seconds, logs the helper's retryConnect value, then calls connect(false) on the
 * billing helper again.
 */
package inc.selsaren.passicon.util.helper

import android.util.Log
import kotlinx.coroutines.delay

internal class ReconnectCoroutine(
    private val billingHelper: BillingHelperV2,
) {

    suspend operator fun invoke() {
        delay(2000L)
        Log.d(billingHelper.TAG, "onBillingServiceDisconnected retry ${billingHelper.retryConnect}")
        billingHelper.connect(false)
    }

}

package unnamed

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import inc.selsaren.passicon.service.LogHelper
import inc.selsaren.passicon.service.SystemLogScheduleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implementation of a [BillingClientStateListener] that manages the billing client state.
 * It handles disconnection and setup completion events to maintain a stable connection.
 *
 * @property manager The [BillingHelper] instance that owns the connection, providing access to retry counters.
 */
class BillingConnectionListener(
    val manager: BillingHelper
) : BillingClientStateListener {

    /**
     * Callback invoked when the connection to Google Play is lost.
     * Implements a simple retry mechanism up to a predefined limit.
     */
    override fun onBillingServiceDisconnected() {
        // Increment retry count and check if retry is allowed
        if (manager.connectRetries++ >= manager.retryLimit) return

        // Launch reconnection in background
        CoroutineScope(Dispatchers.Default).launch {
            // Each disconnect only gets here while the count before the increment was below
            // retryLimit. With a limit of 3, counts 0, 1 and 2 reconnect and later disconnects
            // stop. Only an OK setup resets the count. Each launch uses a fresh scope, so this
            // callback returns without waiting.
            manager.connect(false)
        }
    }

    /**
     * Callback invoked when the billing setup is finished.
     * Handles the result of the connection attempt and updates internal flags like [notSupported].
     *
     * @param billingResult The result of the setup attempt, containing response code and debug message.
     */
    override fun onBillingSetupFinished(
        billingResult: BillingResult
    ) {
        // Only FEATURE_NOT_SUPPORTED sets notSupported; every other result clears it, and only OK
        // resets the retry count.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Reset retry counter on success
                manager.connectRetries = 0
                manager.notSupported = false
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                Log.d(manager.TAG, "Error isNotSupport onBillingSetupFinished " + billingResult.responseCode + ",: " + billingResult.debugMessage)
                manager.notSupported = false
            }
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                 Log.d(manager.TAG, "Error isNotSupport onBillingSetupFinished " + billingResult.responseCode + ",: " + billingResult.debugMessage)
                 manager.notSupported = true
            }
            else -> {
                // Unexpected codes are also written to the payment system log, not only to logcat.
                LogHelper.log(SystemLogScheduleManager.LogType.PAYMENT,
                    "billingClient.startConnection onBillingSetupFinished " +
                        billingResult.responseCode +
                        " : " +
                        billingResult.debugMessage,
                    null
                )
                Log.d(manager.TAG, "Error onBillingSetupFinished " + billingResult.responseCode + ",: " + billingResult.debugMessage)
                manager.notSupported = false
            }
        }
    }
}

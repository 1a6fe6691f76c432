/*
 * Handles a failed billing purchase on the community screen: it clears the loading flag, logs the
 * error and shows it in a dialog or snackbar depending on its type. It then reports a failure JSON
 * to the web side through the callback.
 */
package unnamed

import com.google.android.material.snackbar.Snackbar
import inc.selsaren.passicon.extensions.showFullMessage
import inc.selsaren.passicon.ui.main.community.CommunityFragment
import inc.selsaren.passicon.ui.main.community.CommunityFragmentCallback
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment
import org.json.JSONObject

internal suspend fun CommunityFragment.purchaseFailedCoroutine(
    result: BillingHelper.BillingError,
    callback: CommunityFragmentCallback,
) {
    binding.isLoading = false

    AppLog.debug("onFailed: ${result.getMessage()}")
    when (result.type) {
        // A user cancel returns early, so no onPurchase message is sent.
        BillingHelper.BillingErrorType.UserCancel -> return
        BillingHelper.BillingErrorType.AlreadySubscribes -> {
            MessageDialogFragment.showWhenResumed(this@purchaseFailedCoroutine, result.getMessage())
        }
        BillingHelper.BillingErrorType.FailedServer -> {
            MessageDialogFragment.showWhenResumed(this@purchaseFailedCoroutine, result.getMessage())
        }
        else ->
            Snackbar.make(binding.root, result.getMessage(), Snackbar.LENGTH_SHORT).showFullMessage()
    }

    // The code is sent as a string, and debugMessage carries the error type's enum name.
    val json = JSONObject()
        .put("success", false)
        .put("code", result.code.toString())
        .put("message", result.getMessage())
        .put("debugMessage", result.type.name)
        .toString()

    callback.sendToWeb("onPurchase", json)
}

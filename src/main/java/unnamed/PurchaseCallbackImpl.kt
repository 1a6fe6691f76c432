/*
 * Relays a subscription purchase result to a web page as an "onPurchase" JSON message through the
 * dialog callback. Both outcomes run in the fragment's lifecycle scope, so their UI work happens
 * on the main thread and is dropped if the fragment's lifecycle ends first. Each outcome clears
 * the loading flag before anything else.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import inc.selsaren.passicon.extensions.showFullMessage
import inc.selsaren.passicon.ui.main.community.CommunityDialogCallback
import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The result of a subscription started from the community dialog, sent back to its page as
 * "onPurchase" (the dialog's counterpart of CommunityPurchaseCallback / purchaseFailedCoroutine).
 */
class PurchaseCallbackImpl(
    private val fragment: CommunityDialogFragment,
    private val callback: CommunityDialogCallback,
) : BillingHelper.PurchaseListener() {

    override fun onSuccess(orderId: String, productId: String, purchaseToken: String) {
        fragment.lifecycleScope.launch {
            fragment.binding.isLoading = false
            val json = JSONObject()
                .put("success", true)
                .put("orderId", orderId)
                .put("productId", productId)
                .put("purchaseToken", purchaseToken)
                .toString()
            callback.sendToWeb("onPurchase", json)
        }
    }

    override fun onFailed(billingError: BillingHelper.BillingError) {
        fragment.lifecycleScope.launch {
            fragment.binding.isLoading = false
            when (billingError.type) {
                // A user cancel returns before the JSON is built, so the page gets no onPurchase
                // message for it.
                BillingHelper.BillingErrorType.UserCancel -> return@launch
                // An already-subscribed error or a server failure gets a dialog once the fragment
                // is resumed; every other error type gets a short snackbar.
                BillingHelper.BillingErrorType.AlreadySubscribes,
                BillingHelper.BillingErrorType.FailedServer ->
                    MessageDialogFragment.showWhenResumed(fragment, billingError.getMessage())
                else ->
                    Snackbar.make(fragment.binding.root, billingError.getMessage(), Snackbar.LENGTH_SHORT).showFullMessage()
            }
            // The failure JSON carries the numeric code as a string and the error type's enum name
            // as debugMessage.
            val json = JSONObject()
                .put("success", false)
                .put("code", billingError.code.toString())
                .put("message", billingError.getMessage())
                .put("debugMessage", billingError.type.name)
                .toString()
            callback.sendToWeb("onPurchase", json)
        }
    }
}

package unnamed

import androidx.lifecycle.lifecycleScope
import inc.selsaren.passicon.ui.main.community.CommunityFragment
import inc.selsaren.passicon.ui.main.community.CommunityFragmentCallback
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The result of a subscription started from the community page, sent back to the page as
 * "onPurchase"; failures go through purchaseFailedCoroutine (dialog or snackbar first).
 */
class CommunityPurchaseCallback(
    private val fragment: CommunityFragment,
    private val callback: CommunityFragmentCallback,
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
            fragment.purchaseFailedCoroutine(billingError, callback)
        }
    }
}

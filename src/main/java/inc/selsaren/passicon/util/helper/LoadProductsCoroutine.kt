/*
 * Handles a product-details query result for the billing helper. It stores the returned details
 * keyed by product id. It then either reports matched products and consumes leftover purchases, or
 * reports a connection failure.
 */
package inc.selsaren.passicon.util.helper

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import inc.selsaren.passicon.util.helper.BillingHelperV2.ErrorResult
import inc.selsaren.passicon.util.helper.BillingHelperV2.ErrorType
import inc.selsaren.passicon.util.helper.BillingHelperV2.OnLoadProductsAndConsumeRemain

internal class LoadProductsCoroutine(
    private val billingHelper: BillingHelperV2,
    private val billingResult: BillingResult,
    private val productDetailsList: MutableList<ProductDetails>?,
    private val listener: OnLoadProductsAndConsumeRemain?,
) {

    suspend operator fun invoke() {
        Log.d(billingHelper.TAG, "loadPurchaseItems : querySkuDetailsAsync response - ${billingResult.responseCode}")
        // This runs before the response check, so a failed query also replaces earlier products,
        // and a null list leaves an empty map.
        billingHelper.inappProducts = productDetailsList?.associateBy { it.productId } ?: emptyMap()

        // Any non-OK response code is reported as NotConnected, whatever the actual code was.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            listener?.onCashProductList(billingHelper.getMatchServerItem(productDetailsList))
            billingHelper.consumeRemainProducts(false, listener)
        } else {
            listener?.onFailed(ErrorResult(ErrorType.NotConnected))
        }
    }

}

package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener

/**
 * The subscription product query of BillingHelper.purchaseSubscription: keeps the product asked
 * for as the helper's productDetails (which sends later purchase updates down the subscription
 * path) and hands it to the listener.
 */
class ProductDetailsResultHandler(
    val owner: BillingHelper,
    val listener: ProductDetailsListener,
    val mode: Int,
    val productId: String
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, list: List<ProductDetails>) {
        owner.productDetails = list.find { it.productId == productId }
        listener.onQueryProductDetails(billingResult, owner.productDetails)
    }
}

package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails

/** Receives the one product a subscription query asked for, or null when Play did not return it. */
fun interface ProductDetailsListener {
    fun onQueryProductDetails(billingResult: BillingResult, productDetails: ProductDetails?)
}

/*
 * Turns one product-list reply into callback events in a fixed order: an error, or else banners,
 * then the Play product details matched to the server items, then consumption of leftover
 * purchases. The helper's serverItems list is shared state. It is refilled here before Play is
 * queried, so the matching step works on this reply's items.
 */
package unnamed

import android.text.TextUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import inc.selsaren.passicon.models.api.CashProductListRes
import inc.selsaren.passicon.models.api.Res
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The product-list reply of BillingHelper.loadProductsAndConsumeRemain: a failed reply is a
 * ProductJoinError; otherwise the banners go out, the server items are kept, Play is asked for
 * their details, the matched products go out and leftover purchases are consumed.
 */
class ProductListHandler(
    val mode: Int,
    val callback: ProductListCallback?,
    val helper: BillingHelper
) : (Res<CashProductListRes>?) -> Unit {

    override fun invoke(res: Res<CashProductListRes>?) {
        val result = res?.result
        // A missing result gives a bare ProductJoinError. A code other than "0000" is parsed into
        // the error, so code "1001" yields code 1001 with the server message, and a non-numeric
        // code throws NumberFormatException.
        val error = when {
            result == null -> BillingHelper.BillingError(BillingHelper.BillingErrorType.ProductJoinError)
            !TextUtils.equals("0000", result.code) ->
                BillingHelper.BillingError(BillingHelper.BillingErrorType.ProductJoinError, result.code.toInt(), result.message)
            else -> null
        }
        if (error != null) {
            callback?.onFailed(error)
            return
        }
        callback?.onBannerList(result!!.bannerList)
        helper.serverItems.clear()
        helper.serverItems.addAll(result!!.cashProductList)
        // When billing is not ready, the banners and server items are already in place but Play is
        // never asked.
        if (!helper.isBillingReady(callback)) return

        val products = helper.serverItems.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .setProductId(it.iapId)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        // Results move to the main dispatcher before the callback or helper is touched. A failed
        // Play query reports a ProductJoinError with no code.
        helper.billingClient.queryProductDetailsAsync(params) { billingResult, productDetails ->
            CoroutineScope(Dispatchers.Main).launch {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    callback?.onCashProductList(helper.getMatchServerItem(productDetails))
                    helper.consumeRemainProducts(false, callback)
                } else {
                    callback?.onFailed(BillingHelper.BillingError(BillingHelper.BillingErrorType.ProductJoinError))
                }
            }
        }
    }
}

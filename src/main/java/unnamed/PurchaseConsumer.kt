/*
 * Sends a single-product billing purchase to the server for charging and, when the server accepts
 * it, consumes it in the background. PurchaseConsumer only holds its arguments and hands them to
 * consumeRemainItems on launch. That function matches the product to a server item, posts a
 * CashPointMngV2Req, and lets the response code choose success, retryable failure or plain failure
 * on the callback. Only the accepted codes lead to consumeProducts.
 */
package unnamed

import com.android.billingclient.api.Purchase
import inc.selsaren.passicon.service.LogHelper
import kotlinx.coroutines.launch

/** Charges one purchased product through the server, then consumes it (BillingHelper.handlePurchase). */
class PurchaseConsumer(val purchase: Purchase, val payment: BillingHelper, val callback: PaymentCallback?, val remainEnd: Boolean) {
    /**
     * Returns once the request is posted; results arrive later through the callback.
     */
    fun launch() = consumeRemainItems(purchase, payment, callback, remainEnd)
}

private suspend fun consumeRemainPurchase(payment: BillingHelper, purchase: Purchase) = payment.consumeProducts(true, purchase)

private suspend fun consumeSuccessPurchase(payment: BillingHelper, purchase: Purchase) = payment.consumeProducts(true, purchase)

private fun consumeRemainItems(purchase: Purchase, payment: BillingHelper, callback: PaymentCallback?, remainEnd: Boolean) : Unit {
    var size : Int = 0
    size = purchase.products.size
    if (size == 1) {
    val productId : String = purchase.products.get(0)
    // With no matching server item, it fails with FailedCharging before any request is sent.
    val vo : inc.selsaren.passicon.models.api.model.CashProductVO? = payment.findServerItem(productId)
    if (vo == null) {
    val msg : String = "Cash Item not matched IAP(${purchase.products.joinToString()})"
    android.util.Log.d(payment.TAG, "consumeRemainItems : Remain item - ${msg}")
    LogHelper.log(inc.selsaren.passicon.service.SystemLogScheduleManager.LogType.PAYMENT, msg, null)
    callback?.onFailed(BillingHelper.BillingError(BillingHelper.BillingErrorType.FailedCharging))
    return
}
    // The price is converted from micros, e.g. 1200000000 micros becomes 1200.0; orderId and the
    // one-time offer details must be non-null, or the !! throws.
    val req : inc.selsaren.passicon.models.api.CashPointMngV2Req = inc.selsaren.passicon.models.api.CashPointMngV2Req(vo.point.toString(), vo.bonusPoint.toString(), purchase.purchaseToken, vo.cashProductSeq, purchase.orderId!!, vo.productDetails.oneTimePurchaseOfferDetails!!.priceCurrencyCode, (vo.productDetails.oneTimePurchaseOfferDetails!!.priceAmountMicros / 1e6))
    ApiClient.getInstance().cashPointMngV2(req, { res ->
    if (remainEnd) {
    callback?.onRemainEnd()
}
    val hasResult : Boolean = res != null && res.result != null
    val resultCode : String? = if (hasResult) res!!.result!!.code else null
    if (resultCode == null) {
    LogHelper.log(inc.selsaren.passicon.service.SystemLogScheduleManager.LogType.PAYMENT, "FailedCharging /point/cashPointMngV2 res?.result?.code == null request:${req}", null)
    callback?.onFailed(BillingHelper.BillingError(BillingHelper.BillingErrorType.FailedCharging, 404, "NETWORK_ERROR"))
}
    else {
    val result : inc.selsaren.passicon.models.api.NormalRes.NResult = res!!.result!!
    if ("7021" == result.code) {
    callback?.onSuccessCharging(req)
    // Consumption runs on a new Default-dispatcher scope and is not awaited.
    kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default).launch(block = { consumeRemainPurchase(payment, purchase) })
}
    else if (("7030" == result.code) || ("9100" == result.code) || ("9999" == result.code)) {
    callback?.onFailed(BillingHelper.BillingError(BillingHelper.BillingErrorType.FailedChargingRetry, result.code.toInt(), result.message))
}
    else if ("0000" == result.code) {
    UserInfoLoader.loadUserInfo { userInfo ->
            if (userInfo != null) {
    var addCash : Int = 0
    var addPoint : Int = 0
    // A null balance counts as 0, e.g. cashNowPoint null with point "500" gives 500.
    addCash = (userInfo.cashNowPoint ?: 0) + req.point.toInt()
    addPoint = (userInfo.nowPoint ?: 0) + req.bonusPoint.toInt()
    userInfo.cashNowPoint = addCash
    userInfo.nowPoint = addPoint
}
}
    // This is called outside the loadUserInfo callback.
    callback?.onSuccessCharging(req)
    payment.chargingSuccessNoti()
    kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default).launch(block = { consumeSuccessPurchase(payment, purchase) })
}
    else {
    // Any other code fails with FailedCharging and leaves the purchase unconsumed.
    LogHelper.log(inc.selsaren.passicon.service.SystemLogScheduleManager.LogType.PAYMENT, "FailedCharging /point/cashPointMngV2 ${result.code}:${result.message} request:${req}", null)
    callback?.onFailed(BillingHelper.BillingError(BillingHelper.BillingErrorType.FailedCharging, result.code.toInt(), result.message))
}
}
})
return
}
    else {
    // Purchases with zero or several products are neither charged nor consumed.
    val msg : String = "Purchase multi products= (${purchase.products.joinToString()})"
    android.util.Log.d(payment.TAG, "consumeRemainItems : Remain item - ${msg}")
    LogHelper.log(inc.selsaren.passicon.service.SystemLogScheduleManager.LogType.PAYMENT, msg, null)
    callback?.onFailed(BillingHelper.BillingError(BillingHelper.BillingErrorType.FailedBilling))
    return
}
}

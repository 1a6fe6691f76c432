/*
 * Settles one leftover store purchase with the server: the purchase's single product is mapped to
 * a server item, and its points, token, order id, currency and price go to cashPointMngV2. The
 * server's result code is then routed to the listener. Codes 0000 and 7021 count as charged and
 * start consuming the purchase on a background coroutine, and 0000 also reloads user info and
 * calls chargingSuccessNoti. Every other outcome, including a missing code, an unmatched product
 * or a multi-product purchase, reaches onFailed, and this code does not consume the purchase in
 * those cases.
 */
package inc.selsaren.passicon.util.helper

import android.util.Log

import com.android.billingclient.api.Purchase

import inc.selsaren.passicon.Apps
import inc.selsaren.passicon.http.RfRequestManager
import inc.selsaren.passicon.models.api.CashPointMngV2Req
import inc.selsaren.passicon.service.SystemLogScheduleManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * When remainEnd is true, onRemainEnd fires as soon as the server replies and before the result
 * code is read, so it fires on success and on failure alike. listener may be null, in which case
 * outcomes only reach the logs where the code writes them.
 */
internal fun consumeRemainItems(
    purchase: Purchase,
    v: BillingHelperV2,
    listener: BillingHelperV2.OnBillingListener?,
    remainEnd: Boolean
) {

    // 남은 아이템을 체크한다.
    val info = purchase.products.joinToString()

    // Only a purchase with exactly one product is charged, because points and price are taken from
    // that one product's server item.
    if (purchase.products.size == 1) {
        // findServerItem maps the store product id to the server's item; null means the server
        // catalog has no match.
        val iabInfo = v.findServerItem(purchase.products[0])
        if (iabInfo != null) {
            // orderId and the one-time offer details are asserted non-null, so a missing one
            // throws here instead of reaching onFailed. The price is converted from micros:
            // 1,200,000,000 / 1E6 gives 1200.0.
            val payReq = CashPointMngV2Req(
                "${iabInfo.point}",
                "${iabInfo.bonusPoint}",
                purchase.purchaseToken,
                iabInfo.cashProductSeq,
                purchase.orderId!!,
                iabInfo.productDetails.oneTimePurchaseOfferDetails!!.priceCurrencyCode,
                iabInfo.productDetails.oneTimePurchaseOfferDetails!!.priceAmountMicros / 1E6
            )

            RfRequestManager.getInstance().cashPointMngV2(payReq) { res ->

                // 서버 응답을 받으면 남은 아이템 처리 종료를 알린다.
                if (remainEnd && listener != null) {
                    listener.onRemainEnd()
                }

                // A null response, result or code is reported as FailedCharging with code 404 and
                // "NETWORK_ERROR", after the request is logged.
                if (res?.result?.code == null) {
                    Apps.log(
                        SystemLogScheduleManager.LogType.PAYMENT,
                        "FailedCharging /point/cashPointMngV2 res?.result?.code == null request:$payReq",
                        null
                    )
                    listener?.onFailed(
                        BillingHelperV2.ErrorResult(
                            BillingHelperV2.ErrorType.FailedCharging,
                            404,
                            "NETWORK_ERROR"
                        )
                    )
                } else {
                    when (res.result!!.code) {

                        "7021" -> {
                            // Code 7021 is treated as charged: the listener hears success and the
                            // purchase is consumed through PurchaseConsumeCoroutine, without
                            // reloading user info or sending the notification.
                            listener?.onSuccessCharging(payReq)

                            // A new CoroutineScope on Dispatchers.Default is not tied to any
                            // lifecycle, so consumption keeps running after the caller goes away.
                            CoroutineScope(Dispatchers.Default).launch {
                                PurchaseConsumeCoroutine(v, purchase)
                            }
                        }

                        "7030" -> {
                            // Codes 7030, 9100 and 9999 all report FailedChargingRetry with the
                            // server's code and message, and none of them is logged.
                            listener?.onFailed(
                                BillingHelperV2.ErrorResult(
                                    BillingHelperV2.ErrorType.FailedChargingRetry,
                                    Integer.parseInt(res.result!!.code),
                                    res.result!!.message
                                )
                            )
                        }

                        "9100", "9999" -> {
                            listener?.onFailed(
                                BillingHelperV2.ErrorResult(
                                    BillingHelperV2.ErrorType.FailedChargingRetry,
                                    Integer.parseInt(res.result!!.code),
                                    res.result!!.message
                                )
                            )
                        }

                        "0000" -> { // success
                            // For 0000, user info is reloaded and the listener and notification
                            // fire before consumption starts, and consumption runs through
                            // PurchaseConsumeRetryCoroutine rather than the coroutine used for
                            // 7021.
                            Apps.getInstance().loadUserInfo(UserInfoLoadListener(payReq))
                            listener?.onSuccessCharging(payReq)
                            v.chargingSuccessNoti()

                            CoroutineScope(Dispatchers.Default).launch {
                                PurchaseConsumeRetryCoroutine(v, purchase)
                            }
                        }

                        else -> {

                            // Any unlisted code is logged with its message and the request before
                            // FailedCharging is reported with that code parsed as an int.
                            Apps.log(
                                SystemLogScheduleManager.LogType.PAYMENT,
                                "FailedCharging /point/cashPointMngV2 ${res.result!!.code}:${res.result!!.message} request:$payReq",
                                null
                            )

                            listener?.onFailed(
                                BillingHelperV2.ErrorResult(
                                    BillingHelperV2.ErrorType.FailedCharging,
                                    Integer.parseInt(res.result!!.code),
                                    res.result!!.message
                                )
                            )
                        }
                    }
                }


            }
        } else {
            // info is the comma-joined product id list and is used only in the log text.
            info.let {
                Log.d(
                    v.TAG,
                    "consumeRemainItems : Remain item - Cash Item not matched IAP($it)"
                )
                Apps.log(
                    SystemLogScheduleManager.LogType.PAYMENT,
                    "Cash Item not matched IAP($it)",
                    null
                )
                listener?.onFailed(
                    BillingHelperV2.ErrorResult(
                        BillingHelperV2.ErrorType.FailedCharging
                    )
                )
            }
        }
    } else {

        // Zero products also land here. Since no single server item can be chosen, the result is
        // FailedBilling rather than FailedCharging, and nothing is sent to the server.
        info.let {
            Log.d(
                v.TAG,
                "consumeRemainItems : Remain item - Purchase multi products= ($it)"
            )
            Apps.log(
                SystemLogScheduleManager.LogType.PAYMENT,
                "Purchase multi products= ($it)",
                null
            )
            listener?.onFailed(
                BillingHelperV2.ErrorResult(
                    BillingHelperV2.ErrorType.FailedBilling
                )
            )
        }

    }

}

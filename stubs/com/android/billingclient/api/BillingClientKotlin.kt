// Stand-in for Google Play Billing's Kotlin extensions (billing-ktx 7.1.1): the two suspend calls the app
// makes (BillingHelper.consumeProducts, remainProducts) and their results.
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
    ConsumeResult(BillingClient.consume(params), params.purchaseToken)

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult = suspendCoroutine { c ->
    queryPurchasesAsync(params) { billingResult, purchases -> c.resume(PurchasesResult(billingResult, purchases)) }
}

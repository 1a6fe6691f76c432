/*
 * Wraps a Play Billing client in one shared instance that loads server cash products, matches them
 * to store product details, launches one-time and subscription purchases, and consumes purchased
 * items that were left over. getInstance must run first, because it stores the Application that
 * initialize, the notifications and the error messages read. isBillingReady builds and connects
 * the client on demand and reports NotConnected or ServiceUnavailable through the callback, so
 * callers check it before doing billing work. Leftover purchases go from remainProducts through
 * handlePurchase into PurchaseConsumer, with an isLast flag so that onRemainEnd is reported once
 * per batch. The client sends purchase updates to the listener set in initialize.
 */
package unnamed

import android.app.Application
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync
import inc.selsaren.passicon.App
import inc.selsaren.passicon.models.LinkData
import inc.selsaren.passicon.models.LinkHost
import inc.selsaren.passicon.models.api.model.CashProductVO
import inc.selsaren.passicon.service.LogHelper
import inc.selsaren.passicon.service.MyFirebaseMessagingService
import inc.selsaren.passicon.service.SystemLogScheduleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

class BillingHelper private constructor() {

    companion object {
        /**
         * Holds the single instance; it stays null until the first getInstance call.
         */
        private var instance: BillingHelper? = null
        /**
         * Set only when the first instance is created, so later getInstance calls with another
         * Application leave it unchanged.
         */
        lateinit var application: Application

        @JvmStatic
        fun getInstance(app: Application): BillingHelper = run {
            // Double-checked creation: the outer check avoids the lock once the instance exists,
            // and the inner check stops two threads that both saw null from building two helpers.
            instance ?: synchronized(this) {
                instance ?: BillingHelper().also {
                    application = app
                    instance = it
                }
            }
        }

        @JvmStatic
        fun verifySubscription(purchase: Purchase, purchaseListener: PurchaseListener) {
            // Only a PURCHASED subscription is sent to the server; a PENDING or unspecified state
            // is reported straight away as FailedBilling.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                val orderId = purchase.orderId
                // Only the first product id is used, which assumes the purchase holds a single
                // subscription product.
                val productId = purchase.products.first()
                val purchaseToken = purchase.purchaseToken

                ApiClient.getInstance().getStarTalkTalkSubscription(
                    orderId!!,
                    productId,
                    purchaseToken,
                    PurchaseSubscribeObserver(purchaseListener, purchase)
                )
            } else {
                purchaseListener.onFailed(BillingError(BillingErrorType.FailedBilling))
            }
        }
    }

    internal lateinit var billingClient: BillingClient
    internal var productDetails: ProductDetails? = null
    /**
     * Counter that connect clears when resetFailedCount is true; it is exposed internally together
     * with retryLimit.
     */
    internal var connectRetries = 0
    internal val retryLimit = 3

    private val consumeRetryLimit = 3
    /**
     * Counts failed consume attempts for consumeProducts; a success or a reset call sets it back
     * to 0.
     */
    private var consumeRetries = 0

    @JvmField internal var activityRef: WeakReference<Any>? = null

    private var productDetailsMap: Map<String, ProductDetails> = emptyMap()

    private val purchaseUpdateListener = BillingPurchasesUpdatedListener(this)
    internal val serverItems: ArrayList<CashProductVO> = ArrayList<CashProductVO>()
    /**
     * When true, isBillingReady reports ServiceUnavailable instead of trying to connect.
     */
    internal var notSupported = false

    val TAG: String
        get() = "BillingHelperV2"

    /**
     * Returns true only when the client exists, is supported and is ready. In every other case it
     * returns false and starts a connection where that can help. The callback, if given, gets the
     * matching error, so a null callback simply gets false back.
     */
    internal fun isBillingReady(callback: PaymentCallback?): Boolean {
        if (!::billingClient.isInitialized) {
            Log.d(TAG, "readyBillingClient : billingClient Not Init -> init and Connect")
            // The first call builds the client and starts connecting but still returns false,
            // because the connection completes asynchronously.
            initialize()
            connect(false)
            if (callback != null) {
                callback.onFailed(BillingError(BillingErrorType.NotConnected))
                return false
            }
        } else if (notSupported) {
            Log.d(TAG,"readyBillingClient : isNotSupport")
            if (callback != null) {
                callback.onFailed(BillingError(BillingErrorType.ServiceUnavailable))
                return false
            }
        } else if (!billingClient.isReady) {
            Log.d(TAG, "readyBillingClient :billingClient Not ready -> Connect")
            connect(false)
            if (callback != null) {
                callback.onFailed(BillingError(BillingErrorType.NotConnected))
            }
        } else {
            return true
        }
        return false
    }

    /**
     * Synchronized so that concurrent callers can't start two connections at once.
     */
    @Synchronized
    fun connect(resetFailedCount: Boolean) {
        if (resetFailedCount) {
            connectRetries = 0
        }
        if (!::billingClient.isInitialized) return

        val client = billingClient
        // Skips a new startConnection while the client is already ready or still connecting, so
        // repeated readiness checks don't stack connection attempts.
        if (client.isReady || client.connectionState == BillingClient.ConnectionState.CONNECTING) return

        client.startConnection(BillingConnectionListener(this))
    }

    /**
     * The caller can pass shouldCheckAvailability = false when it has already checked readiness,
     * so the callback doesn't get a second NotConnected error.
     */
    suspend fun consumeRemainProducts(shouldCheckAvailability: Boolean = true, callback: PaymentCallback?) {
        val isReady = if (shouldCheckAvailability) isBillingReady(callback) else true
        if (!isReady) return

        val products = remainProducts()
        for (i in products.indices) {
            Log.d(TAG, "consumeRemainItems : Remain item - ${products[i]}")
            // isLast is true only for the final purchase, so onRemainEnd fires once after the
            // whole list is handled. For 3 purchases, indices 0 and 1 pass false and index 2
            // passes true.
            handlePurchase(i == products.size - 1, products[i], callback)
        }
      
        // With no leftover purchases nothing reaches handlePurchase, so the end signal is sent
        // here.
        if (products.isEmpty()) {
            callback?.onRemainEnd()
        }
    }

    internal fun handlePurchase(isLast: Boolean, p: Purchase, callback: PaymentCallback?) {
        Log.d(TAG, "++ handlePurchase p.purchaseState: ${p.purchaseState}")
        // PENDING is reported as an error but not consumed. Unspecified states are skipped. Only
        // PURCHASED items go on to PurchaseConsumer, which receives isLast to finish the batch.
        when (p.purchaseState) {
            Purchase.PurchaseState.PENDING -> {
                callback?.onFailed(BillingError(BillingErrorType.Pending))
                if (isLast) callback?.onRemainEnd()
            }

            Purchase.PurchaseState.PURCHASED -> {
                // PurchaseConsumer.launch is started inside a Main-dispatcher coroutine, so
                // handlePurchase returns before that work finishes.
                CoroutineScope(Dispatchers.Main).launch {
                    PurchaseConsumer(p , this@BillingHelper, callback, isLast).launch()
                }
            }
            else -> {
                if (isLast) callback?.onRemainEnd()
            }
        }
    }

    internal fun chargingSuccessNoti() {
        Toast.makeText(application, application.getString(StringResources.complete_charging_jelly), Toast.LENGTH_LONG).show()
        // Builds the link data sent with the notification that follows the toast.
        val linkData = LinkData("2", LinkHost.HOST_MY_POINT.value, "notification")
        MyFirebaseMessagingService.notifyNotification(
            application,
            application.getString(StringResources.complete_payment),
            application.getString(StringResources.complete_charging_jelly),
            linkData
        )
    }

    /**
     * Consumes one purchase token and retries on any non-OK response. After a reset, the check
     * sees 0, 1 and 2 and retries each time, then sees 3 and stops. That makes at most four
     * attempts in total, and the last failure ends silently.
     */
    internal suspend fun consumeProducts(resetRetryCount: Boolean, purchase: Purchase) {
        if (resetRetryCount) {
            consumeRetries = 0
        }
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val consumeResult = withContext(Dispatchers.IO) {
            billingClient.consumePurchase(consumeParams)
        }
        if (consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            consumeRetries = 0
            return
        }
        // Retry the consumption until the retry limit is reached
        if (consumeRetries++ >= consumeRetryLimit) return
        withContext(Dispatchers.IO) {
            consumeProducts(false, purchase)
        }
    }

    internal fun findServerItem(productId: String): CashProductVO? {
        return serverItems.firstOrNull { it.iapId == productId }
    }

    /**
     * Returns the server items that have store details with the same product id, in serverItems
     * order, and attaches those details to each match as a side effect. A null list gives an empty
     * result.
     */
    internal fun getMatchServerItem(productDetailsList: List<ProductDetails>?): List<CashProductVO> {
        val matchedItems = ArrayList<CashProductVO>()
        for (serverItem in serverItems) {
            if (productDetailsList != null) {
                val details = productDetailsList.firstOrNull { serverItem.iapId == it.productId }
                if (details != null) {
                    serverItem.productDetails = details
                    matchedItems.add(serverItem)
                }
            }
        }
        return matchedItems
    }

    fun initialize() {
        // Builds a new client each time it is called; the client is not connected until connect
        // runs.
        billingClient = BillingClient.newBuilder(application)
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .build()
    }

    /**
     * Registers an observer tied to owner's lifecycle; ProductListHandler receives the API result
     * and this helper.
     */
    fun loadProductsAndConsumeRemain(owner:FragmentActivity, callback: ProductListCallback?) {
        val productListLiveData = ApiClient.getInstance().cashProductList("1", "30")
        val productListHandler = ProductListHandler(0, callback, this)
        productListLiveData.observe(owner, ProductObserver(productListHandler))
    }

    /**
     * Requires an initialized client and productVO.productDetails, which getMatchServerItem fills
     * in.
     */
    fun purchase(owner:FragmentActivity, productVO: CashProductVO, paymentCallback: PaymentCallback?) {
        val productDetailsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productVO.productDetails)
                .build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsList)
            .setObfuscatedAccountId(
                Settings.Secure.getString(
                    App.getInstance().contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            )
            .build()
        val responseCode = billingClient.launchBillingFlow(owner, billingFlowParams)
        if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
            // An OK response only means the billing screen opened. The result comes later through
            // the purchase update listener, so the callback is kept in PaymentSession until then.
            PaymentSession.setInfo(paymentCallback)
        } else {
            LogHelper.log(SystemLogScheduleManager.LogType.PAYMENT, "3410", "billingClient.launchBillingFlow error " + responseCode.responseCode + " : " + responseCode.debugMessage, null, null)
            paymentCallback!!.onFailed(BillingError(BillingErrorType.FailedBilling))
        }
    }

    fun purchaseSubscription(activity: AppCompatActivity, productId: String, purchaseListener: PurchaseListener) {
        // 1. 현재 활성 상태의 구독 상태 조회
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        // The owned-subscription query runs first, and BillingResponseHandler decides from its
        // result how to continue with productId.
        val billingResponseHandler = BillingResponseHandler(this, activity, productId, purchaseListener)
        billingClient.queryPurchasesAsync(queryPurchasesParams, billingResponseHandler)
    }

    /**
     * Suspends until the store returns the in-app purchases the account currently owns, including
     * ones not yet consumed.
     */
    suspend fun remainProducts(): List<Purchase> {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
        return billingClient.queryPurchasesAsync(params.build()).purchasesList
    }

    /**
     * code defaults to -1 when no response code is given.
     */
    class BillingError @JvmOverloads constructor(val type: BillingErrorType, val code: Int = -1, private val customMessage: String? = null) {
        fun getMessage(): String {
            // A custom message, if given, takes precedence over the type's resource text.
            return customMessage ?: type.message
        }
    }

    enum class BillingErrorType(textResource: Int) {
        NotConnected(StringResources.unable_request_action),
        ServiceUnavailable(StringResources.not_service_from_device),
        ProductJoinError(StringResources.unavailable_search_product),
        UserCancel(StringResources.cancel_payment),
        FailedBilling(StringResources.incomplete_payment),
        Pending(StringResources.pending_payment),
        FailedCharging(StringResources.incomplete_charging_jelly),
        FailedChargingRetry(StringResources.incomplete_charging_jelly_persist),

        /**
         * FailedBillingInfo shows the same text resource as NotConnected.
         */
        FailedBillingInfo(StringResources.unable_request_action),
        AlreadySubscribes(StringResources.error_already_subscription),
        FailedServer(StringResources.error_product_could_not_be_provided);

        private val messageId: Int

        init {
            messageId = textResource
        }

        val message: String
            get() = application.getString(messageId)
    }

    abstract class PurchaseListener {
        /**
         * A mutable slot that callers may set; nothing in this class reads it.
         */
        var productId:String? = null
        abstract fun onSuccess(orderId: String, productId: String, purchaseToken: String)
        abstract fun onFailed(billingError: BillingError)
    }
}

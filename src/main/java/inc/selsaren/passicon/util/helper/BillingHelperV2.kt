/*
 * Wraps Google Play Billing for one-time jelly-charging products and for subscriptions, behind one
 * process-wide instance and one shared BillingClient. For one-time products,
 * loadProductsAndConsumeRemain fetches the server's product list, matches it to Play product
 * details and consumes leftover purchases. purchase then starts a flow and records its callback in
 * PurchasingProduct, and purchasesUpdatedListener later hands results to handlePurchase, which
 * consumes and notifies. purchaseSubscription first settles an owned unacknowledged subscription;
 * otherwise it queries the product, asks the server for billing info and launches the flow,
 * keeping the listener in a weak reference until the update arrives. initialize must run before
 * connect; readyBillingClient does both on demand.
 */
package inc.selsaren.passicon.util.helper

import android.app.Activity
import android.app.Application
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync
import inc.selsaren.passicon.Apps
import inc.selsaren.passicon.R
import inc.selsaren.passicon.http.RfRequestManager
import inc.selsaren.passicon.models.LinkData
import inc.selsaren.passicon.models.LinkHost
import inc.selsaren.passicon.models.api.CashPointMngV2Req
import inc.selsaren.passicon.models.api.CashProductListRes
import inc.selsaren.passicon.models.api.model.BannerVO
import inc.selsaren.passicon.models.api.model.CashProductVO
import inc.selsaren.passicon.service.MyFirebaseMessagingService
import inc.selsaren.passicon.service.SystemLogScheduleManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The private constructor forces every caller through getInstance, so all of them share the
 * client, retry counters and callbacks below.
 */
class BillingHelperV2 private constructor() {

    companion object {
        /**
         * application is set only by the call that creates the instance; later getInstance
         * arguments are ignored. ErrorType.message reads it, so reading any message before the
         * first getInstance throws UninitializedPropertyAccessException.
         */
        private var instance: BillingHelperV2? = null
        private lateinit var application: Application
        @JvmStatic
        fun getInstance(_application: Application): BillingHelperV2 =
            instance ?: synchronized(this) {
                instance ?: BillingHelperV2().also {
                    application = _application
                    instance = it
                }
            }
    }

    /**
     * Every method has an empty default body, so implementers override only the events they care
     * about.
     */
    interface OnBillingListener {
        /** 구글 결제 실패에 대한 콜백. 매개변수 error는 구체적인 실패에 대한 데이터를 가진다. */
        fun onFailed(error: ErrorResult?) {}

        /** 남은 상품에 대한 소비처리가 끝났을때 호출되는 콜백.*/
        fun onRemainEnd() {}

        /** 젤리충전이 완료되었을때, 호출되는 콜백.
         *
         * @param item 충전된 젤리 정보 */
        fun onSuccessCharging(item: CashPointMngV2Req?) {}
    }

    /**
     * Adds the two list callbacks that loadProductsAndConsumeRemain delivers before it starts
     * consuming leftover purchases.
     */
    interface OnLoadProductsAndConsumeRemain : OnBillingListener {
        /** 충전 상품 배너 리스트 콜백. */
        fun onBannerList(bannerList: List<BannerVO>? = null)

        /** 구글 결제 상품 리스트 콜백. */
        fun onCashProductList(list: List<CashProductVO>? = null)
    }

    /**
     * code stays -1 unless the server supplied one; only loadProductsAndConsumeRemain passes a
     * server code and message.
     */
    class ErrorResult(
        val type: ErrorType,
        val code: Int = -1,
        message: String? = null
    ) {
        private var serverResultMessage: String? = message

        /**
         * Prefers the server's message; when none was given, falls back to the type's resource
         * text. For example, ErrorResult(ErrorType.Pending).message is the pending_payment string.
         */
        val message: String
            get() = serverResultMessage ?: type.message
    }

    /**
     * Each case keeps only a string resource id, and message resolves it through the stored
     * Application on every read.
     */
    enum class ErrorType(private val messageId: Int) {
        NotConnected(R.string.unable_request_action), //Billing Client 연결 대기 중
        ServiceUnavailable(R.string.not_service_from_device), //현재 기기에서 서비스 사용 불가능 (ex. 에뮬레이터)
        ProductJoinError(R.string.unavailable_search_product), //상품 리스트 조회 중 문제가 발생한 경우
        UserCancel(R.string.cancel_payment),//유저가 직접 구매를 취소한 경우
        FailedBilling(R.string.incomplete_payment), //구글 결제 실패
        Pending(R.string.pending_payment), //구글 결제 중…
        FailedCharging(R.string.incomplete_charging_jelly), //젤리 충전 실패
        FailedChargingRetry(R.string.incomplete_charging_jelly_persist), //젤리 충전 실패, 사용자에게 재시도를 요청함
        /**
         * Shares its text with NotConnected, so users see the same message for both cases; only
         * the type tells them apart.
         */
        FailedBillingInfo(R.string.unable_request_action),
        AlreadySubscribes(R.string.error_already_subscription),
        FailedServer(R.string.error_product_could_not_be_provided);
        val message: String
            get() = application.getString(messageId)
    }

    val TAG = "BillingHelperV2"

    /**
     * loadProductsAndConsumeRemain clears and refills this list. getMatchServerItem and
     * findServerItem search it, and getMatchServerItem also writes productDetails into these same
     * objects.
     */
    private val serverItems: MutableList<CashProductVO> = mutableListOf()
    internal var inappProducts: Map<String, ProductDetails> = mapOf()

    /**
     * Set only after a subscription flow launches successfully. purchasesUpdatedListener clears it
     * before use, so each listener receives at most one result. Because the reference is weak, a
     * collected listener makes the update fall through to the in-app path.
     */
    private var billingCallback: WeakReference<SubscriptionBillingListener>? = null
    private lateinit var billingClient: BillingClient
    /**
     * Last product returned by loadSubscriptions, or null when the query did not return it.
     * purchasesUpdatedListener reads its type to decide whether an update goes down the
     * subscription path.
     */
    private var subscribe : ProductDetails? = null

    /**
     * Becomes true only when setup answers FEATURE_NOT_SUPPORTED. After that, readyBillingClient
     * reports ServiceUnavailable instead of trying to reconnect.
     */
    private var isNotSupport = false
    /**
     * connect uses these to cap reconnects after a disconnect. consumeProducts uses the last two
     * to cap consume retries.
     */
    private val retryMaxConnect = 3
    internal var retryConnect = 0
    private var retryConsumePurchase = 0
    private val retryMaxConsumePurchase = 3

    /**
     * Returns the first server product with this iapId, or null if none matches or the list has
     * not been loaded yet.
     */
    internal fun findServerItem(iapId: String): CashProductVO? {
        return serverItems.firstOrNull { it.iapId == iapId }
    }

    /**
     * Shows a toast and posts a notification that links to the my-point host. handlePurchase calls
     * it from a Main-dispatcher coroutine, which the Toast needs.
     */
    internal fun chargingSuccessNoti() {
        val context = application
        Toast.makeText(context, context.getString(R.string.complete_charging_jelly), Toast.LENGTH_LONG).show()

        val data = LinkData("2", LinkHost.HOST_MY_POINT.value)
        MyFirebaseMessagingService.notifyNotification(
            context,
            context.getString(R.string.complete_payment),
            context.getString(R.string.complete_charging_jelly),
            data
        )
    }

    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            Log.d(TAG, "onPurchasesUpdatedListener ${billingResult.responseCode} purchases size: ${purchases?.size}")

            // Three branches: OK with a non-null list, user cancel, and everything else. An OK
            // result with a null list also lands in the last branch.
            when {
                billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                    for (purchase in purchases) {
                        val product = purchase.products.firstOrNull()
                        val subscribe = this.subscribe
                        // Gives SUBS only when the purchase names a product and a subscription was
                        // loaded. For example, products ["a"] with subscribe of type SUBS picks
                        // the subscription branch, while an empty products list picks the in-app
                        // branch.
                        val productType  = if (product != null && subscribe != null) {
                            subscribe.productType
                        } else {
                            null
                        }
                        if (productType == ProductType.SUBS) {
                            // Subscriptions that are already acknowledged have been handled, so
                            // they are skipped.
                            if (purchase.isAcknowledged) continue

                            // With no live subscription listener the whole callback returns, and
                            // any later purchases in the list go unprocessed.
                            val callback = billingCallback?.get() ?: return@PurchasesUpdatedListener
                            billingCallback = null

                            val productId = callback.productId
                            // The listener was already cleared above, so a purchase for another
                            // product is dropped and this listener gets no result.
                            if (productId != null && productId == purchase.products.firstOrNull()) {
                                handleSubscription(purchase, callback)
                            }

                        } else {
                            // Needs the callback stored by purchase(). If purchase() was never
                            // called this returns; otherwise the last stored callback is reused,
                            // since it is never cleared.
                            val info =PurchasingProduct.info ?: return@PurchasesUpdatedListener
                            handlePurchase(false, purchase, info.callback)
                        }
                    }
                }
                // A pending subscription listener takes priority over the in-app callback for the
                // cancel message.
                billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                    val callback = billingCallback?.get()
                    if (callback != null) {
                        billingCallback = null
                        callback.onFailed(ErrorResult(ErrorType.UserCancel))
                    } else {
                        PurchasingProduct.info?.callback?.onFailed(ErrorResult(ErrorType.UserCancel))
                    }
                }

                else -> {
                    val callback = billingCallback?.get()
                    if (callback != null) {
                        billingCallback = null
                        handleSubscriptionError(billingResult, callback)
                    } else {
                        // The in-app failure is logged and reported only when a callback is
                        // stored; with no callback, nothing is logged.
                        PurchasingProduct.info?.callback?.let {
                            Apps.log(
                                SystemLogScheduleManager.LogType.PAYMENT,
                                "3420",
                                "billingClient.onPurchasesUpdated error ${billingResult.responseCode} : ${billingResult.debugMessage}",
                                null,
                                null
                            )
                            it.onFailed(ErrorResult(ErrorType.FailedBilling))
                        }
                    }
                }
            }
        }


    /**
     * Keeps server order and drops server items that Play did not return. For example, server [a,
     * b, c] with details for c and a gives [a, c]. A null details list gives an empty result.
     */
    internal fun getMatchServerItem(productDetails: List<ProductDetails>?): List<CashProductVO> {
        return mutableListOf<CashProductVO>().apply {
            serverItems.forEach { item ->
                productDetails?.firstOrNull { item.iapId == it.productId }?.let {
                    item.productDetails = it
                    add(item)
                }
            }
        }
    }
    
    
    
    /**
     * Consumes on the IO dispatcher and retries recursively on failure. Trace with the counter
     * reset to 0: failure at 0 < 3 retries (counter 1), then at 1 and at 2, and at 3 it stops, so
     * there are at most four attempts. Nothing is reported back either way.
     */
    internal suspend fun consumeProducts(retryInit: Boolean, p: Purchase) {
        if (retryInit) retryConsumePurchase = 0

        val result = withContext(Dispatchers.IO) {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(p.purchaseToken).build()

            billingClient.consumePurchase(consumeParams)
        }

        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            retryConsumePurchase = 0
        } else {
            // The counter is a single instance field, so consumes running at the same time share
            // one retry budget.
            if (retryConsumePurchase++ < retryMaxConsumePurchase) {
                withContext(Dispatchers.IO) {
                    consumeProducts(false, p)
                }
            }
        }
    }
    
    /**
     * isLastRemain marks the final item from consumeRemainProducts, so onRemainEnd fires once per
     * batch, whatever that item's state.
     */
    private fun handlePurchase(isLastRemain: Boolean = false, p: Purchase, callback: OnBillingListener?) {
        Log.d(TAG, "++ handlePurchase p.purchaseState: ${p.purchaseState}")
        when (p.purchaseState) {
            //결제성공
            Purchase.PurchaseState.PURCHASED -> {
                // Consumption finishes before the toast and onRemainEnd. The coroutine is not
                // bound to any lifecycle, so it runs even if the caller's screen is gone.
                CoroutineScope(Dispatchers.Main).launch {
                    consumeProducts(true, p)
                    chargingSuccessNoti()
                    if (isLastRemain) callback?.onRemainEnd()
                }
            }

            //결제대기
            Purchase.PurchaseState.PENDING -> {
                callback?.onFailed(ErrorResult(ErrorType.Pending))
                if (isLastRemain) callback?.onRemainEnd()
            }

            //그 외 상태
            else -> {
                if (isLastRemain) {
                    callback?.onRemainEnd()
                }
            }
        }
    }

    /**
     * Only a PURCHASED subscription is sent to the server for registration. The server's "0000"
     * counts as success; any other code is logged with the purchase JSON and reported as
     * FailedServer.
     */
    private fun handleSubscription(purchase: Purchase, listener: SubscriptionBillingListener) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            RfRequestManager.getInstance().getStarTalkTalkSubscription(
                purchase.orderId!!,
                purchase.products.first(),
                purchase.purchaseToken
            ) { res ->
                val code = res?.result?.code

                if (code == "0000") {
                    listener.onSuccess(purchase.products.first(), purchase.orderId!!, purchase.purchaseToken)
                } else {
                    // -1 stands for a missing code when the response or its result is null.
                    val errorCode = code?.toInt() ?: -1
                    val errorMessage = res?.result?.message ?: "result is null"
                    Apps.log(SystemLogScheduleManager.LogType.PAYMENT, "FailedSubscribe /storePay/getStarTlktlkSbscInfo $errorCode:$errorMessage purchase:${purchase.originalJson}", null)
                    listener.onFailed(ErrorResult(
                        ErrorType.FailedServer
                    ))
                }
            }
        } else {
            listener.onFailed(ErrorResult(ErrorType.FailedBilling))
        }
    }

    /**
     * ITEM_ALREADY_OWNED maps to AlreadySubscribes with log code "3430"; every other failure maps
     * to FailedBilling with "3420".
     */
    private fun handleSubscriptionError(billingResult: BillingResult, listener: SubscriptionBillingListener) {
        val error : ErrorResult
        val errorCode : String
        if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            error = ErrorResult(ErrorType.AlreadySubscribes)
            errorCode = "3430"
        } else {
            error = ErrorResult(ErrorType.FailedBilling)
            errorCode = "3420"
        }
        Apps.log(
            SystemLogScheduleManager.LogType.PAYMENT,
            errorCode,
            "billingClient.onPurchasesUpdated error ${billingResult.responseCode} : ${billingResult.debugMessage}",
            null,
            null
        )
        listener.onFailed(error)
    }

    /**
     * Uses the first subscription offer's token, the device ANDROID_ID as the account id and the
     * server's payUuid as the profile id. The listener is recorded only when the flow starts;
     * otherwise the failure is logged with "3410" and reported.
     */
    private fun launchBillingFlow(activity: Activity, productDetails: ProductDetails, uuid: String, listener: SubscriptionBillingListener) {
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: ""
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(offerToken)

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams.build()))
            .setObfuscatedAccountId(Settings.Secure.getString(Apps.getInstance().contentResolver, Settings.Secure.ANDROID_ID))
            .setObfuscatedProfileId(uuid)

        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams.build())

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            listener.productId = productDetails.productId
            billingCallback = WeakReference(listener)
        } else {
            Apps.log(
                SystemLogScheduleManager.LogType.PAYMENT,
                "3410",
                "billingClient.launchBillingFlow error ${billingResult.responseCode} : ${billingResult.debugMessage}",
                null,
                null
            )

            listener.onFailed(ErrorResult(ErrorType.FailedBilling))
        }
    }

    /**
     * Order is Play product query, then server billing info, then the billing flow. Server "0000"
     * launches the flow with its payUuid, "9200" means AlreadySubscribes, and any other code means
     * FailedBillingInfo.
     */
    private fun launchFlowPurchaseSubscription(activity: AppCompatActivity, productId: String, listener: SubscriptionBillingListener) {
        loadSubscriptions(productId) { result, productDetails ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK &&
                productDetails != null) {
                Log.d(TAG, "purchaseSubscription: 결제 시작: ${productDetails.productId}")
                RfRequestManager.getInstance().getStarTalkTalkBillingInfo(productId) { res ->
                    val code = res?.code
                    if (code == "0000") {
                        // res is non-null here because code matched "0000", which cannot happen
                        // when res is null.
                        launchBillingFlow(activity, productDetails, res.payUuid, listener)
                    } else if (code == "9200") {
                        listener.onFailed(ErrorResult(ErrorType.AlreadySubscribes))
                    } else {
                        listener.onFailed(ErrorResult(ErrorType.FailedBillingInfo))
                    }
                }
            } else {
                Log.d(TAG, "productId 상품이 조회되지 않음: $productId" )

                Apps.log(
                    SystemLogScheduleManager.LogType.PAYMENT,
                    "3410",
                    "billingClient.loadSubscriptions error ${result.responseCode} : ${result.debugMessage}",
                    null,
                    null)

                listener.onFailed(ErrorResult(ErrorType.ProductJoinError))
            }
        }
    }

    /**
     * Queries a single SUBS product and passes the match, or null, to the callback after storing
     * it in subscribe.
     */
    private fun loadSubscriptions(productId: String, callback: QueryProductDetailsCallback) {
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                mutableListOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(ProductType.SUBS)
                        .build()
                )
            )

        billingClient.queryProductDetailsAsync(queryProductDetailsParams.build()) { result, list ->
            subscribe = list.find { it.productId == productId }
            callback.onQueryProductDetails(result, subscribe)
        }
    }

    /**
     * Returns true only when the client exists, is supported and is ready. In the other cases it
     * starts a connection and still reports NotConnected, so the first call after start always
     * fails and the caller must try again later.
     */
    private fun readyBillingClient(callback: OnBillingListener?): Boolean {
        when {
            !::billingClient.isInitialized -> {
                Log.d(TAG, "readyBillingClient : billingClient Not Init -> init and Connect")
                initialize()
                connect(false)
            }

            // This check is reached only once the client exists, so an unsupported device is
            // detected on the second and later calls.
            isNotSupport -> {
                Log.d(TAG, "readyBillingClient : isNotSupport")
                callback?.onFailed(ErrorResult(ErrorType.ServiceUnavailable))
                return false
            }

            !billingClient.isReady -> {
                Log.d(TAG, "readyBillingClient :billingClient Not ready -> Connect")
                connect(false)
            }

            else -> return true
        }

        callback?.onFailed(ErrorResult(ErrorType.NotConnected))
        return false
    }

    /**
     * Synchronized so that concurrent callers cannot start two connections. It does nothing before
     * initialize or while the client is ready or already connecting.
     */
    @Synchronized
    fun connect(retryInit: Boolean) {
        if (retryInit) retryConnect = 0

        if (!::billingClient.isInitialized) return

        billingClient.apply {
            if (this.isReady || this.connectionState == BillingClient.ConnectionState.CONNECTING) return

            val listener = object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    // The counter is read before it is increased. From 0, a disconnect retries at
                    // 0, 1 and 2 and stops at 3, giving three reconnects until a successful setup
                    // resets it.
                    if (retryConnect++ >= retryMaxConnect) return

                    // Reconnects off the calling thread with retryInit false, so the counter
                    // carries over.
                    CoroutineScope(Dispatchers.Default).launch {
                        connect(false)
                    }
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Only FEATURE_NOT_SUPPORTED blocks future use. BILLING_UNAVAILABLE and other
                    // codes leave the flag false, so readyBillingClient keeps trying to connect.
                    isNotSupport = when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                            Log.d(TAG, "Error isNotSupport onBillingSetupFinished ${billingResult.responseCode},: ${billingResult.debugMessage}")
                            true
                        }

                        BillingClient.BillingResponseCode.OK -> {
                            retryConnect = 0
                            false
                        }

                        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                            Log.d(TAG, "Error isNotSupport onBillingSetupFinished ${billingResult.responseCode},: ${billingResult.debugMessage}")
                            false
                        }

                        else -> {
                            Apps.log(
                                SystemLogScheduleManager.LogType.PAYMENT,
                                "billingClient.startConnection onBillingSetupFinished ${billingResult.responseCode} : ${billingResult.debugMessage}",
                                null
                            )

                            Log.d(TAG, "Error onBillingSetupFinished ${billingResult.responseCode},: ${billingResult.debugMessage}")
                            false
                        }
                    }
                }
            }

            startConnection(listener)
        }
    }

    /**
     * Pass readyCheck = false only when the caller has just confirmed readiness, as
     * loadProductsAndConsumeRemain does. Each leftover purchase is handled separately, with the
     * last one flagged. An empty list calls onRemainEnd directly.
     */
    suspend fun consumeRemainProducts(readyCheck: Boolean = true, callback: OnBillingListener?) {
        if (readyCheck &&
            !readyBillingClient(callback)) return

        val remainProducts = remainProducts()
        remainProducts.forEachIndexed { index, product ->
            Log.d(TAG, "consumeRemainItems : Remain item - $product")
            // Each PURCHASED item starts its own coroutine, so earlier items may still be
            // consuming when the last one fires onRemainEnd.
            handlePurchase(index == remainProducts.size - 1, product, callback)
        }
        if (remainProducts.isEmpty()) {
            callback?.onRemainEnd()
        }
    }

    /**
     * Builds a new client with the shared purchasesUpdatedListener and pending purchases enabled.
     * It does not connect, so connect must follow.
     */
    fun initialize() {
        billingClient = BillingClient.newBuilder(application)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases().build()
    }

    /**
     * Observes the server response for the owner's lifecycle. A null result or a code other than
     * "0000" ends in ProductJoinError. Otherwise the flow delivers the banners, replaces
     * serverItems, checks readiness, queries Play for every iapId, then on Main delivers the
     * matched list and consumes leftovers.
     */
    fun loadProductsAndConsumeRemain(owner: FragmentActivity, callback: OnLoadProductsAndConsumeRemain?) {
        val data = RfRequestManager.getInstance().cashProductList("1", "30")
        data.observe(owner, { res ->
            (res?.result as? CashProductListRes).run {
                val errorVO = when {
                    this == null -> {
                        ErrorResult(ErrorType.ProductJoinError)
                    }
                    !TextUtils.equals("0000", this.code) -> {
                        ErrorResult(ErrorType.ProductJoinError, this.code.toInt(), this.message)
                    }
                    else -> {
                        null
                    }
                }
                if (errorVO != null) {
                    callback?.onFailed(errorVO)
                    return@observe
                }
                // The non-null assertions hold because a null result already returned through
                // errorVO above.
                callback?.onBannerList(this!!.bannerList)
                serverItems.clear()
                serverItems.addAll(this!!.cashProductList)

                // Banners and serverItems are already updated, so a failed readiness check still
                // leaves them in place for a later findServerItem.
                if (!readyBillingClient(callback)) return@observe

                val products = ArrayList<QueryProductDetailsParams.Product>(serverItems.size)
                for (item in serverItems) {
                    products.add(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductType(ProductType.INAPP)
                            .setProductId(item.iapId)
                            .build()
                    )
                }

                val queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder().setProductList(products).build()

                // The result is moved to Main before the callbacks run, and consumeRemainProducts
                // skips a second readiness check.
                billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetails ->
                    CoroutineScope(Dispatchers.Main).launch {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            callback?.onCashProductList(getMatchServerItem(productDetails))
                            consumeRemainProducts(false, callback)
                        } else {
                            callback?.onFailed(ErrorResult(ErrorType.ProductJoinError))
                        }
                    }
                }
            }
        })
    }

    /**
     * item.productDetails must have been filled by getMatchServerItem, so pass only items from
     * onCashProductList. There is no readiness check here. The callback is stored only when the
     * flow starts, so purchasesUpdatedListener can find it.
     */
    fun purchase(owner: FragmentActivity, item: CashProductVO, callback: OnBillingListener?) {
        val product = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(item.productDetails)
            .build()

        val products = listOf(product)

        val request = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(products)
            .setObfuscatedAccountId(Settings.Secure.getString(Apps.getInstance().contentResolver, Settings.Secure.ANDROID_ID))
            .build()

        val billingResult = billingClient.launchBillingFlow(owner, request)

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            PurchasingProduct.setInfo(callback)
        } else {
            Apps.log(
                SystemLogScheduleManager.LogType.PAYMENT,
                "3410",
                "billingClient.launchBillingFlow error ${billingResult.responseCode} : ${billingResult.debugMessage}",
                null,
                null
            )

            callback?.onFailed(ErrorResult(ErrorType.FailedBilling))
        }
    }

    /**
     * Before buying, owned subscriptions are checked. The first PURCHASED, unacknowledged one is
     * registered with the server instead, even if it is a different product than productId. If the
     * query fails or finds none, a new flow starts.
     */
    fun purchaseSubscription(activity: AppCompatActivity, productId: String, listener: SubscriptionBillingListener) {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(ProductType.SUBS)
            .build()

        billingClient.queryPurchasesAsync(params) { result, purchaseList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchaseList) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                        handleSubscription(purchase, listener)
                        return@queryPurchasesAsync
                    }
                }
            }

            launchFlowPurchaseSubscription(activity, productId, listener)
        }
    }

    /**
     * Lists the in-app purchases Play still reports as owned, which are the ones not yet consumed.
     */
    suspend fun remainProducts(): List<Purchase> {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(ProductType.INAPP)
            .build()

        return billingClient.queryPurchasesAsync(params).purchasesList
    }


    /**
     * Holds the callback of the latest in-app flow, guarded by the object's lock. Nothing here
     * clears it, so each new purchase overwrites the last.
     */
    object PurchasingProduct {
        data class Info(val callback: OnBillingListener?)

        private var purchasingInfo: Info? = null
        val info: Info?
            @Synchronized
            get() = purchasingInfo

        @Synchronized
        fun setInfo(callback: OnBillingListener?) {
            purchasingInfo = Info(callback)
        }
    }

    /**
     * launchBillingFlow fills productId, and purchasesUpdatedListener compares it with the
     * purchase's first product before handing over the result.
     */
    abstract class SubscriptionBillingListener {
        var productId: String? = null

        abstract fun onSuccess(productId: String, orderId: String, token: String)
        abstract fun onFailed(error: ErrorResult)
    }

    /**
     * Declared as a fun interface so loadSubscriptions' callers can pass a lambda.
     */
    private fun interface QueryProductDetailsCallback {
        fun onQueryProductDetails(billingResult: BillingResult, productDetails: ProductDetails?)
    }
}

/*
 * Handles the two asynchronous steps of starting a subscription purchase. First,
 * onQueryPurchasesResponse looks for a purchase that is already bought but not yet acknowledged
 * and sends it to verification. If none is found, it queries the product details for productId on
 * the owner's billing client and passes a fresh handler built from the same owner, activity,
 * product and callback. That handler's onQueryProductDetails then either asks the API client for
 * billing info through a PurchaseObserver, or logs the failure and reports ProductJoinError to the
 * callback. Each path ends the flow with a single hand-off.
 */
package unnamed;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import inc.selsaren.passicon.service.LogHelper;
import inc.selsaren.passicon.service.SystemLogScheduleManager;

import java.util.Iterator;
import java.util.List;

public final class BillingResponseHandler implements PurchasesResponseListener, ProductDetailsListener {

    public final BillingHelper owner;
    public final AppCompatActivity activity;
    public final String productId;
    public final BillingHelper.PurchaseListener callback;

    public BillingResponseHandler(BillingHelper owner, AppCompatActivity activity, String productId, BillingHelper.PurchaseListener callback) {
        this.owner = owner;
        this.activity = activity;
        this.productId = productId;
        this.callback = callback;
    }

    @Override
    public void onQueryProductDetails(BillingResult billingResult, ProductDetails productDetails) {
        BillingHelper.Companion companion = BillingHelper.Companion;
        // getClass() is used only as a null check: a null result throws a NullPointerException
        // here, before any field is read.
        billingResult.getClass();
        String productId = this.productId;
        BillingHelper.PurchaseListener callback = this.callback;
        // Response code 0 is the billing library's OK code. The purchase only proceeds when the
        // query succeeded and also returned details; a null product counts as a failure even on
        // OK.
        if (billingResult.getResponseCode() == 0 && productDetails != null) {
            Log.d("BillingHelperV2", "purchaseSubscription: 결제 시작: " + productDetails.getProductId());

            ApiClient.getInstance().getStarTalkTalkBillingInfo(productId, new PurchaseObserver(this.owner, this.activity, productDetails, callback));
            return;
        }
        Log.d("BillingHelperV2", "productId 상품이 조회되지 않음: " + productId);
        LogHelper.log(SystemLogScheduleManager.LogType.PAYMENT, "3410",
                "billingClient.loadSubscriptions error " + billingResult.getResponseCode() + " : " + billingResult.getDebugMessage(), null, null);

        // The failure is logged twice, once to logcat and once as a PAYMENT log entry with code
        // "3410", before the callback hears of it.
        callback.onFailed(new BillingHelper.BillingError(BillingHelper.BillingErrorType.ProductJoinError));
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        BillingHelper.Companion companion = BillingHelper.Companion;
        billingResult.getClass();
        // Null-checks the purchase list, so a null list throws even when the response code is not
        // OK.
        list.getClass();
        BillingHelper.PurchaseListener callback = this.callback;
        if (billingResult.getResponseCode() == 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // Purchase state 1 is PURCHASED. Only the first bought, unacknowledged purchase is
                // verified, and returning here skips the product-details query entirely.
                if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
                    BillingHelper.verifySubscription(purchase, callback);
                    return;
                }
            }
        }
        // The result is reached when the query failed, the list was empty, or no purchase matched.
        // The new handler carries the same four values through the second constructor, which
        // differs only in argument order.
        BillingResponseHandler handler = new BillingResponseHandler(this.owner, this.productId, callback, this.activity);
        // Builds a one-element list that asks for productId as a "subs" (subscription) product.
        List productList = kotlin.collections.CollectionsKt.mutableListOf(new QueryProductDetailsParams.Product[]{QueryProductDetailsParams.Product.newBuilder().setProductId(this.productId).setProductType("subs").build()});
        QueryProductDetailsParams.Builder newBuilder = QueryProductDetailsParams.newBuilder();
        newBuilder.setProductList(productList);
        BillingHelper owner = this.owner;
        BillingClient billingClient = owner.billingClient;
        // The owner's billingClient must be set up before this runs; if it is null, the call below
        // throws instead of returning, so the query is never sent.
        if (billingClient == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            billingClient = null;
        }
        billingClient.queryProductDetailsAsync(newBuilder.build(), new ProductDetailsResultHandler(owner, handler, 1, this.productId));
    }

    /**
     * Same fields as the first constructor, taken in a different order.
     */
    public BillingResponseHandler(BillingHelper owner, String productId, BillingHelper.PurchaseListener callback, AppCompatActivity activity) {
        this.owner = owner;
        this.productId = productId;
        this.callback = callback;
        this.activity = activity;
    }
}

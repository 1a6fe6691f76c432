/*
 * Reacts to a billing-info response by starting a Google Play subscription purchase or reporting
 * why it cannot. Only code "0000" launches the billing flow, using the product's first offer
 * token, the device's ANDROID_ID as account id and the response's payUuid as profile id. Once the
 * launch succeeds, the listener keeps the product id and the owning BillingHelper keeps a weak
 * reference to it. Every failure path ends in exactly one onFailed call with a BillingError type.
 */
package unnamed;

import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import inc.selsaren.passicon.App;
import inc.selsaren.passicon.models.api.GetStarTalkTalkBillingInfoRes;
import inc.selsaren.passicon.service.SystemLogScheduleManager;

import java.lang.ref.WeakReference;
import java.util.List;

public final class PurchaseObserver implements Observer {
    public final AppCompatActivity activity;
    public final ProductDetails productDetails;
    public final BillingHelper owner;
    public final BillingHelper.PurchaseListener callback;

    public PurchaseObserver(BillingHelper owner, AppCompatActivity activity, ProductDetails productDetails, BillingHelper.PurchaseListener callback) {
        this.owner = owner;
        this.activity = activity;
        this.productDetails = productDetails;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object o) {
        GetStarTalkTalkBillingInfoRes billingInfoRes = (GetStarTalkTalkBillingInfoRes) o;
        // Stays null when the response is null, so a null response falls through to
        // FailedBillingInfo.
        String code = null;
        BillingHelper.Companion companion = BillingHelper.Companion;
        if (billingInfoRes != null) {
            code = billingInfoRes.code;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(code, "0000")) {
            ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails;
            String offerToken;
            String value;
            // billingInfoRes cannot be null here, because areEqual(null, "0000") is false.
            String token = billingInfoRes.getPayUuid();
            List<ProductDetails.SubscriptionOfferDetails> list2 = productDetails.getSubscriptionOfferDetails();
            // Uses the first subscription offer's token; a null or empty offer list, or a null
            // token, gives "" instead.
            if (list2 != null && (subscriptionOfferDetails = (ProductDetails.SubscriptionOfferDetails) kotlin.collections.CollectionsKt.firstOrNull(list2)) != null && (value = subscriptionOfferDetails.getOfferToken()) != null) {
                offerToken = value;
            } else {
                offerToken = "";
            }
            BillingFlowParams.ProductDetailsParams.Builder build = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(offerToken);
            BillingFlowParams.ProductDetailsParams productDetailsParams = build.build();
            // The account id comes from Settings.Secure ANDROID_ID read through the App instance's
            // content resolver; the profile id carries the payUuid from the response.
            BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(kotlin.collections.CollectionsKt.listOf(productDetailsParams))
                    .setObfuscatedAccountId(Settings.Secure.getString(App.getInstance().getContentResolver(), "android_id"))
                    .setObfuscatedProfileId(token);
            BillingClient billingClient = owner.billingClient;
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it is never reached.
            if (billingClient == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                billingClient = null;
            }
            BillingResult result = billingClient.launchBillingFlow(this.activity, flowParamsBuilder.build());
            // 0 is BillingResponseCode.OK; the product id is set on the listener before the owner
            // stores it as a WeakReference, which does not keep the listener alive.
            if (result.getResponseCode() == 0) {
                this.callback.setProductId(productDetails.getProductId());
                this.owner.activityRef = new WeakReference<>(this.callback);
                return;
            }
            // Logs the response code and debug message under type PAYMENT with code "3410", then
            // reports FailedBilling.
            inc.selsaren.passicon.service.LogHelper.log(SystemLogScheduleManager.LogType.PAYMENT, "3410", "billingClient.launchBillingFlow error " + result.getResponseCode() + " : " + result.getDebugMessage(), null, null);
            callback.onFailed(new BillingHelper.BillingError(BillingHelper.BillingErrorType.FailedBilling));
            return;
        }
        // "9200" maps to AlreadySubscribes; any other code, including null, maps to
        // FailedBillingInfo.
        if (kotlin.jvm.internal.Intrinsics.areEqual(code, "9200")) {
            callback.onFailed(new BillingHelper.BillingError(BillingHelper.BillingErrorType.AlreadySubscribes));
        } else {
            callback.onFailed(new BillingHelper.BillingError(BillingHelper.BillingErrorType.FailedBillingInfo));
        }
    }
}

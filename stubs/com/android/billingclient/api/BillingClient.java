// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing 7.1.1), which can't
// reach Play under Robolectric: only the members the app calls (BillingHelper and its listeners).
// It connects at once; product details are built from the queried product ids, named and priced as Play's
// catalogue names and prices them; nothing is ever paid
// (a billing flow ends USER_CANCELED) unless a test has called setPurchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {

    public interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** Play's catalogue: the app's in-app products' names, as the store shows them, by product id. */
    private static final Map<String, String> NAMES = Map.of("star_jelly_10", "10 Star Jelly", "star_jelly_50", "50 Star Jelly",
            "star_jelly_100", "100 Star Jelly");
    /** Play's catalogue: the in-app products' one-time offers (price), by product id; setPurchase sets a test's price. */
    private static final Map<String, ProductDetails.OneTimePurchaseOfferDetails> OFFERS = new HashMap<>(Map.of(
            "star_jelly_10", offer("KRW", 1_200_000_000L), "star_jelly_50", offer("KRW", 5_900_000_000L),
            "star_jelly_100", offer("KRW", 11_000_000_000L)));
    /** The product whose next billing flow is paid (set by a test), else null. */
    private static String paying;
    /** Purchases bought and not yet consumed (Play's "owned" purchases of the account). */
    private static final List<Purchase> OWNED = new ArrayList<>();

    /**
     * Test API: the next billing flow for productId is paid, at the price given (Play's price of the
     * product, which its product details show from then on). Without this call every flow is cancelled.
     */
    public static synchronized void setPurchase(String productId, String currencyCode, long priceAmountMicros) {
        OFFERS.put(productId, offer(currencyCode, priceAmountMicros));
        paying = productId;
    }

    private static ProductDetails.OneTimePurchaseOfferDetails offer(String currencyCode, long priceAmountMicros) {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance(currencyCode));
        format.setMaximumFractionDigits(Currency.getInstance(currencyCode).getDefaultFractionDigits());   // "₩1,200", as Play shows it
        return new ProductDetails.OneTimePurchaseOfferDetails(format.format(priceAmountMicros / 1e6), currencyCode, priceAmountMicros);
    }

    private final PurchasesUpdatedListener listener;
    private int state = ConnectionState.DISCONNECTED;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return state == ConnectionState.CONNECTED;
    }

    public int getConnectionState() {
        return state;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        state = ConnectionState.CONNECTED;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> list = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product p : params.products) {
                list.add(new ProductDetails(p.productId, NAMES.getOrDefault(p.productId, p.productId), p.productType,
                        ProductType.INAPP.equals(p.productType) ? OFFERS.get(p.productId) : null));
            }
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), list);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> list = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase p : OWNED) if (p.productType.equals(params.productType)) list.add(p);
        }
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), list);
    }

    /** The flow opens (OK); the user's answer comes later through the PurchasesUpdatedListener, as on a device. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        Purchase bought = null;
        synchronized (BillingClient.class) {
            if (details.getProductId().equals(paying)) {
                paying = null;
                bought = new Purchase(details.getProductId(), details.getProductType(),
                        "GPA." + UUID.randomUUID(), UUID.randomUUID().toString());
                OWNED.add(bought);
            }
        }
        Purchase purchase = bought;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (purchase == null) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "user canceled"), null);
            } else {
                List<Purchase> list = new ArrayList<>();
                list.add(purchase);
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), list);
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /** consumePurchase (BillingClientKotlin.kt): an owned purchase is consumed and stops being owned. */
    static synchronized BillingResult consume(ConsumeParams params) {
        for (Purchase p : OWNED) {
            if (p.getPurchaseToken().equals(params.purchaseToken)) {
                OWNED.remove(p);
                return new BillingResult(BillingResponseCode.OK, "");
            }
        }
        return new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "item not owned");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}

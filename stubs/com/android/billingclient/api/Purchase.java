// Stand-in for Google Play Billing's Purchase (billing 7.1.1): one purchase of one product, made by the
// stand-in BillingClient when a test set it (see BillingClient.setPurchase).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {

    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    final String productType;
    private final String productId;
    private final String orderId;
    private final String purchaseToken;

    Purchase(String productId, String productType, String orderId, String purchaseToken) {
        this.productId = productId;
        this.productType = productType;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** Nothing acknowledges a purchase here; consuming one ends it. */
    public boolean isAcknowledged() {
        return false;
    }

    public String getOriginalJson() {
        try {
            return new JSONObject().put("orderId", orderId).put("productId", productId)
                    .put("purchaseState", 0).put("purchaseToken", purchaseToken).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

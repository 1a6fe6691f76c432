// Stand-in for Google Play Billing's PurchasesUpdatedListener (billing 7.1.1): the result of a billing flow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}

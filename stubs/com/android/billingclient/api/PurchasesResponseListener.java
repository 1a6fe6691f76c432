// Stand-in for Google Play Billing's PurchasesResponseListener (billing 7.1.1): the owned purchases.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}

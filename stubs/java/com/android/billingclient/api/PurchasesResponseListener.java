// Stand-in for Google Play Billing (com.android.billingclient:billing, replaced: no store answers here): the owned-purchases answer.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}

// Stand-in for Google Play Billing (com.android.billingclient:billing, replaced: no store answers here): the purchase-flow answer (purchases null unless paid).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}

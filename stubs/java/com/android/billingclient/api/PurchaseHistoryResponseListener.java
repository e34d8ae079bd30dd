// Stand-in for Google Play Billing (com.android.billingclient:billing, replaced: no store answers here): the purchase-history answer.
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList);
}

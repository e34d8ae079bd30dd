// Stand-in for Google Play Billing (com.android.billingclient:billing, replaced: no store answers here): a past purchase as the store records it.
package com.android.billingclient.api;

public final class PurchaseHistoryRecord {
    private final String originalJson;

    PurchaseHistoryRecord(String originalJson) {
        this.originalJson = originalJson;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}

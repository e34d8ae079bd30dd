// Stand-in for Google Play Billing (com.android.billingclient:billing, replaced: no store answers here): a purchase the store answered paid (only a test's own call
// makes one: BillingClient.answerNextPurchasePaid).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String packageName;
    private final String productId;
    private final String purchaseToken;
    private final long purchaseTime;
    private final int purchaseState;
    volatile boolean acknowledged;

    Purchase(String packageName, String productId, String purchaseToken, long purchaseTime, int purchaseState) {
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /**
     * Built anew each call, so acknowledged is current; Play Billing returns the JSON it was made
     * from. PURCHASED is written as 0, any other state as 4.
     */
    public String getOriginalJson() {
        return "{\"packageName\":\"" + packageName + "\",\"productId\":\"" + productId + "\",\"purchaseTime\":"
                + purchaseTime + ",\"purchaseState\":" + (purchaseState == PurchaseState.PURCHASED ? 0 : 4)
                + ",\"purchaseToken\":\"" + purchaseToken + "\",\"acknowledged\":" + acknowledged + "}";
    }

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}

// Stand-in for Google Play Billing (com.android.billingclient:billing, replaced: no store answers here): the consumption answer.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}

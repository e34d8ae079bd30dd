// Stand-in for Google Play Billing (com.android.billingclient:billing, replaced: no store answers here): the acknowledgement answer.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}

// Stand-in for Google Play Billing (com.android.billingclient:billing, replaced: no store answers here): the connection callback.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}

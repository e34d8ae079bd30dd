// Stand-in for Google Play Billing (com.android.billingclient:billing, replaced: no store answers here): the product-details answer.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}

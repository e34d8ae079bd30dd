// Stand-in for Google Play Billing (com.android.billingclient:billing, replaced: no store answers here): a client
// that connects at once and answers on the main thread. Product details: every id asked for, as a product of the
// type asked for, at one plain price (PLAIN_PRICE). Purchases: every purchase flow ends unpaid (user cancelled);
// only a test's own call to answerNextPurchasePaid() makes the next one paid. The store keeps the purchases it
// answered paid: queryPurchasesAsync lists them, acknowledgePurchase marks them, isPaidPurchase lets the backend
// stand-in verify a receipt's token.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    /** The price of every product: "$9.99" (9,990,000 micros, USD). */
    public static final String PLAIN_PRICE = "$9.99";

    private static final List<Purchase> paid = new ArrayList<>();
    private static boolean payNext;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Test hook: the next purchase flow ends paid (one paid purchase); every other one ends unpaid. */
    public static synchronized void answerNextPurchasePaid() {
        payNext = true;
    }

    /** Whether the store answered the purchase with this token paid (the backend stand-in's receipt check). */
    public static synchronized boolean isPaidPurchase(String purchaseToken) {
        for (Purchase p : paid) if (p.getPurchaseToken().equals(purchaseToken)) return true;
        return false;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(ok()));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.products) {
            details.add(new ProductDetails(p.productId, p.productType, PLAIN_PRICE, 9_990_000L, "USD"));
        }
        main.post(() -> responseListener.onProductDetailsResponse(ok(), details));
    }

    /** The flow "opens" (OK); its answer reaches the PurchasesUpdatedListener: user cancelled, or paid once after the test hook. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        Purchase purchase = null;
        synchronized (BillingClient.class) {
            if (payNext) {
                payNext = false;
                purchase = new Purchase(activity.getPackageName(), productId, "token-" + System.nanoTime(),
                        System.currentTimeMillis(), Purchase.PurchaseState.PURCHASED);
                paid.add(purchase);
            }
        }
        final Purchase answer = purchase;
        main.post(() -> {
            if (answer != null) {
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(answer);
                listener.onPurchasesUpdated(ok(), purchases);
            } else {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "unpaid"), null);
            }
        });
        return ok();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        Purchase p = owned(params.purchaseToken);
        if (p != null) p.acknowledged = true;
        BillingResult result = p != null ? ok() : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "not owned");
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        Purchase p = owned(params.purchaseToken);
        synchronized (BillingClient.class) {
            paid.remove(p);
        }
        BillingResult result = p != null ? ok() : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "not owned");
        main.post(() -> responseListener.onConsumeResponse(result, params.purchaseToken));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases;
        synchronized (BillingClient.class) {
            purchases = new ArrayList<>(paid);
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(ok(), purchases));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener responseListener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase p : paid) records.add(new PurchaseHistoryRecord(p.getOriginalJson()));
        }
        main.post(() -> responseListener.onPurchaseHistoryResponse(ok(), records));
    }

    private static synchronized Purchase owned(String purchaseToken) {
        for (Purchase p : paid) if (p.getPurchaseToken().equals(purchaseToken)) return p;
        return null;
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}

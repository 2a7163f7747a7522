// Stand-in for Play Billing (not served here): a purchase (only a test makes one).
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final List<String> products;
    private final String purchaseToken;

    public Purchase(List<String> products, String purchaseToken) {
        this.products = products;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    /**
     * Always true here, for every purchase.
     */
    public boolean isAcknowledged() {
        return true;
    }

    public interface PurchaseState {
        int PURCHASED = 1;
    }
}

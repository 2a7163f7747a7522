// Stand-in for Play Billing (not served here): a product (the stand-in store lists none).
package com.android.billingclient.api;

import java.util.List;

public abstract class ProductDetails {
    public abstract String getProductId();

    public abstract String getProductType();

    public abstract List<SubscriptionOfferDetails> getSubscriptionOfferDetails();

    public abstract OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails();

    public interface SubscriptionOfferDetails {
        String getOfferToken();
    }

    public interface OneTimePurchaseOfferDetails {
        String getFormattedPrice();
    }
}

package billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import config.AppConfig;
import session.ActivityHelper;

/**
 * The store connection of the start and the billing screen: looks up the product, owned subscriptions and the
 * result of a purchase. Premium (AppConfig.isPurchased, and the stored "isSubscribed") is on only while the store
 * reports a purchase; onResult gets true then, false when a purchase ends without one.
 */
public class BillingManager {
    public final BillingClient billingClient;
    public final List<ProductDetails> products = new ArrayList<>();
    private final Consumer<Boolean> onResult;
    private final ActivityHelper session;

    public BillingManager(Activity activity, String productId, Consumer<Boolean> onResult) {
        this.onResult = onResult;
        session = new ActivityHelper(activity);
        // Every purchase update from the store arrives in onPurchases.
        billingClient = BillingClient.newBuilder(activity).setListener(this::onPurchases).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // Without a working connection nothing is queried. products stays empty, and the
                // premium flag keeps its old value.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
                List<QueryProductDetailsParams.Product> list = new ArrayList<>();
                list.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(BillingClient.ProductType.SUBS).build());
                // The answers arrive later. Until then products is empty and isProductAvailable
                // returns false.
                billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(list).build(), (r, details) -> products.addAll(details));
                // Each connection resets premium to what the store owns, so it switches off when
                // nothing is owned.
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                        (r, purchases) -> subscribed(owns(purchases)));
            }

            @Override
            public void onBillingServiceDisconnected() {}
        });
    }

    public boolean isProductAvailable(String productId) {
        return products.stream().anyMatch(p -> p.getProductId().equals(productId));
    }

    private static boolean owns(List<Purchase> purchases) {
        // A null list counts as none. Pending purchases do not count; only PURCHASED ones do.
        return purchases != null && purchases.stream().anyMatch(p -> p.getPurchaseState() == Purchase.PurchaseState.PURCHASED);
    }

    /** What the store says of the subscription: premium for an owned one, and "isSubscribed" kept for the next start. */
    private void subscribed(boolean owned) {
        AppConfig.isPurchased = owned;
        session.editor.putBoolean("isSubscribed", owned).apply();
    }

    private void onPurchases(BillingResult result, List<Purchase> purchases) {
        // This only ever turns premium on. A cancelled or failed purchase leaves it as it was and
        // reports false.
        boolean paid = result.getResponseCode() == BillingClient.BillingResponseCode.OK && owns(purchases);
        if (paid) subscribed(true);
        onResult.accept(paid);
    }
}

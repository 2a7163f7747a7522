/*
 * Handles taps on a billing screen, with the action code chosen at construction deciding the
 * outcome: 1 starts a purchase, 2 opens the terms page in WebActivity, and 0 or any other code
 * closes the activity. The purchase reads the activity's BillingManager and productId at click
 * time, so both must be set before the view can be tapped. The billing client then takes over the
 * flow, and its result arrives through the purchase listener that client was built with, not here.
 */
package app.callbacks2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.altavel.www.R;
import com.altavel.www.activity.BillingConnectorActivity;
import com.altavel.www.activity.WebActivity;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

import billing.BillingManager;
import androidx.core.content.ContextCompat;

public final class BillingClickListener implements View.OnClickListener {
    public final int action;
    public final BillingConnectorActivity activity;

    public BillingClickListener(BillingConnectorActivity billingConnectorActivity, int action) {
        this.action = action;
        this.activity = billingConnectorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BillingConnectorActivity billingConnectorActivity = this.activity;
        switch (this.action) {
            case 0: {
                int state = BillingConnectorActivity.initState;
                billingConnectorActivity.finish();
                return;
            }
            case 1: {
                BillingManager billingSDK = billingConnectorActivity.billingManager;
                String productId = billingConnectorActivity.productId;
                // If the product is unavailable, the click does nothing. A subscription uses its
                // first offer's token.
                if (billingSDK.isProductAvailable(productId)) {
                    // findFirst().get() throws NoSuchElementException if products holds no entry
                    // with this id, so this lookup relies on isProductAvailable agreeing with that
                    // list.
                    ProductDetails productDetails = billingSDK.products.stream().filter(p -> p.getProductId().equals(productId)).findFirst().get();
                    BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
                    // "subs" is the billing library's product type for subscriptions, and in-app
                    // products return null offer details, so they skip this step. An empty offer
                    // list would make get(0) throw IndexOutOfBoundsException.
                    if (productDetails.getProductType().equals("subs") && productDetails.getSubscriptionOfferDetails() != null) {
                        params.setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken());
                    }
                    billingSDK.billingClient.launchBillingFlow(billingConnectorActivity,
                            BillingFlowParams.newBuilder().setProductDetailsParamsList(List.of(params.build())).build());
                }
                return;
            }
            case 2: {
                int state = BillingConnectorActivity.initState;
                billingConnectorActivity.getClass();
                // The page address goes under the extra key web_url and a localized title under
                // page_title, and no options bundle is passed to startActivity.
                Intent intent = new Intent(billingConnectorActivity, WebActivity.class);
                intent.putExtra("web_url", "https://app.example/terms.php");
                intent.putExtra("page_title", billingConnectorActivity.getResources().getString(R.string.terms_and_conditions));
                ContextCompat.startActivity(billingConnectorActivity, intent, null);
                return;
            }
            default: {
                int state = BillingConnectorActivity.initState;
                billingConnectorActivity.finish();
                return;
            }
        }
    }
}

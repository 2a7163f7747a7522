package app.callbacks2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.altavel.www.R;
import com.altavel.www.activity.BillingConnectorActivity;
import com.altavel.www.activity.WebActivity;
import com.google.android.gms.internal.play_billing.zzam;
import com.google.android.gms.internal.play_billing.zzbw;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import billing.BillingManager;
import billing.ProductPredicate;
import billingparams.ParamsHolder;
import collect.ListFactory;
import collect.ReadOnlyList;
import app.core.ClassLookupWrapper;
import compat.ColorCompat;
import products.ProductInfo;

/**
 * Buttons of the billing screen. Action 1 starts a purchase for productId and 2 opens the terms
 * page. Both 0 and any value above 2 close the screen.
 */
public final class BillingClickListener implements View.OnClickListener {
    public final int action;
    public final BillingConnectorActivity activity;

    public BillingClickListener(BillingConnectorActivity billingConnectorActivity, int i) {
        this.action = i;
        this.activity = billingConnectorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int none = 0;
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
                // If the product is unavailable or no stored product matches productId, the click
                // does nothing.
                if (billingSDK.isProductAvailable(productId)) {
                    // Only the first product accepted by the predicate is used.
                    Optional first = billingSDK.products.stream().filter(new ProductPredicate(productId, 0)).findFirst();
                    if (first.isPresent()) {
                        com.android.billingclient.api.m_2 productDetails = ((ProductInfo) first.get()).details;
                        List offers;
                        ReadOnlyList paramsList;
                        // The offer branch runs only when d equals "subs" and h is non-null.
                        // Otherwise only the token from a(), if present, is set.
                        if (productDetails.d.equals("subs") && (offers = productDetails.h) != null) {
                            ClassLookupWrapper paramsBuilder = new ClassLookupWrapper(5, false);
                            paramsBuilder.primary = productDetails;
                            if (productDetails.a() != null) {
                                productDetails.a().getClass();
                                String oneTimeOfferToken = productDetails.a().c;
                                if (oneTimeOfferToken != null) {
                                    paramsBuilder.secondary = oneTimeOfferToken;
                                }
                            }
                            // Uses the first entry of h. An empty list throws
                            // IndexOutOfBoundsException, and an empty token throws
                            // IllegalArgumentException.
                            String offerToken = ((com.android.billingclient.api.l_2) offers.get(0)).a;
                            if (TextUtils.isEmpty(offerToken)) {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                            // Overwrites any token set from a() above, so this branch always uses
                            // the first offer's token.
                            paramsBuilder.secondary = offerToken;
                            zzam.zzc((com.android.billingclient.api.m_2) paramsBuilder.primary, "ProductDetails is required for constructing ProductDetailsParams.");
                            if (((com.android.billingclient.api.m_2) paramsBuilder.primary).h != null) {
                                zzam.zzc((String) paramsBuilder.secondary, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }
                            paramsList = ListFactory.of(new com.android.billingclient.api.f_2(paramsBuilder));
                        } else {
                            // Same builder steps as above, but secondary keeps the token from a()
                            // or stays unset.
                            ClassLookupWrapper paramsBuilder = new ClassLookupWrapper(5, false);
                            paramsBuilder.primary = productDetails;
                            if (productDetails.a() != null) {
                                productDetails.a().getClass();
                                String oneTimeOfferToken = productDetails.a().c;
                                if (oneTimeOfferToken != null) {
                                    paramsBuilder.secondary = oneTimeOfferToken;
                                }
                            }
                            zzam.zzc((com.android.billingclient.api.m_2) paramsBuilder.primary, "ProductDetails is required for constructing ProductDetailsParams.");
                            if (((com.android.billingclient.api.m_2) paramsBuilder.primary).h != null) {
                                zzam.zzc((String) paramsBuilder.secondary, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }
                            paramsList = ListFactory.of(new com.android.billingclient.api.f_2(paramsBuilder));
                        }
                        // Copied into a mutable list. An empty list is rejected before any flow
                        // parameters are built.
                        ArrayList productParams = new ArrayList<>(paramsList);
                        boolean isEmpty = productParams.isEmpty();
                        if (isEmpty) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        productParams.forEach(new com.android.billingclient.api.e0_2());
                        com.android.billingclient.api.g_2 flowParams = new com.android.billingclient.api.g_2();
                        flowParams.a = !isEmpty && !((com.android.billingclient.api.f_2) productParams.get(0)).a.d().isEmpty();
                        int hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null) ? 1 : none;
                        boolean noExternalId = TextUtils.isEmpty(null);
                        if (hasOldPurchase != 0 && !noExternalId) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        // b and d get fresh values on every click, and c holds the product params
                        // built above.
                        flowParams.b = new ParamsHolder(10);
                        flowParams.d = new ArrayList<>();
                        flowParams.c = zzbw.zzk(productParams);
                        // Starts the billing flow with this activity and the assembled parameters.
                        billingSDK.billingClient.f(billingConnectorActivity, flowParams);
                    }
                }
                return;
            }
            case 2: {
                int state = BillingConnectorActivity.initState;
                billingConnectorActivity.getClass();
                Intent intent = new Intent(billingConnectorActivity, WebActivity.class);
                // The extra keys web_url and page_title must match the keys WebActivity looks up.
                intent.putExtra("web_url", "https://app.example/terms.php");
                intent.putExtra("page_title", billingConnectorActivity.getResources().getString(R.string.terms_and_conditions));
                ColorCompat.startActivity(billingConnectorActivity, intent, null);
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

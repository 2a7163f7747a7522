/*
 * Shows one plan's name and buys it through BillingManager, which is built with the product id
 * from the intent and reports back to onPurchaseResult. The close, purchase and terms views share
 * BillingClickListener and are told apart by the number passed with each one.
 */
package com.altavel.www.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.nemosofts.AppCompatActivity;

import com.altavel.www.R;

import app.callbacks2.BillingClickListener;
import app.core.ActivityThemeHelper;
import billing.BillingManager;

/** Buys one plan (extras "product_id", "plan_name") through the store; premium only for a purchase the store reports. */
public class BillingConnectorActivity extends AppCompatActivity {

    public static final int initState = 0;

    public BillingManager billingManager;
    public String productId;
    public TextView statusView;

    @Override
    public final int g() {
        return R.layout.activity_billing_connector;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThemeHelper.applyTheme(this);
        ActivityThemeHelper.applyLocale(this);

        // product_id and plan_name are the extras that BillingSubscribeActivity.openPlan puts;
        // only the id is passed on to BillingManager.
        productId = getIntent().getStringExtra("product_id");
        ((TextView) findViewById(R.id.tv_billing_plan)).setText(getIntent().getStringExtra("plan_name"));
        statusView = findViewById(R.id.tv_billing_status);
        billingManager = new BillingManager(this, productId, this::onPurchaseResult);

        findViewById(R.id.iv_billing_close).setOnClickListener(new BillingClickListener(this, 0));
        findViewById(R.id.tv_billing_purchase).setOnClickListener(new BillingClickListener(this, 1));
        findViewById(R.id.tv_billing_terms).setOnClickListener(new BillingClickListener(this, 2));
    }

    /** paid: the store reported the purchase (premium is on); else it ended without one. */
    public final void onPurchaseResult(Boolean paid) {
        // A completed purchase closes the screen. Otherwise the screen stays open and shows the
        // not-completed status, so purchase can be pressed again.
        if (paid) finish();
        else statusView.setText(R.string.purchase_not_completed);
    }
}

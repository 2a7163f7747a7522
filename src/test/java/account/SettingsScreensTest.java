/*
 * Drives the settings, about and billing screens under Robolectric and checks what each user
 * action leaves behind: a stored theme, an emptied cache, started intents, listed plans and the
 * result of a purchase. Each test builds its activity through setup(), so the whole start-up path
 * has run before any click. Shared state such as the AppConfig static flags is read after the
 * action, so one test's clicks show up there as well as in the views.
 */
package account;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.nemosofts.theme.ThemeEngine;

import com.altavel.www.R;
import com.altavel.www.activity.*;
import com.android.billingclient.api.ProductDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import api.ApiClient;
import config.AppConfig;
import testutil.TestBase;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest extends TestBase {

    /**
     * Builds a new SettingActivity run through setup(); each call returns a separate instance,
     * which lets a test read settings back in a fresh screen.
     */
    SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void themeStoredAndApplied() {
        SettingActivity a = settings();
        // The click must store the choice, not just repaint; the next lines check it through a new
        // ThemeEngine reader and the recreate flag.
        a.darkView.performClick();
        assertEquals(1, new ThemeEngine(a).getThemePage());
        assertTrue(new ThemeEngine(a).getIsThemeMode());
        assertTrue(AppConfig.recreateNeeded);
        // A second settings() call builds a new activity, so seeing the dark image there shows the
        // stored theme is read back on start.
        assertEquals(R.drawable.dark, shadowOf(settings().darkModeImageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void cacheCleared() throws Exception {
        SettingActivity a = settings();
        File f = new File(a.getCacheDir(), "x.bin");
        // 2048 zero bytes make the cache non-empty before the click, so the "0 Bytes" label can
        // only come from the clear action recomputing the size.
        Files.write(f.toPath(), new byte[2048]);
        a.findViewById(R.id.ll_cache).performClick();
        assertFalse(f.exists());
        assertEquals("0 Bytes", a.cacheSizeView.getText().toString());
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals(a.getString(R.string.version) + " 1.0", ((TextView) a.findViewById(R.id.tv_about_version)).getText().toString());
    }

    @Test
    public void linksOpenTheirScreens() {
        SettingActivity a = settings();
        a.findViewById(R.id.ll_about).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.ll_terms).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/terms.php", web.getStringExtra("web_url"));
    }

    @Test
    public void plansListedFromServer() throws Exception {
        BillingSubscribeActivity a = Robolectric.buildActivity(BillingSubscribeActivity.class).setup().get();
        // Plans arrive asynchronously from the server, so the test waits until the list is filled
        // before checking count, order and fields.
        waitFor(() -> !a.plans.isEmpty());
        assertEquals(2, a.plans.size());
        assertEquals("Monthly", a.plans.get(0).planName);
        assertEquals("premium_yearly", a.plans.get(1).productId);
    }

    @Test
    public void purchaseEndsUnpaidAndPremiumStaysLocked() {
        BillingConnectorActivity a = Robolectric.buildActivity(BillingConnectorActivity.class,
                new Intent().putExtra("product_id", "premium_monthly")).setup().get();
        // Adds a subscription product with one offer whose id matches the product_id extra, so the
        // purchase click has a product to buy.
        a.billingManager.products.add(new ProductDetails() {
            public String getProductId() { return "premium_monthly"; }
            public String getProductType() { return "subs"; }
            public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return List.of(() -> "offer"); }
            public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return null; }
        });
        a.findViewById(R.id.tv_billing_purchase).performClick();
        // The flow ends without payment: the status line shows the not-completed text and the
        // purchased flag stays off.
        assertEquals(a.getString(R.string.purchase_not_completed), ((TextView) a.findViewById(R.id.tv_billing_status)).getText().toString());
        assertFalse(AppConfig.isPurchased);
        boolean[] opened = {false};
        // With nothing bought, checkCredit for position 0 must refuse: the callback never runs and
        // a no-credit toast is shown instead.
        new ApiClient(a).checkCredit(0, (position, type) -> opened[0] = true);
        assertFalse(opened[0]);
        assertEquals(a.getString(R.string.api_no_credit), ShadowToast.getTextOfLatestToast());
    }
}

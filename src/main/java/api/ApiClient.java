/*
 * Wraps a Context with helpers the screens call before and around requests and item opening. Ad
 * paths read the shared AppConfig switches and take preloaded ads out of static fields in other
 * classes, clearing each field before showing so that an ad is shown at most once. handleClick
 * either shows an interstitial and defers the open until it is dismissed, or opens at once. Locked
 * items go through checkCredit or showRewarded, and the static unlocked flag carries the result to
 * the next screen through takeUnlock. Session ends go through ActivityHelper.logout; logout and
 * startLogin differ in whether sign-in is opened afterwards.
 */
package api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import callback.AdItemListener;
import callbacks.CreditCallback;
import com.altavel.www.R;
import com.altavel.www.activity.MainActivity;
import config.AppConfig;
import c7.AdInstances;
import c7.AdmobInterstitialCallback;
import c7.AdmobRewardedCallback;
import c7.ApplovinInterstitial;
import c7.StartAppRewarded;
import c7.WortiseAds;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.wortise.ads.banner.BannerAd;
import com.wortise.ads.rewarded.models.Reward;
import com.yandex.mobile.ads.banner.BannerAdView;
import ja.YandexInterstitialListener;
import network.RequestParams;
import session.ActivityHelper;

/** The screens' door to the API: network check, request building, ad steps before opening an item, the rewarded unlock, login helpers and the credit gate. */
public class ApiClient {
    /**
     * The same Context is used as the Activity for ad display; loadBanner and handleClick check
     * for an Activity before using it that way.
     */
    public final Context context;
    /**
     * Receives item opens from handleClick; it is null when built with the one-argument
     * constructor, so such an instance must not call handleClick.
     */
    public final AdItemListener listener;
    /**
     * Session store used for login state and credit counts.
     */
    public final ActivityHelper helper;

    public ApiClient(Context context) {
        this(context, null);
    }

    public ApiClient(Activity activity, AdItemListener listener) {
        this((Context) activity, listener);
    }

    private ApiClient(Context context, AdItemListener listener) {
        this.context = context;
        this.listener = listener;
        // Each client builds its own ActivityHelper over the given context.
        this.helper = new ActivityHelper(context);
    }

    public boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The request for method; empty values are left out. */
    public RequestParams buildRequest(String method, int page, String id, String catId, String text, String description,
            String userId, String name, String email, String phone, String address, String password, String authId,
            String type, File file) {
        // keys and values are parallel arrays: keys[i] names values[i], so both must keep the same
        // order and length.
        String[] keys = {"id", "cat_id", "text", "description", "user_id", "name", "email", "phone", "address", "password", "auth_id", "type"};
        String[] values = {id, catId, text, description, userId, name, email, phone, address, password, authId, type};
        JSONObject fields = new JSONObject();
        try {
            // page is always sent, even when it is 0.
            fields.put("page", page);
            for (int i = 0; i < keys.length; i++) {
                // Null or empty values are skipped; for example, a call with only userId set
                // yields just page and user_id.
                if (values[i] != null && !values[i].isEmpty()) fields.put(keys[i], values[i]);
            }
        } catch (JSONException e) {
            // Not expected with these fixed non-null keys; rethrown unchecked so callers need no
            // try.
            throw new IllegalArgumentException(e);
        }
        return new RequestParams(method, fields, file);
    }

    /** Shows the banner of AppConfig.adNetwork in container when ads are on and AdPlacements enables placement. */
    public void loadBanner(ViewGroup container, String placement) {
        // The ad views are built from an Activity, so a plain Context shows nothing.
        if (!AppConfig.showAds || !e7.AdPlacements.isEnabled(context, placement) || !(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        View banner;
        switch (AppConfig.adNetwork) {
            case "admob": {
                AdView view = new AdView(activity);
                view.setAdUnitId(AppConfig.admobBannerId);
                view.setAdSize(AdSize.BANNER);
                view.loadAd(new AdRequest.Builder().build());
                banner = view;
                break;
            }
            case "yandex": {
                BannerAdView view = new BannerAdView(activity);
                view.setAdUnitId(AppConfig.yandexBannerId);
                view.loadAd(new com.yandex.mobile.ads.common.AdRequest.Builder().build());
                banner = view;
                break;
            }
            case "unity": {
                // This banner takes an explicit size of 320 by 50.
                BannerView view = new BannerView(activity, AppConfig.unityBannerId, new UnityBannerSize(320, 50));
                view.load();
                banner = view;
                break;
            }
            case "applovin": {
                MaxAdView view = new MaxAdView(AppConfig.applovinBannerId, activity);
                view.loadAd();
                banner = view;
                break;
            }
            case "startapp":
                // This banner is added without an explicit load call.
                banner = new Banner(activity);
                break;
            case "wortise": {
                BannerAd view = new BannerAd(activity);
                view.setAdUnitId(AppConfig.wortiseBannerId);
                view.loadAd();
                banner = view;
                break;
            }
            default:
                // Unknown network: the container is left untouched.
                return;
        }
        // Removes any earlier banner so repeated calls keep at most one view in the container.
        container.removeAllViews();
        container.addView(banner);
    }

    /**
     * Opens the item through the listener; with interstitials on, the configured network's interstitial that
     * MainActivity preloaded is shown first (once) and the item opens when it is dismissed.
     */
    public void handleClick(int position, String type) {
        // The open step is captured so it can run either now or from an ad's dismissal callback.
        Runnable open = () -> listener.onItemClick(position, type);
        // Opens at once when interstitials are off, the context is not an Activity, or
        // showInterstitial reports that no ad was shown.
        if (!AppConfig.isInterstitialAd || !(context instanceof Activity) || !showInterstitial((Activity) context, open)) {
            open.run();
        }
    }

    /** Shows the preloaded interstitial of AppConfig.adNetwork, used once, and runs next when it is dismissed; false when none is loaded. */
    private boolean showInterstitial(Activity activity, Runnable next) {
        switch (AppConfig.adNetwork) {
            case "admob": {
                InterstitialAd ad = AdmobInterstitialCallback.interstitialAd;
                // Cleared before the null check so the same ad is never shown twice.
                AdmobInterstitialCallback.interstitialAd = null;
                if (ad == null) return false;
                ad.setFullScreenContentCallback(dismissed(next));
                ad.show(activity);
                return true;
            }
            case "yandex": {
                com.yandex.mobile.ads.interstitial.InterstitialAd ad = YandexInterstitialListener.interstitialAd;
                YandexInterstitialListener.interstitialAd = null;
                if (ad == null) return false;
                ad.setAdEventListener(next::run);
                ad.show(activity);
                return true;
            }
            case "unity":
                // No preloaded instance is held for this network; show is called by placement id
                // and unityShown reports the end, with a reward array nobody reads.
                UnityAds.show(activity, AppConfig.unityInterstitialId, unityShown(next, new int[1]));
                return true;
            case "applovin": {
                MaxInterstitialAd ad = ApplovinInterstitial.interstitialAd;
                ApplovinInterstitial.interstitialAd = null;
                if (ad == null) return false;
                ad.setListener(hidden -> next.run());
                ad.showAd();
                return true;
            }
            case "startapp": {
                StartAppAd ad = AdInstances.startAppInterstitial;
                AdInstances.startAppInterstitial = null;
                // showAd's own result decides whether the open waits for the ad or happens at
                // once.
                return ad != null && ad.showAd(hidden -> next.run());
            }
            case "wortise": {
                com.wortise.ads.interstitial.InterstitialAd ad = WortiseAds.interstitialAd;
                WortiseAds.interstitialAd = null;
                if (ad == null) return false;
                ad.setListener(dismissed -> next.run());
                ad.showAd();
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Only the dismissal event is handled; other full-screen events do nothing.
     */
    private static FullScreenContentCallback dismissed(Runnable next) {
        return new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                next.run();
            }
        };
    }

    /** Unity's show events: a completed show earns reward[0] = 1; next runs once the show ends, or fails. */
    private static IUnityAdsShowListener unityShown(Runnable next, int[] reward) {
        return new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Only a COMPLETED show counts as rewarded; a skipped show still runs next.
                if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) reward[0] = 1;
                next.run();
            }

            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                // A failed show still runs next, so the flow continues instead of stalling.
                next.run();
            }
        };
    }

    /**
     * Shows the preloaded rewarded ad of AppConfig.adNetwork (used once) for the locked item at position; once it is
     * dismissed, the reward earned goes to callback. With no ad loaded, or dismissed without a reward, the item stays locked.
     */
    public void showRewarded(int position, CreditCallback callback) {
        // A one-element array so the listener lambdas can write the earned amount.
        int[] reward = {0};
        Runnable dismissed = () -> {
            // The callback runs only for an amount above zero; for example, a reward item of
            // amount 5 passes 5 with this position.
            if (reward[0] > 0) callback.onRewarded(helper, position, reward[0]);
        };
        // Cast without a check: this path needs an Activity context.
        Activity activity = (Activity) context;
        switch (AppConfig.adNetwork) {
            case "admob": {
                RewardedAd ad = AdmobRewardedCallback.rewardedAd;
                AdmobRewardedCallback.rewardedAd = null;
                // Each break leads to the no-credit toast at the end.
                if (ad == null) break;
                ad.setFullScreenContentCallback(dismissed(dismissed));
                // Stores the amount the reward item reports; the dismissal callback then reads it.
                ad.show(activity, item -> reward[0] = item.getAmount());
                return;
            }
            case "unity":
                UnityAds.show(activity, AppConfig.unityRewardedId, unityShown(dismissed, reward));
                return;
            case "applovin": {
                MaxRewardedAd ad = AdInstances.applovinRewarded;
                AdInstances.applovinRewarded = null;
                if (ad == null) break;
                ad.setListener(new MaxRewardedAdListener() {
                    @Override
                    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                        reward[0] = maxReward.getAmount();
                    }

                    @Override
                    public void onAdHidden(MaxAd maxAd) {
                        dismissed.run();
                    }
                });
                ad.showAd();
                return;
            }
            case "startapp": {
                StartAppAd ad = StartAppRewarded.rewardedAd;
                StartAppRewarded.rewardedAd = null;
                if (ad == null) break;
                // This listener gives no amount, so a fixed reward of 1 is recorded.
                ad.setVideoListener(() -> reward[0] = 1);
                ad.showAd(hidden -> dismissed.run());
                return;
            }
            case "wortise": {
                com.wortise.ads.rewarded.RewardedAd ad = WortiseAds.rewardedAd;
                WortiseAds.rewardedAd = null;
                if (ad == null) break;
                ad.setListener(new com.wortise.ads.rewarded.RewardedAd.Listener() {
                    @Override
                    public void onRewardedCompleted(com.wortise.ads.rewarded.RewardedAd rewardedAd, Reward earned) {
                        reward[0] = earned.getAmount();
                    }

                    @Override
                    public void onRewardedDismissed(com.wortise.ads.rewarded.RewardedAd rewardedAd) {
                        dismissed.run();
                    }
                });
                ad.showAd();
                return;
            }
            default:
                break;
        }
        // Reached only through a break: no loaded ad or an unlisted network.
        Toast.makeText(context, R.string.api_no_credit, Toast.LENGTH_SHORT).show();
    }

    /** Set when a locked item is let through (premium, or a credit spent: ActivityHelper.resetSelection), until the details screen it opens takes it (takeUnlock). */
    public static boolean unlocked;

    /**
     * Reads and clears the flag in one step, so a second call returns false until unlocked is set
     * again.
     */
    public static boolean takeUnlock() {
        boolean was = unlocked;
        unlocked = false;
        return was;
    }

    /** Opens a locked item for a purchased user or by spending one credit; without either it stays locked. */
    public void checkCredit(int position, AdItemListener l) {
        // Boolean.TRUE.equals treats a null isPurchased as not purchased.
        if (Boolean.TRUE.equals(AppConfig.isPurchased)) {
            unlocked = true;
            l.onItemClick(position, "");
        } else if (helper.getSelectedCount() > 0) {
            helper.resetSelection();
            l.onItemClick(position, "");
        } else {
            Toast.makeText(context, R.string.api_no_credit, Toast.LENGTH_SHORT).show();
        }
    }

    /** Signed in: ends the session and the main screen's menu shows "Login"; signed out: opens the sign-in screen, which returns here afterwards. */
    public void startLogin() {
        // The signed-out path opens sign-in with from set to "app".
        if (!helper.isLoggedIn()) {
            context.startActivity(signIn("app"));
            return;
        }
        helper.logout();
        // Only the main screen refreshes its menu here.
        if (context instanceof MainActivity) ((MainActivity) context).updateLoginMenu();
    }

    public void showLoginDialog() {
        // Cancel has no handler and only closes the dialog.
        new AlertDialog.Builder(context).setTitle(R.string.app_name).setMessage(R.string.api_login_required)
                .setPositiveButton(android.R.string.ok, (d, w) -> startLogin())
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /** The server no longer knows the session: ends it and opens sign-in. */
    public void handleUnauthorized() {
        // Behaves exactly like logout.
        logout();
    }

    /** Ends the session and opens sign-in in a new task. */
    public void logout() {
        helper.logout();
        // NEW_TASK together with CLEAR_TASK drops the existing back stack, so Back cannot return
        // to screens of the ended session.
        context.startActivity(signIn("").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // A non-Activity context has nothing to finish.
        if (context instanceof Activity) ((Activity) context).finish();
    }

    private Intent signIn(String from) {
        // The screen is named by a class-name string; the "from" extra is "app" from startLogin
        // and empty from logout.
        return new Intent().setClassName(context, "com.altavel.www.activity.SignInActivity").putExtra("from", from);
    }
}

/*
 * Fetches the app_config settings through the ApiTask base and copies them into static AppConfig
 * fields. The request is built once in the constructor. start reports onStart to the listener.
 * answer turns the reply into a Runnable that applies the data object when present and then always
 * reports success, status and message. apply is public and static, so it can also be called with a
 * settings object that did not come from this request.
 */
package asynctask;

import android.content.Context;

import org.json.JSONObject;

import api.ApiClient;
import config.AppConfig;
import tasks.ApiTask;
import z6.ResultListener;

/** Loads the app's settings ("app_config": ad network, ad ids and switches, native-ad interval, Google login) into AppConfig. */
public class LoadConfigTask extends ApiTask {
    /** The last settings answer, kept by AdManager for a start without network. */
    public static String lastConfig;
    public final ResultListener listener;

    public LoadConfigTask(Context context, ResultListener listener) {
        this.listener = listener;
        this.params = new ApiClient(context).buildRequest("app_config", 0, "", "", "", "", "", "", "", "", "", "", "", "", null);
    }

    @Override
    protected void start() {
        listener.onStart();
    }

    @Override
    protected Runnable answer(JSONObject data) {
        // A null reply, or one without a "data" object, leaves AppConfig unchanged, but the
        // listener is still told the result.
        JSONObject c = data == null ? null : data.optJSONObject("data");
        return () -> {
            if (c != null) {
                apply(c);
            }
            // success, status and message are not declared here; they come from the ApiTask base.
            listener.onResult(success, status, message);
        };
    }

    public static void apply(JSONObject c) {
        // The whole object is recorded as JSON text before any field is copied.
        lastConfig = c.toString();
        // The ad network and the native interval keep their current value when their key is
        // missing. The switches fall back to false and the ids to an empty string. So a reply
        // without "interstitial" turns interstitials off, while one without "native_interval"
        // keeps the interval already set.
        AppConfig.adNetwork = c.optString("ad_network", AppConfig.adNetwork);
        AppConfig.showAds = c.optBoolean("show_ads");
        AppConfig.isInterstitialAd = c.optBoolean("interstitial");
        AppConfig.isRewardAd = c.optBoolean("rewarded");
        AppConfig.isNativeAd = c.optBoolean("native");
        AppConfig.isNativePost = c.optBoolean("native_post");
        AppConfig.googleLoginEnabled = c.optBoolean("google_login");
        AppConfig.nativeAdInterval = c.optInt("native_interval", AppConfig.nativeAdInterval);
        AppConfig.admobInterstitialId = c.optString("admob_interstitial");
        AppConfig.admobRewardedId = c.optString("admob_rewarded");
        AppConfig.admobNativeId = c.optString("admob_native");
        AppConfig.unityInterstitialId = c.optString("unity_interstitial");
        AppConfig.unityRewardedId = c.optString("unity_rewarded");
        AppConfig.applovinInterstitialId = c.optString("applovin_interstitial");
        AppConfig.applovinRewardedId = c.optString("applovin_rewarded");
        AppConfig.applovinNativeId = c.optString("applovin_native");
        AppConfig.wortiseInterstitialId = c.optString("wortise_interstitial");
        AppConfig.wortiseRewardedId = c.optString("wortise_rewarded");
        AppConfig.wortiseNativeId = c.optString("wortise_native");
        AppConfig.yandexInterstitialId = c.optString("yandex_interstitial");
        AppConfig.admobBannerId = c.optString("admob_banner");
        AppConfig.yandexBannerId = c.optString("yandex_banner");
        AppConfig.unityBannerId = c.optString("unity_banner");
        AppConfig.applovinBannerId = c.optString("applovin_banner");
        AppConfig.wortiseBannerId = c.optString("wortise_banner");
    }
}

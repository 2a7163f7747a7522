package config;

/** App-wide settings: the API server's address, and the values the config request fills in (LoadConfigTask). */
public final class AppConfig {
    /** Base URL of the app's API server; requests go to serverUrl + "api/" + method. Runs and tests point it at the stub server. */
    public static String serverUrl = "http://127.0.0.1:8080/";

    // Set by the app itself.
    public static Boolean recreateNeeded = false;
    /**
     * These flags are boxed Boolean, so storing null in one makes any unboxing read throw
     * NullPointerException.
     */
    public static Boolean profileChanged = false;
    public static String searchQuery = "";
    public static Boolean isPurchased = false;

    // From the config answer.
    public static String adNetwork = "admob";
    /**
     * These keep their false defaults until the config answer sets them.
     */
    public static boolean showAds = false;
    public static boolean isInterstitialAd = false;
    public static boolean isRewardAd = false;
    public static boolean isNativeAd = false;
    public static boolean isNativePost = false;
    public static boolean googleLoginEnabled = false;
    /** Native-ad slot every this many list items. */
    public static int nativeAdInterval = 6;
    public static String admobInterstitialId = "", admobRewardedId = "", admobNativeId = "";
    public static String unityInterstitialId = "", unityRewardedId = "";
    public static String applovinInterstitialId = "", applovinRewardedId = "", applovinNativeId = "";
    public static String wortiseInterstitialId = "", wortiseRewardedId = "", wortiseNativeId = "";
    public static String yandexInterstitialId = "";
    public static String admobBannerId = "", yandexBannerId = "", unityBannerId = "", applovinBannerId = "", wortiseBannerId = "";

    /**
     * The private constructor keeps this static-only holder from being instantiated.
     */
    private AppConfig() {}
}

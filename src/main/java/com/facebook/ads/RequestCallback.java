/*
 * Routes the outcome of network requests from many screens back to the screen that started each
 * one. Each instance pairs a target object with a kind number. onStart, onResult and onListLoaded
 * switch on kind, cast target to the matching activity, fragment or holder, and update its views,
 * flags, lists and adapters; onSignInResult, onSignUpResult and onConfigurationChanged cast target
 * without looking at kind. onStart shows a progress dialog, progress bar or early icon change,
 * which the result method of the same kind later hides or corrects. List callbacks append each
 * page to the screen's own item list, in several kinds insert null entries as native ad slots, and
 * then either build a new adapter or refresh the existing one, while kind 4 preloads full-screen
 * ads for the configured network.
 */
package com.facebook.ads;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import c7.AdmobRewardedCallback;
import c7.StartAppRewarded;
import c7.StartAppRewardedListener;
import c7.UnityRewardedListener;

import com.adcolony.sdk.ReviewDialogState;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.altavel.www.activity.ForgotPasswordActivity;
import com.altavel.www.activity.LauncherActivity;
import com.altavel.www.activity.MainActivity;
import com.altavel.www.activity.PostIDActivity;
import com.altavel.www.activity.ProfileActivity;
import com.altavel.www.activity.SignInActivity;
import com.altavel.www.activity.SignUpActivity;
import com.altavel.www.activity.SuggestionActivity;
import com.altavel.www.activity.VideoDetailsActivity;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.ads.RecreateActivityTask;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import e7.AdPlacements;

import g2.ProgressRequest;

import java.util.ArrayList;

import app.callbacks2.BillingDismissListener;

import adapter.VideoAdapter;



/**
 * One class serves every screen: its interfaces supply the single-result, list-result and
 * login-result callbacks plus the ad view parent's configuration hook, and kind decides which
 * screen's branch runs inside them.
 */
public final class RequestCallback implements AdViewParentApi, z6.ResultListener, z6.ListResultListener, z6.LoginResultListener {
    // Selects which screen and callback this instance serves.
    public final int kind;
    /**
     * The screen, dialog holder or handler the callbacks act on. Its type depends on kind, and
     * onConfigurationChanged casts it to AdView.
     */
    public final Object target;

    /**
     * Stores the pair without checking it. The type of target is tested only by the casts inside
     * each callback, so a target that does not match kind throws ClassCastException the first time
     * that callback runs, not here.
     */
    public RequestCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void d() {}

    /**
     * Each branch compares success with "1"; any other value, including the empty string, is
     * treated as a connection failure and shows err_server_not_connected, while status picks among
     * server outcomes and message is shown as received. A null success throws NullPointerException
     * because equals is called on it.
     */
    @Override
    public void onResult(String success, String status, String message) {
        switch (this.kind) {
            case 1:
                {
                    // The ProgressRequest carries both the ProgressDialog that onStart kind 1
                    // showed and the activity it belongs to; isShowing keeps dismiss from running
                    // on a dialog already closed.
                    ProgressRequest request = (ProgressRequest) target;
                    Dialog dialog = (ProgressDialog) request.dialog;
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    boolean equals = success.equals("1");
                    Activity activity = (Activity) request.activity;
                    if (equals) {
                        // Status "1" recreates the activity so its views are rebuilt; any other
                        // status skips that step, and the message toast is shown in both cases.
                        if (status.equals("1")) {
                            // From API 28 recreate() is called directly; on older versions a
                            // RecreateActivityTask built with the activity and the number 14 is
                            // posted to the activity's main looper, so it runs on the main thread
                            // from the message queue instead of inside this call.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                activity.recreate();
                            } else {
                                new Handler(activity.getMainLooper()).post(new RecreateActivityTask(activity, 14));
                            }
                        }
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    } else {
                        // The literal 0 passed as duration equals Toast.LENGTH_SHORT.
                        Toast.makeText(activity,
                                activity.getString(com.altavel.www.R.string.err_server_not_connected), 0)
                                .show();
                    }
                    return;
                }
            case 2:
                {
                    // Kind 2 dismisses the progressDialog that onStart kind 2 showed before
                    // reporting either outcome.
                    ForgotPasswordActivity activity = (ForgotPasswordActivity) target;
                    activity.progressDialog.dismiss();
                    if (success.equals("1")) {
                        // On success the message appears twice, in a notification dialog titled
                        // with the app name and in a toast; the dialog's click action is a
                        // j2.DialogClickAction built from this callback and the number 20.
                        app.ui.UiUtils.showNotificationDialog(activity, activity.getString(com.altavel.www.R.string.app_name),
                                message, new j2.DialogClickAction(this, 20));
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    } else {
                        app.ui.CoreUtils.showToast(activity,
                                activity.getString(com.altavel.www.R.string.err_server_not_connected));
                    }
                    return;
                }
            case 3:
                {
                    // The progress bar made visible by onStart kind 3 is hidden first, whatever
                    // the outcome.
                    LauncherActivity activity = (LauncherActivity) target;
                    activity.progressBar.setVisibility(View.GONE);
                    if (success.equals("1")) {
                        // Status "-1" or "-2" stops start-up with an unauthorized-access error
                        // showing the server message; any other status continues, with
                        // launchHelper.prepare() running before a LoadConfigTask is executed with
                        // the activity's configListener and an empty argument array. For example
                        // status "0" continues and status "-2" stops.
                        if (!status.equals("-1") && !status.equals("-2")) {
                            activity.launchHelper.prepare();
                            new asynctask.LoadConfigTask(activity, activity.configListener).execute(new String[0]);
                        } else {
                            activity.showError(
                                    activity.getString(com.altavel.www.R.string.err_unauthorized_access),
                                    message);
                        }
                    } else {
                        // A success other than "1" shows the generic server error title with the
                        // not-connected text, and start-up does not continue.
                        activity.showError(activity.getString(com.altavel.www.R.string.err_server),
                                activity.getString(com.altavel.www.R.string.err_server_not_connected));
                    }
                    return;
                }
            case 4:
                // Kind 4 does nothing unless success is "1", and onStart kind 4 shows nothing, so
                // there is no progress UI to hide; on success adManager.onLoaded() runs and
                // full-screen ads are preloaded.
                if (success.equals("1")) {
                    MainActivity activity = (MainActivity) target;
                    activity.adManager.onLoaded();
                    // Interstitial preloading needs AppConfig.isInterstitialAd and then either no
                    // true isSubscribed flag in the user's preferences or an isAds flag that is
                    // true, a missing isAds counting as true. So only a user with isSubscribed
                    // true and isAds false skips it.
                    if (config.AppConfig.isInterstitialAd
                            && (!((SharedPreferences) activity.userSession.sharedPreferences).getBoolean("isSubscribed", false)
                                    || ((SharedPreferences) activity.userSession.sharedPreferences).getBoolean("isAds", true))) {
                        String network = config.AppConfig.adNetwork;
                        // A switch on a String compares with equals, so the network name must
                        // match a case exactly, in lower case; an unknown name loads nothing, and
                        // a null adNetwork throws NullPointerException.
                        switch (network) {
                            case "yandex":
                                {
                                    // The loader is built with the configured interstitial id and
                                    // reports only to the listener built with 7; nothing in this
                                    // method keeps a reference to the loader.
                                    AdRequestConfiguration configuration = new AdRequestConfiguration.Builder(
                                            config.AppConfig.yandexInterstitialId).build();
                                    InterstitialAdLoader loader = new InterstitialAdLoader(activity);
                                    loader.setAdLoadListener(new ja.YandexInterstitialListener(7));
                                    loader.loadAd(configuration);
                                    break;
                                }
                            case "admob":
                                {
                                    Context applicationContext = activity.getApplicationContext();
                                    // The request carries an extras bundle for AdMobAdapter,
                                    // created by qc.BundleHelper from the pair "npa" and "1"; the
                                    // application context is used for loading rather than the
                                    // activity.
                                    Bundle bundle = qc.BundleHelper.create("npa", "1");
                                    AdRequest request = new AdRequest.Builder()
                                            .addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
                                    com.google.android.gms.ads.interstitial.InterstitialAd.load(applicationContext,
                                            config.AppConfig.admobInterstitialId, request,
                                            new c7.AdmobInterstitialCallback());
                                    break;
                                }
                            case "unity":
                                // The interstitial id is passed to UnityAds.load together with a
                                // new listener; no instance is stored here.
                                UnityAds.load(config.AppConfig.unityInterstitialId, new c7.UnityInterstitialListener());
                                break;
                            // The ad object is created, stored in a static field of a c7 holder
                            // class and loaded in one expression, so the static field refers to
                            // the new ad even while it is still loading; the StartApp and Wortise
                            // branches below follow the same pattern.
                            case "applovin":
                                (c7.ApplovinInterstitial.interstitialAd = new MaxInterstitialAd(
                                        config.AppConfig.applovinInterstitialId, activity)).loadAd();
                                break;
                            case "startapp":
                                {
                                    Context applicationContext = activity.getApplicationContext();
                                    (c7.AdInstances.startAppInterstitial = new StartAppAd(applicationContext)).loadAd();
                                    break;
                                }
                            case "wortise":
                                (c7.WortiseAds.interstitialAd = new com.wortise.ads.interstitial.InterstitialAd(
                                        activity, config.AppConfig.wortiseInterstitialId)).loadAd();
                                break;
                            default:
                                break;
                        }
                    }
                    // Rewarded preloading uses the same subscription test but its own isRewardAd
                    // switch; the two blocks are independent, so one callback can request both an
                    // interstitial and a rewarded ad.
                    if (config.AppConfig.isRewardAd
                            && (!((SharedPreferences) activity.userSession.sharedPreferences).getBoolean("isSubscribed", false)
                                    || ((SharedPreferences) activity.userSession.sharedPreferences).getBoolean("isAds", true))) {
                        String network = config.AppConfig.adNetwork;
                        // There is no yandex case here, so with that network only the interstitial
                        // block loads anything.
                        switch (network) {
                            case "admob":
                                {
                                    Context applicationContext = activity.getApplicationContext();
                                    // Unlike the interstitial request, the rewarded request has no
                                    // extras bundle.
                                    AdRequest request = new AdRequest.Builder().build();
                                    RewardedAd.load(applicationContext, config.AppConfig.admobRewardedId, request,
                                            new AdmobRewardedCallback());
                                    break;
                                }
                            case "unity":
                                UnityAds.load(config.AppConfig.unityRewardedId, new UnityRewardedListener());
                                break;
                            // MaxRewardedAd.getInstance takes the rewarded id and the activity;
                            // its result is kept in AdInstances.applovinRewarded before loadAd is
                            // called.
                            case "applovin":
                                (c7.AdInstances.applovinRewarded = MaxRewardedAd
                                        .getInstance(config.AppConfig.applovinRewardedId, activity)).loadAd();
                                break;
                            case "startapp":
                                {
                                    // StartApp loads in REWARDED_VIDEO mode and reports to a new
                                    // StartAppRewardedListener; the instance is stored in
                                    // StartAppRewarded.rewardedAd first.
                                    Context applicationContext = activity.getApplicationContext();
                                    (StartAppRewarded.rewardedAd = new StartAppAd(applicationContext))
                                            .loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppRewardedListener());
                                    break;
                                }
                            case "wortise":
                                {
                                    // The Wortise rewarded ad is built with the application
                                    // context, not the activity, and kept in
                                    // WortiseAds.rewardedAd.
                                    Context applicationContext = activity.getApplicationContext();
                                    (c7.WortiseAds.rewardedAd = new com.wortise.ads.rewarded.RewardedAd(
                                            applicationContext, config.AppConfig.wortiseRewardedId)).loadAd();
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                }
                return;
            case 6:
                {
                    // Kind 6 dismisses the dialog shown by onStart kind 6; success calls
                    // loadProfile() again, and failure leaves the screen as it was apart from the
                    // toast.
                    ProfileActivity activity = (ProfileActivity) target;
                    activity.progressDialog.dismiss();
                    if (success.equals("1")) {
                        activity.loadProfile();
                    } else {
                        app.ui.CoreUtils.showToast(activity,
                                activity.getString(com.altavel.www.R.string.err_server_not_connected));
                    }
                    return;
                }
            case 9:
                {
                    SuggestionActivity activity = (SuggestionActivity) target;
                    activity.progressDialog.dismiss();
                    // Success clears the form: imagePath becomes empty, both text fields are
                    // emptied and the preview goes back to the logo drawable, so a second send
                    // starts from a blank form.
                    if (success.equals("1")) {
                        activity.imagePath = "";
                        activity.titleInput.setText("");
                        activity.descriptionInput.setText("");
                        activity.imageView.setImageDrawable(activity.getResources()
                                .getDrawable(com.altavel.www.R.drawable.logo));
                        // The confirmation dialog uses the dialogTheme style, shows the server
                        // message, and its single OK button is wired to a new
                        // BillingDismissListener.
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity,
                                com.altavel.www.R.style.dialogTheme);
                        builder.setTitle(activity.getString(com.altavel.www.R.string.upload_success));
                        builder.setMessage(message);
                        String okText = activity.getString(com.altavel.www.R.string.ok);
                        BillingDismissListener dismissListener = new BillingDismissListener();
                        builder.setPositiveButton(okText, dismissListener);
                        builder.create().show();
                    } else {
                        Toast.makeText(activity,
                                activity.getString(com.altavel.www.R.string.err_server_not_connected), 0)
                                .show();
                    }
                    return;
                }
            case 10:
                {
                    // Kind 10 completes a favourite toggle whose icon onStart kind 10 already
                    // flipped.
                    boolean equals = success.equals("1");
                    VideoDetailsActivity activity = (VideoDetailsActivity) target;
                    if (equals) {
                        model.VideoItem item = activity.videoItem;
                        // The model is set from the reply text: isFavourite becomes true only for
                        // the exact message "Added to Favourite", and any other successful message
                        // sets it false; the icon is then redrawn from the model so it matches
                        // that value.
                        boolean favourite = message.equals("Added to Favourite");
                        item.isFavourite = favourite;
                        activity.updateFavouriteIcon(activity.videoItem.isFavourite);
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity,
                                activity.getString(com.altavel.www.R.string.err_server_not_connected), 0)
                                .show();
                    }
                    return;
                }
            // Serves kind 11 and every other unlisted kind; the target must be a ReviewDialogState holding a
            // VideoDetailsActivity. On success a toast appears only when status is "1".
            default:
                {
                    boolean equals = success.equals("1");
                    ReviewDialogState handler = (ReviewDialogState) target;
                    // The holder's activity field serves as the Context for the toasts and the
                    // string lookup.
                    Context context = handler.activity;
                    if (equals) {
                        if (status.equals("1")) {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context,
                                context.getString(com.altavel.www.R.string.err_server_not_connected), 0)
                                .show();
                    }
                    // dismiss() is called on both success and failure.
                    handler.dismiss();
                    return;
                }
        }
    }

    /**
     * Kind is not consulted here: target must be the SignInActivity whose progress dialog onStart
     * kind 7 showed. Success "1" with status "1" stores the session and leaves the screen; success
     * "1" with any other status only toasts the server message; any other success shows the
     * connection error.
     */
    @Override
    public void onSignInResult(String success, String status, String message, String id, String name,
            String address, String phone, String image) {
        SignInActivity activity = (SignInActivity) this.target;
        activity.progressDialog.dismiss();
        if (success.equals("1")) {
            if (status.equals("1")) {
                // setLoginDetails takes id, name, phone, address and image from the reply but the
                // e-mail and password from the form fields, plus the remember-me state, an empty
                // string and the literal "Normal".
                activity.sessionManager.setLoginDetails(id, name, phone, activity.emailEdit.getText().toString(),
                        address, image, "", activity.rememberMeCheckBox.isChecked(),
                        activity.passwordEdit.getText().toString(), "Normal");
                // The sessionManager's editor field is read three times; each put is followed by
                // its own apply(), which writes asynchronously, so firstopen=false, islogged=true
                // and autologin=true are committed one after another.
                SharedPreferences.Editor firstOpenEditor = activity.sessionManager.editor;
                firstOpenEditor.putBoolean("firstopen", false);
                firstOpenEditor.apply();
                SharedPreferences.Editor loggedEditor = activity.sessionManager.editor;
                loggedEditor.putBoolean("islogged", true);
                loggedEditor.apply();
                SharedPreferences.Editor autoLoginEditor = activity.sessionManager.editor;
                autoLoginEditor.putBoolean("autologin", true);
                autoLoginEditor.apply();
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                // A from_screen of "app" only closes this screen; any other value, including null,
                // opens the main activity. The constant sits on the left of equals, so a null
                // from_screen takes the else branch instead of throwing.
                if ("app".equals(activity.from_screen)) {
                    activity.finish();
                } else {
                    activity.openMainActivity();
                }
            } else {
                // A reply with success "1" but a status other than "1" leaves the user on the form
                // with only the server's message as feedback.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            app.ui.CoreUtils.showToast(activity,
                    activity.getString(com.altavel.www.R.string.err_server_not_connected));
        }
    }

    /**
     * Handles paged list replies. Status "-1" means unauthorized access and shows a dialog with
     * the server message; an empty list marks the end of data; a non-empty list is appended to the
     * screen's items, and in most kinds the page counter then advances. The raw list's elements
     * are cast to each screen's model type as they are added.
     */
    @Override
    public void onListLoaded(String success, String status, String message, ArrayList list) {
        switch (this.kind) {
            case 5:
                {
                    boolean equals = success.equals("1");
                    PostIDActivity activity = (PostIDActivity) this.target;
                    // An empty page sets loadingFlag back to TRUE, so the flag stays TRUE once the
                    // list runs dry, whereas every other outcome leaves it FALSE.
                    activity.loadingFlag = Boolean.FALSE; // the page asked for has come
                    if (equals) {
                        if (!status.equals("-1")) {
                            if (list.isEmpty()) {
                                activity.loadingFlag = Boolean.TRUE;
                                // Any exception from removeLoading, such as a NullPointerException
                                // while postAdapter is still unset, is printed and the callback
                                // goes on to show the empty message.
                                try {
                                    activity.postAdapter.removeLoading();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                activity.emptyMessage = activity
                                        .getString(com.altavel.www.R.string.err_no_data_found);
                                activity.updateEmptyView();
                            } else {
                                for (int i = 0; i < list.size(); i++) {
                                    activity.posts.add((model.VideoItem) list.get(i));
                                    // A null entry marks a native ad slot after every "columns" posts.
                                    if (AdPlacements.isEnabled(activity, "post_native")) {
                                        // lastIndexOf(null) is -1 while no slot exists, so the
                                        // count of posts since the last slot is then the size
                                        // itself. With pageSize 4, the 4th post makes size 4 and 4
                                        // % 4 is 0, so a null lands at index 4; the next comes
                                        // when size reaches 9, since 9 - (4 + 1) is 4. pageSize
                                        // must not be 0, or % throws ArithmeticException.
                                        int lastIndexOf = activity.posts.lastIndexOf(null);
                                        if ((activity.posts.size() - (lastIndexOf + 1)) % activity.pageSize == 0) {
                                            activity.posts.add(null);
                                        }
                                    }
                                }
                                // page is incremented only after a non-empty page; empty, failed
                                // and unauthorized replies leave it unchanged.
                                activity.page++;
                                // refreshingFlag FALSE builds a new VideoAdapter over the shared
                                // posts list, sets it on the RecyclerView and runs the layout
                                // animation; TRUE only calls notifyDataSetChanged on the existing
                                // adapter, which must already exist or the call throws
                                // NullPointerException.
                                if (Boolean.FALSE.equals(activity.refreshingFlag)) {
                                    VideoAdapter adapter = activity.postAdapter = new VideoAdapter(activity, activity.posts,
                                            new r8.PostClickHandler(activity, 19));
                                    activity.recyclerView.setAdapter(adapter);
                                    activity.recyclerView.scheduleLayoutAnimation();
                                    activity.updateEmptyView();
                                    if (AdPlacements.isEnabled(activity, "post_native")
                                            && config.AppConfig.adNetwork.equals("admob")
                                            || config.AppConfig.adNetwork.equals("meta") && activity.posts.size() >= 10) {
                                        AdLoader.Builder builder = new AdLoader.Builder(activity,
                                                config.AppConfig.admobNativeId);
                                        // For "admob" the request carries one empty AdMobAdapter
                                        // extras bundle; otherwise it carries a fresh empty bundle
                                        // for AdMobAdapter and the shared bundle for
                                        // FacebookMediationAdapter. loadAds asks for up to 5
                                        // native ads, each delivered to the NativeAdLoadListener,
                                        // and the loader is kept in activity.adLoader.
                                        Bundle bundle = new Bundle();
                                        AdRequest request = config.AppConfig.adNetwork.equals("admob")
                                                ? new AdRequest.Builder()
                                                .addNetworkExtrasBundle(AdMobAdapter.class, bundle).build()
                                                : new AdRequest.Builder()
                                                .addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                .addNetworkExtrasBundle(FacebookMediationAdapter.class, bundle).build();
                                        (activity.adLoader = builder.forNativeAd(new app.callbacks2.NativeAdLoadListener(activity))
                                                .build()).loadAds(request, 5);
                                    }
                                } else {
                                    activity.postAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // An unauthorized reply shows the dialog with the server message and
                            // leaves posts, page and the adapter untouched.
                            app.ui.UiUtils.showNotificationDialog(activity,
                                    activity.getString(com.altavel.www.R.string.err_unauthorized_access),
                                    message, new k2.DialogDismissAction(28));
                        }
                    } else {
                        // On failure loadingFlag stays FALSE from the top of this branch, and the
                        // empty view shows the connection error instead of the list.
                        activity.emptyMessage = activity
                                .getString(com.altavel.www.R.string.err_server_not_connected);
                        activity.updateEmptyView();
                    }
                    return;
                }
            case 12:
                {
                    // Kind 12 skips all work once the fragment is detached, because getString and
                    // requireContext throw IllegalStateException without a host. Unlike kinds 5,
                    // 13 and 14, its loadingFlag is cleared only at the end, inside this check.
                    app.home2.CategoryListFragment fragment = (app.home2.CategoryListFragment) this.target;
                    if (fragment.getActivity() != null) {
                        if (success.equals("1")) {
                            if (!status.equals("-1")) {
                                if (list.isEmpty()) {
                                    // An empty page sets hasMoreFlag TRUE and shows
                                    // err_no_cat_found; the adapter's progress row is hidden only
                                    // when refreshFlag is FALSE, and any exception from that is
                                    // printed.
                                    fragment.hasMoreFlag = Boolean.TRUE;
                                    fragment.errorMessage = fragment
                                            .getString(com.altavel.www.R.string.err_no_cat_found);
                                    if (Boolean.FALSE.equals(fragment.refreshFlag)) {
                                        try {
                                            fragment.feedAdapter.hideProgress();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    fragment.updateEmptyState();
                                } else {
                                    for (int i = 0; i < list.size(); i++) {
                                        fragment.items.add((model.CategoryItem) list.get(i));
                                        Context context = fragment.requireContext();
                                        // A null entry marks a native ad slot after every "columns" categories.
                                        if (AdPlacements.isEnabled(context, "category_native")) {
                                            // Same spacing rule as the post list: with pageSize 3,
                                            // nulls land at indices 3, 7 and 11, each after three
                                            // categories, and the count carries across pages
                                            // because items is never cleared here.
                                            int lastIndexOf = fragment.items.lastIndexOf(null);
                                            if ((fragment.items.size() - (lastIndexOf + 1)) % fragment.pageSize == 0) {
                                                fragment.items.add(null);
                                            }
                                        }
                                    }
                                    fragment.page++;
                                    // refreshFlag FALSE builds a new NativeAdAdapter with a
                                    // CategoryListener for clicks; a CategoryListener is also what
                                    // receives the native ads requested below.
                                    if (Boolean.FALSE.equals(fragment.refreshFlag)) {
                                        adapter.NativeAdAdapter adapter = fragment.feedAdapter = new adapter.NativeAdAdapter(
                                                fragment.getActivity(), fragment.items,
                                                new app.home2.CategoryListener(fragment));
                                        fragment.recyclerView.setAdapter(adapter);
                                        fragment.updateEmptyState();
                                        Context context = fragment.requireContext();
                                        if (AdPlacements.isEnabled(context, "category_native")
                                                && config.AppConfig.adNetwork.equals("admob")
                                                || config.AppConfig.adNetwork.equals("meta")
                                                        && fragment.items.size() >= 10) {
                                            AdLoader.Builder builder = new AdLoader.Builder(fragment.requireContext(),
                                                    config.AppConfig.admobNativeId);
                                            Bundle bundle = new Bundle();
                                            AdRequest request = config.AppConfig.adNetwork.equals("admob")
                                                    ? new AdRequest.Builder()
                                                    .addNetworkExtrasBundle(AdMobAdapter.class, bundle).build()
                                                    : new AdRequest.Builder()
                                                    .addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                    .addNetworkExtrasBundle(FacebookMediationAdapter.class, bundle)
                                                    .build();
                                            (fragment.adLoader = builder
                                                    .forNativeAd(new app.home2.CategoryListener(fragment)).build())
                                                    .loadAds(request, 5);
                                        }
                                    } else {
                                        fragment.feedAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                app.ui.UiUtils.showNotificationDialog(fragment.requireActivity(),
                                        fragment.getString(com.altavel.www.R.string.err_unauthorized_access),
                                        message, new k2.DialogDismissAction(28));
                            }
                        } else {
                            // A failed reply also sets hasMoreFlag TRUE and hides the progress
                            // row, printing any exception if feedAdapter is unset, before showing
                            // err_server.
                            fragment.hasMoreFlag = Boolean.TRUE;
                            try {
                                fragment.feedAdapter.hideProgress();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            fragment.errorMessage = fragment.getString(com.altavel.www.R.string.err_server);
                            fragment.updateEmptyState();
                        }
                        // These two steps run for every outcome while the fragment is attached:
                        // the full-screen progress bar from onStart kind 12 is hidden and
                        // loadingFlag is cleared.
                        fragment.progressBar.setVisibility(View.GONE);
                        fragment.loadingFlag = Boolean.FALSE;
                    }
                    return;
                }
            case 13:
                {
                    app.home2.LatestFeedFragment fragment = (app.home2.LatestFeedFragment) this.target;
                    // isLoading is cleared before the detach check, so it resets even when the
                    // fragment has already left its activity; an empty page sets it TRUE again.
                    fragment.isLoading = Boolean.FALSE; // the page asked for has come
                    if (fragment.getActivity() != null) {
                        if (success.equals("1")) {
                            if (!status.equals("-1")) {
                                if (list.isEmpty()) {
                                    fragment.isLoading = Boolean.TRUE;
                                    try {
                                        // Exceptions from removeLoading, such as an unset
                                        // feedAdapter, are printed so the empty message is still
                                        // shown.
                                        fragment.feedAdapter.removeLoading();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    fragment.errorMessage = fragment
                                            .getString(com.altavel.www.R.string.err_no_data_found);
                                    fragment.updateEmptyState();
                                } else {
                                    for (int i = 0; i < list.size(); i++) {
                                        fragment.items.add((model.VideoItem) list.get(i));
                                        Context context = fragment.requireContext();
                                        if (AdPlacements.isEnabled(context, "post_native")) {
                                            int lastIndexOf = fragment.items.lastIndexOf(null);
                                            if ((fragment.items.size() - (lastIndexOf + 1)) % fragment.pageSize == 0) {
                                                fragment.items.add(null);
                                            }
                                        }
                                    }
                                    fragment.page++;
                                    // Here hasMoreFlag picks between building a new VideoAdapter
                                    // with a PostClickHandler built with 18 (FALSE) and notifying
                                    // the existing adapter (TRUE).
                                    if (Boolean.FALSE.equals(fragment.hasMoreFlag)) {
                                        VideoAdapter adapter = fragment.feedAdapter = new VideoAdapter(
                                                fragment.requireActivity(), fragment.items,
                                                new r8.PostClickHandler(fragment, 18));
                                        fragment.recyclerView.setAdapter(adapter);
                                        fragment.recyclerView.scheduleLayoutAnimation();
                                        fragment.updateEmptyState();
                                        Context context = fragment.requireContext();
                                        if (AdPlacements.isEnabled(context, "post_native")
                                                && config.AppConfig.adNetwork.equals("admob")
                                                || config.AppConfig.adNetwork.equals("meta")
                                                        && fragment.items.size() >= 10) {
                                            AdLoader.Builder builder = new AdLoader.Builder(fragment.requireContext(),
                                                    config.AppConfig.admobNativeId);
                                            Bundle bundle = new Bundle();
                                            AdRequest request = config.AppConfig.adNetwork.equals("admob")
                                                    ? new AdRequest.Builder()
                                                    .addNetworkExtrasBundle(AdMobAdapter.class, bundle).build()
                                                    : new AdRequest.Builder()
                                                    .addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                    .addNetworkExtrasBundle(FacebookMediationAdapter.class, bundle)
                                                    .build();
                                            (fragment.adLoader = builder
                                                    .forNativeAd(new app.home2.LatestFeedListener(fragment)).build())
                                                    .loadAds(request, 5);
                                        }
                                    } else {
                                        fragment.feedAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                app.ui.UiUtils.showNotificationDialog(fragment.requireActivity(),
                                        fragment.getString(com.altavel.www.R.string.err_unauthorized_access),
                                        message, new k2.DialogDismissAction(28));
                            }
                        } else {
                            // On failure the items already loaded stay in the list; only the empty
                            // state is updated with the connection error.
                            fragment.errorMessage = fragment
                                    .getString(com.altavel.www.R.string.err_server_not_connected);
                            fragment.updateEmptyState();
                        }
                    }
                    return;
                }
            case 14:
                {
                    app.home2.RecentVideosFragment fragment = (app.home2.RecentVideosFragment) this.target;
                    // loadingFlag is cleared before the detach check and set TRUE again after an
                    // empty page, as in kind 13.
                    fragment.loadingFlag = Boolean.FALSE; // the page asked for has come
                    if (fragment.getActivity() != null) {
                        if (success.equals("1")) {
                            if (!status.equals("-1")) {
                                if (list.isEmpty()) {
                                    fragment.loadingFlag = Boolean.TRUE;
                                    try {
                                        fragment.adapter.removeLoading();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    fragment.emptyMessage = fragment
                                            .getString(com.altavel.www.R.string.err_no_data_found);
                                    fragment.updateEmptyState();
                                } else {
                                    for (int i = 0; i < list.size(); i++) {
                                        fragment.items.add((model.VideoItem) list.get(i));
                                        Context context = fragment.requireContext();
                                        if (AdPlacements.isEnabled(context, "post_native")) {
                                            int lastIndexOf = fragment.items.lastIndexOf(null);
                                            // Kind 14 spaces ad slots by columns rather than
                                            // pageSize: with 2 columns a null follows every 2
                                            // videos, landing at indices 2, 5 and 8; columns must
                                            // not be 0, or % throws ArithmeticException.
                                            if ((fragment.items.size() - (lastIndexOf + 1)) % fragment.columns == 0) {
                                                fragment.items.add(null);
                                            }
                                        }
                                    }
                                    fragment.page++;
                                    // loadedFlag FALSE builds the adapter with a
                                    // CollectionQueryListener built with 16 as click handler; TRUE
                                    // only refreshes the existing adapter.
                                    if (Boolean.FALSE.equals(fragment.loadedFlag)) {
                                        VideoAdapter adapter = fragment.adapter = new VideoAdapter(
                                                fragment.requireActivity(), fragment.items,
                                                new cast.CollectionQueryListener(fragment, 16));
                                        fragment.recyclerView.setAdapter(adapter);
                                        fragment.recyclerView.scheduleLayoutAnimation();
                                        fragment.updateEmptyState();
                                        Context context = fragment.requireContext();
                                        if (AdPlacements.isEnabled(context, "post_native")
                                                && config.AppConfig.adNetwork.equals("admob")
                                                || config.AppConfig.adNetwork.equals("meta")
                                                        && fragment.items.size() >= 10) {
                                            AdLoader.Builder builder = new AdLoader.Builder(fragment.requireContext(),
                                                    config.AppConfig.admobNativeId);
                                            Bundle bundle = new Bundle();
                                            AdRequest request = config.AppConfig.adNetwork.equals("admob")
                                                    ? new AdRequest.Builder()
                                                    .addNetworkExtrasBundle(AdMobAdapter.class, bundle).build()
                                                    : new AdRequest.Builder()
                                                    .addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                    .addNetworkExtrasBundle(FacebookMediationAdapter.class, bundle)
                                                    .build();
                                            (fragment.adLoader = builder
                                                    .forNativeAd(new app.home2.LatestFeedAdListener(fragment)).build())
                                                    .loadAds(request, 5);
                                        }
                                    } else {
                                        fragment.adapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                app.ui.UiUtils.showNotificationDialog(fragment.requireActivity(),
                                        fragment.getString(com.altavel.www.R.string.err_unauthorized_access),
                                        message, new k2.DialogDismissAction(28));
                            }
                        } else {
                            fragment.emptyMessage = fragment
                                    .getString(com.altavel.www.R.string.err_server_not_connected);
                            fragment.updateEmptyState();
                        }
                    }
                    return;
                }
            case 15:
                {
                    // Kind 15 has no page counter and no refresh or loading flag: every non-empty
                    // reply appends to items and then builds a fresh VideoAdapter over the whole
                    // list, so rows added earlier stay in it.
                    app.home2.CollectionFragment fragment = (app.home2.CollectionFragment) this.target;
                    if (fragment.getActivity() != null) {
                        if (success.equals("1")) {
                            if (!status.equals("-1")) {
                                if (list.isEmpty()) {
                                    fragment.emptyMessage = fragment
                                            .getString(com.altavel.www.R.string.err_no_data_found);
                                    fragment.updateEmptyState();
                                } else {
                                    for (int i = 0; i < list.size(); i++) {
                                        fragment.items.add((model.VideoItem) list.get(i));
                                        Context context = fragment.requireContext();
                                        if (AdPlacements.isEnabled(context, "post_native")) {
                                            int lastIndexOf = fragment.items.lastIndexOf(null);
                                            // Slots are spaced by columns; with 3 columns nulls
                                            // land at indices 3, 7 and 11.
                                            if ((fragment.items.size() - (lastIndexOf + 1)) % fragment.columns == 0) {
                                                fragment.items.add(null);
                                            }
                                        }
                                    }
                                    VideoAdapter adapter = fragment.adapter = new VideoAdapter(fragment.requireActivity(),
                                            fragment.items, new app.notification.ContextTypeHolder(fragment, 21));
                                    fragment.recyclerView.setAdapter(adapter);
                                    fragment.recyclerView.scheduleLayoutAnimation();
                                    fragment.updateEmptyState();
                                    Context context = fragment.requireContext();
                                    if (AdPlacements.isEnabled(context, "post_native")
                                            && config.AppConfig.adNetwork.equals("admob")
                                            || config.AppConfig.adNetwork.equals("meta") && fragment.items.size() >= 10) {
                                        AdLoader.Builder builder = new AdLoader.Builder(fragment.requireContext(),
                                                config.AppConfig.admobNativeId);
                                        Bundle bundle = new Bundle();
                                        AdRequest request = config.AppConfig.adNetwork.equals("admob")
                                                ? new AdRequest.Builder()
                                                .addNetworkExtrasBundle(AdMobAdapter.class, bundle).build()
                                                : new AdRequest.Builder()
                                                .addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                .addNetworkExtrasBundle(FacebookMediationAdapter.class, bundle).build();
                                        (fragment.adLoader = builder
                                                .forNativeAd(new app.home2.CollectionAdListener(fragment)).build())
                                                .loadAds(request, 5);
                                    }
                                }
                            } else {
                                app.ui.UiUtils.showNotificationDialog(fragment.requireActivity(),
                                        fragment.getString(com.altavel.www.R.string.err_unauthorized_access),
                                        message, new k2.DialogDismissAction(28));
                            }
                        } else {
                            fragment.emptyMessage = fragment
                                    .getString(com.altavel.www.R.string.err_server_not_connected);
                            fragment.updateEmptyState();
                        }
                    }
                    return;
                }
            case 16:
                {
                    // Kind 16 matches kind 15 except that its ad slots depend on
                    // AppConfig.isNativeAd and isNativePost rather than the post_native placement
                    // check; the boolean result is boxed, so Boolean.TRUE.equals compares it as an
                    // object.
                    app.home2.TrendingFragment fragment = (app.home2.TrendingFragment) this.target;
                    if (fragment.getActivity() != null) {
                        if (success.equals("1")) {
                            if (!status.equals("-1")) {
                                if (list.isEmpty()) {
                                    fragment.emptyMessage = fragment
                                            .getString(com.altavel.www.R.string.err_no_data_found);
                                    fragment.updateEmptyState();
                                } else {
                                    for (int i = 0; i < list.size(); i++) {
                                        fragment.items.add((model.VideoItem) list.get(i));
                                        if (Boolean.TRUE.equals(config.AppConfig.isNativeAd && config.AppConfig.isNativePost)) {
                                            int lastIndexOf = fragment.items.lastIndexOf(null);
                                            if ((fragment.items.size() - (lastIndexOf + 1)) % fragment.columns == 0) {
                                                fragment.items.add(null);
                                            }
                                        }
                                    }
                                    // A fresh adapter is built on every non-empty reply, with a
                                    // PostClickHandler built with 20 for clicks and a
                                    // TrendingAdListener for native ads.
                                    VideoAdapter adapter = fragment.adapter = new VideoAdapter(fragment.requireActivity(),
                                            fragment.items, new r8.PostClickHandler(fragment, 20));
                                    fragment.recyclerView.setAdapter(adapter);
                                    fragment.recyclerView.scheduleLayoutAnimation();
                                    fragment.updateEmptyState();
                                    Context context = fragment.requireContext();
                                    if (AdPlacements.isEnabled(context, "post_native")
                                            && config.AppConfig.adNetwork.equals("admob")
                                            || config.AppConfig.adNetwork.equals("meta") && fragment.items.size() >= 10) {
                                        AdLoader.Builder builder = new AdLoader.Builder(fragment.requireContext(),
                                                config.AppConfig.admobNativeId);
                                        Bundle bundle = new Bundle();
                                        AdRequest request = config.AppConfig.adNetwork.equals("admob")
                                                ? new AdRequest.Builder()
                                                .addNetworkExtrasBundle(AdMobAdapter.class, bundle).build()
                                                : new AdRequest.Builder()
                                                .addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                .addNetworkExtrasBundle(FacebookMediationAdapter.class, bundle).build();
                                        (fragment.adLoader = builder
                                                .forNativeAd(new app.home2.TrendingAdListener(fragment)).build())
                                                .loadAds(request, 5);
                                    }
                                }
                            } else {
                                app.ui.UiUtils.showNotificationDialog(fragment.requireActivity(),
                                        fragment.getString(com.altavel.www.R.string.err_unauthorized_access),
                                        message, new k2.DialogDismissAction(28));
                            }
                        } else {
                            fragment.emptyMessage = fragment
                                    .getString(com.altavel.www.R.string.err_server_not_connected);
                            fragment.updateEmptyState();
                        }
                    }
                    return;
                }
            case 17:
                {
                    // Kind 17 appends the whole raw list with addAll, so no elements are cast and
                    // no null ad slots are inserted; page is incremented before the append.
                    search.CategorySearchFragment fragment = (search.CategorySearchFragment) this.target;
                    if (fragment.getActivity() != null) {
                        if (success.equals("1")) {
                            if (!status.equals("-1")) {
                                if (list.isEmpty()) {
                                    // An empty page sets isLastPage TRUE; unlike kind 12 there is
                                    // no progress row to hide.
                                    fragment.isLastPage = Boolean.TRUE;
                                    fragment.errorMessage = fragment
                                            .getString(com.altavel.www.R.string.err_no_cat_found);
                                    fragment.updateEmptyView();
                                } else {
                                    fragment.page++;
                                    fragment.items.addAll(list);
                                    // isRefreshing FALSE builds a new NativeAdAdapter with a
                                    // CategoryClickListener; TRUE only notifies the existing
                                    // categoryAdapter.
                                    if (Boolean.FALSE.equals(fragment.isRefreshing)) {
                                        adapter.NativeAdAdapter adapter = fragment.categoryAdapter = new adapter.NativeAdAdapter(
                                                fragment.getActivity(), fragment.items,
                                                new search.CategoryClickListener(fragment));
                                        fragment.recyclerView.setAdapter(adapter);
                                        fragment.updateEmptyView();
                                    } else {
                                        fragment.categoryAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                app.ui.UiUtils.showNotificationDialog(fragment.requireActivity(),
                                        fragment.getString(com.altavel.www.R.string.err_unauthorized_access),
                                        message, new k2.DialogDismissAction(28));
                            }
                        } else {
                            fragment.errorMessage = fragment.getString(com.altavel.www.R.string.err_server);
                            fragment.updateEmptyView();
                        }
                        // As in kind 12, the progress bar is hidden and isLoading cleared for
                        // every outcome while the fragment is attached.
                        fragment.progressBar.setVisibility(View.GONE);
                        fragment.isLoading = Boolean.FALSE;
                    }
                    return;
                }
            case 19:
                {
                    // Live events (VideoListFragment): as the category grid, with event rows.
                    app.home2.VideoListFragment fragment = (app.home2.VideoListFragment) this.target;
                    // isLoading is cleared before the detach check and set TRUE again after an
                    // empty page; no progress row is removed for this kind.
                    fragment.isLoading = Boolean.FALSE; // the page asked for has come
                    if (fragment.getActivity() != null) {
                        if (success.equals("1")) {
                            if (!status.equals("-1")) {
                                if (list.isEmpty()) {
                                    fragment.isLoading = Boolean.TRUE;
                                    fragment.errorMessage = fragment.getString(com.altavel.www.R.string.err_no_data_found);
                                    fragment.updateEmptyState();
                                } else {
                                    for (int i = 0; i < list.size(); i++) {
                                        // Items are added without a cast, so the list takes
                                        // whatever objects the reply holds; ad slots follow the
                                        // event_native placement and pageSize spacing, checked
                                        // after each item.
                                        fragment.items.add(list.get(i));
                                        if (AdPlacements.isEnabled(fragment.requireContext(), "event_native")
                                                && (fragment.items.size() - (fragment.items.lastIndexOf(null) + 1)) % fragment.pageSize == 0) {
                                            fragment.items.add(null);
                                        }
                                    }
                                    fragment.page++;
                                    // hasMoreFlag FALSE builds a FeedAdapter that also receives
                                    // fragment.adapter; native ads are requested only when the
                                    // network is "admob", with a plain request for up to 5 ads
                                    // handled by a VideoListAdListener.
                                    if (Boolean.FALSE.equals(fragment.hasMoreFlag)) {
                                        fragment.feedAdapter = new adapter.FeedAdapter(fragment.requireActivity(), fragment.items, fragment.adapter);
                                        fragment.recyclerView.setAdapter(fragment.feedAdapter);
                                        fragment.updateEmptyState();
                                        if (AdPlacements.isEnabled(fragment.requireContext(), "event_native")
                                                && config.AppConfig.adNetwork.equals("admob")) {
                                            (fragment.adLoader = new AdLoader.Builder(fragment.requireContext(), config.AppConfig.admobNativeId)
                                                    .forNativeAd(new app.home2.VideoListAdListener(fragment)).build())
                                                    .loadAds(new AdRequest.Builder().build(), 5);
                                        }
                                    } else {
                                        fragment.feedAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                app.ui.UiUtils.showNotificationDialog(fragment.requireActivity(),
                                        fragment.getString(com.altavel.www.R.string.err_unauthorized_access),
                                        message, new k2.DialogDismissAction(28));
                            }
                        } else {
                            fragment.errorMessage = fragment.getString(com.altavel.www.R.string.err_server_not_connected);
                            fragment.updateEmptyState();
                        }
                    }
                    return;
                }
            default:
                {
                    // Every kind not listed above, including 18, lands here and must target a
                    // LiveSearchFragment. Results are appended with addAll and no ad slots;
                    // isLoading is cleared first and set TRUE again after an empty page, following
                    // removeLoading on liveAdapter.
                    search.LiveSearchFragment fragment = (search.LiveSearchFragment) this.target;
                    fragment.isLoading = Boolean.FALSE; // the page asked for has come
                    if (fragment.getActivity() != null) {
                        if (success.equals("1")) {
                            if (!status.equals("-1")) {
                                if (list.isEmpty()) {
                                    fragment.isLoading = Boolean.TRUE;
                                    try {
                                        fragment.liveAdapter.removeLoading();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    fragment.errorMessage = fragment
                                            .getString(com.altavel.www.R.string.err_no_data_found);
                                    fragment.updateEmptyView();
                                } else {
                                    fragment.items.addAll(list);
                                    fragment.page++;
                                    // isRefreshing FALSE builds a new VideoAdapter with a
                                    // ContextTypeHolder built with 26 as click handler; TRUE only
                                    // notifies the existing liveAdapter.
                                    if (Boolean.FALSE.equals(fragment.isRefreshing)) {
                                        VideoAdapter adapter = fragment.liveAdapter = new VideoAdapter(
                                                fragment.requireActivity(), fragment.items,
                                                new app.notification.ContextTypeHolder(fragment, 26));
                                        fragment.recyclerView.setAdapter(adapter);
                                        fragment.recyclerView.scheduleLayoutAnimation();
                                        fragment.updateEmptyView();
                                    } else {
                                        fragment.liveAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                app.ui.UiUtils.showNotificationDialog(fragment.requireActivity(),
                                        fragment.getString(com.altavel.www.R.string.err_unauthorized_access),
                                        message, new k2.DialogDismissAction(28));
                            }
                        } else {
                            fragment.errorMessage = fragment
                                    .getString(com.altavel.www.R.string.err_server_not_connected);
                            fragment.updateEmptyView();
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Kind is not consulted here: target must be the SignUpActivity whose dialog onStart kind 8
     * showed. With success "1", status "1" moves on to sign-in, "-1" shows the unauthorized-access
     * dialog, and any other status is a rejection described by message.
     */
    @Override
    public void onSignUpResult(String success, String status, String message, String userId, String userName,
            String userEmail) {
        SignUpActivity activity = (SignUpActivity) this.target;
        activity.progressDialog.dismiss();
        if (success.equals("1")) {
            if (!status.equals("1")) {
                if (!status.equals("-1")) {
                    // A rejection whose message contains "already" or "Invalid email format" is
                    // set as the e-mail field's error and focus moves there; any other rejection
                    // text becomes a toast. The match is case-sensitive, so "Already" alone would
                    // become a toast.
                    if (!message.contains("already") && !message.contains("Invalid email format")) {
                        app.ui.CoreUtils.showToast(activity, message);
                    } else {
                        activity.emailEdit.setError(message);
                        activity.emailEdit.requestFocus();
                    }
                } else {
                    app.ui.UiUtils.showNotificationDialog(activity,
                            activity.getString(com.altavel.www.R.string.err_unauthorized_access), message,
                            new k2.DialogDismissAction(28));
                }
            } else {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(activity, SignInActivity.class);
                // An existing sign-in screen in the task is reused and the screens above it are cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The sign-in screen gets an empty "from" extra, and this screen finishes so
                // pressing back does not return to the sign-up form.
                intent.putExtra("from", "");
                activity.startActivity(intent);
                activity.finish();
            }
        } else {
            // Any success other than "1" shows the not-connected text; unlike the other error
            // paths in this method, the string is looked up through getResources().
            app.ui.CoreUtils.showToast(activity,
                    activity.getResources().getString(com.altavel.www.R.string.err_server_not_connected));
        }
    }

    /**
     * Ignores kind; target must be an AdView, and the new configuration is passed on to it through
     * dispatchConfigurationChanged.
     */
    @Override // com.facebook.ads.internal.api.AdViewParentApi
    public void onConfigurationChanged(Configuration configuration) {
        ((AdView) target).dispatchConfigurationChanged(configuration);
    }

    /**
     * Prepares each screen's loading state before its request runs; each case pairs with the
     * result branch of the same kind, which later hides what is shown here. Kinds 4 and 5 leave
     * the switch with break and the rest return, and both simply end the method.
     */
    @Override
    public void onStart() {
        switch (this.kind) {
            case 1:
                {
                    // The dialog is given the loading text, made determinate and non-cancelable,
                    // so back presses and outside touches cannot close it; onResult kind 1
                    // dismisses it.
                    ProgressRequest request = (ProgressRequest) this.target;
                    ProgressDialog dialog = (ProgressDialog) request.dialog;
                    dialog.setMessage(((Activity) request.activity).getString(com.altavel.www.R.string.loading));
                    dialog.setIndeterminate(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    return;
                }
            // Kinds 2, 6, 7, 8 and 9 show the activity's own progressDialog, which the matching
            // result method dismisses first thing.
            case 2:
                ((ForgotPasswordActivity) this.target).progressDialog.show();
                return;
            case 3:
                ((LauncherActivity) this.target).progressBar.setVisibility(View.VISIBLE);
                return;
            // Kind 4 has no progress UI; its result branch works without visible feedback.
            case 4:
                break;
            case 5:
                {
                    // The full-screen progress bar replaces the list and empty view only when no
                    // posts are loaded yet; later pages keep the list visible.
                    PostIDActivity activity = (PostIDActivity) this.target;
                    if (activity.posts.isEmpty()) {
                        activity.emptyContainer.setVisibility(View.GONE);
                        activity.recyclerView.setVisibility(View.GONE);
                        activity.progressBar.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            case 6:
                ((ProfileActivity) this.target).progressDialog.show();
                return;
            case 7:
                ((SignInActivity) this.target).progressDialog.show();
                return;
            case 8:
                ((SignUpActivity) this.target).progressDialog.show();
                return;
            case 9:
                ((SuggestionActivity) this.target).progressDialog.show();
                return;
            case 10:
                {
                    VideoDetailsActivity activity = (VideoDetailsActivity) this.target;
                    // The icon is flipped from the current model value before the server answers;
                    // the model itself is not changed here, and onResult kind 10 sets it and
                    // redraws the icon from the reply.
                    activity.updateFavouriteIcon(!activity.videoItem.isFavourite);
                    return;
                }
            // The holder's progressDialog is shown here; the default branch of onResult calls
            // dismiss() on the holder afterwards.
            case 11:
                ((ReviewDialogState) this.target).progressDialog.show();
                return;
            // Kinds 12 to 17, 19 and the default follow the same rule as kind 5: the progress bar
            // covers the screen only for the first load, while items is empty.
            case 12:
                {
                    app.home2.CategoryListFragment fragment = (app.home2.CategoryListFragment) this.target;
                    if (fragment.items.isEmpty()) {
                        fragment.emptyView.setVisibility(View.GONE);
                        fragment.recyclerView.setVisibility(View.GONE);
                        fragment.progressBar.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 13:
                {
                    app.home2.LatestFeedFragment fragment = (app.home2.LatestFeedFragment) this.target;
                    if (fragment.items.isEmpty()) {
                        fragment.emptyView.setVisibility(View.GONE);
                        fragment.recyclerView.setVisibility(View.GONE);
                        fragment.progressBar.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 14:
                {
                    app.home2.RecentVideosFragment fragment = (app.home2.RecentVideosFragment) this.target;
                    if (fragment.items.isEmpty()) {
                        fragment.emptyContainer.setVisibility(View.GONE);
                        fragment.recyclerView.setVisibility(View.GONE);
                        fragment.progressBar.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 15:
                {
                    app.home2.CollectionFragment fragment = (app.home2.CollectionFragment) this.target;
                    if (fragment.items.isEmpty()) {
                        fragment.emptyContainer.setVisibility(View.GONE);
                        fragment.recyclerView.setVisibility(View.GONE);
                        fragment.progressBar.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 16:
                {
                    app.home2.TrendingFragment fragment = (app.home2.TrendingFragment) this.target;
                    if (fragment.items.isEmpty()) {
                        fragment.emptyContainer.setVisibility(View.GONE);
                        fragment.recyclerView.setVisibility(View.GONE);
                        fragment.progressBar.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 17:
                {
                    search.CategorySearchFragment fragment = (search.CategorySearchFragment) this.target;
                    if (fragment.items.isEmpty()) {
                        fragment.emptyLayout.setVisibility(View.GONE);
                        fragment.recyclerView.setVisibility(View.GONE);
                        fragment.progressBar.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 19:
                {
                    app.home2.VideoListFragment fragment = (app.home2.VideoListFragment) this.target;
                    if (fragment.items.isEmpty()) {
                        fragment.emptyView.setVisibility(View.GONE);
                        fragment.recyclerView.setVisibility(View.GONE);
                        fragment.progressBar.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            // Any kind not matched above, including 18, must target a LiveSearchFragment, the same
            // type the default branch of onListLoaded expects.
            default:
                {
                    search.LiveSearchFragment fragment = (search.LiveSearchFragment) this.target;
                    if (fragment.items.isEmpty()) {
                        fragment.emptyLayout.setVisibility(View.GONE);
                        fragment.recyclerView.setVisibility(View.GONE);
                        fragment.progressBar.setVisibility(View.VISIBLE);
                    }
                    return;
                }
        }
    }
}

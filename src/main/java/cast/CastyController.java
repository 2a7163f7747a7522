/*
 * Builds and holds the Cast state for one activity: create checks Google Play services and returns
 * either a working controller or a DisabledCastyController whose UI and state methods do nothing.
 * A working controller keeps the current CastSession, which the CollectionQueryListener session
 * callbacks set on start or resume and clear on end through onSessionConnected and onSessionEnded.
 * The session's remote media client is handed to the shared RemoteState. When a session ends,
 * showPlayer puts the local player for the current video back into the detail screen.
 * addCastMenuItem and addMiniController add the Cast button and the mini controller to the
 * activity's UI.
 */
package cast;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.altavel.www.R;
import com.altavel.www.activity.VideoDetailsActivity;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import listeners.ListenerAdapter;

import hosts.ActivityCallback;

import utils.DeviceUtils;

import app.player.fragments.EmbeddedImageFragment;
import app.player.fragments.PlayerFragment;
import app.player.fragments.WebLinkFragment;
import app.player.fragments.WebViewPlayerFragment;
import app.player.fragments.YoutubePlayerFragment;

public class CastyController {
  /**
   * Host activity; stays null on the disabled path, where create sets only disabledState.
   */
  public AppCompatActivity activity;
  /**
   * Null while no Cast session is connected; isConnected reads only this field.
   */
  public CastSession session;
  /**
   * When set, its host must be a VideoDetailsActivity, because onSessionEnded casts it to that
   * type to restore the local player.
   */
  public ActivityCallback callback;
  /**
   * Null until addCastMenuItem builds it; building it does not show it.
   */
  public IntroductoryOverlay introOverlay;
  /**
   * Null on a DisabledCastyController, which returns disabledState from getRemoteState instead.
   */
  public RemoteState remoteState;
  /**
   * Session callbacks of kind 0 whose target is this controller; they call onSessionConnected and
   * onSessionEnded.
   */
  public CollectionQueryListener listener;
  public ListenerAdapter castStateListener;

  public static CastyController create(AppCompatActivity activity) {
    GoogleApiAvailability api = GoogleApiAvailability.getInstance();
    int res = api.isGooglePlayServicesAvailable(activity);
    // Any result other than SUCCESS gives a controller whose Cast methods do nothing, so callers
    // need no separate check.
    if (res != ConnectionResult.SUCCESS) {
      Log.w("Casty", "Google Play services not found on a device, Cast won't work.");
      DisabledCastyController disabled = new DisabledCastyController();
      disabled.disabledState = new DisabledRemoteState();
      return disabled;
    }

    CastyController controller = new CastyController();
    controller.activity = activity;
    controller.listener = new CollectionQueryListener(controller, 0);
    // RemoteState gets a back reference so its listeners can reach the activity, as
    // ExpandedControlsListener does through controller.controller.
    RemoteState state = new RemoteState();
    state.controller = controller;
    controller.remoteState = state;

    // Registered on the Application, so these callbacks receive lifecycle events of every
    // activity, not only this one.
    activity.getApplication().registerActivityLifecycleCallbacks(new CastLifecycleCallbacks(controller));

    // Removed again when the activity is destroyed (CastLifecycleCallbacks).
    controller.castStateListener = new ListenerAdapter(controller, 1);
    CastContext.getSharedInstance(activity).addCastStateListener(controller.castStateListener);

    return controller;
  }

  public void addCastMenuItem(Menu menu) {
    // The menu resource must contain the item whose id is passed to setUpMediaRouteButton and
    // findItem below.
    activity.getMenuInflater().inflate(R.menu.casty_discovery, menu);
    CastButtonFactory.setUpMediaRouteButton(activity, menu, R.id.casty_media_route_menu_item);

    MenuItem item = menu.findItem(R.id.casty_media_route_menu_item);
    // setSingleTime limits the overlay to being shown at most once; this method only builds it.
    introOverlay = new IntroductoryOverlay.Builder(activity, item).setTitleText(R.string.casty_introduction_text).setSingleTime().build();
  }

  /**
   * Returns this so the mini controller can be chained onto creation, as in
   * create(activity).withMiniController().
   */
  public CastyController withMiniController() {
    addMiniController();

    return this;
  }

  public void addMiniController() {
    // setContentView must have run first, because child 0 of the content frame is the activity's
    // layout; if it is missing, content is null and getLayoutParams throws.
    ViewGroup group = activity.findViewById(android.R.id.content);
    View content = group.getChildAt(0);

    LinearLayout controllerLayout = new LinearLayout(activity);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    controllerLayout.setOrientation(LinearLayout.VERTICAL);
    controllerLayout.setLayoutParams(layoutParams);

    // The view must leave its old parent before addView, since a view can have only one parent.
    group.removeView(content);
    ViewGroup.LayoutParams contentLayoutParams = content.getLayoutParams();
    // Height 0 with weight 1 lets the content take all the space the mini controller leaves, while
    // the old width is kept.
    content.setLayoutParams(new LinearLayout.LayoutParams(contentLayoutParams.width, 0, 1.0F));
    controllerLayout.addView(content);

    // Attached as the second child, so the mini controller sits below the content.
    activity.getLayoutInflater().inflate(R.layout.mini_controller, controllerLayout, true);

    // Each call adds one more wrapper layout and mini controller around whatever is the content at
    // that time.
    activity.setContentView(controllerLayout);
  }

  public RemoteState getRemoteState() {
    return remoteState;
  }

  /**
   * True only between onSessionConnected and onSessionEnded; the disabled subclass always answers
   * false.
   */
  public boolean isConnected() {
    return session != null;
  }

  public void setCallback(ActivityCallback callback) {
    this.callback = callback;
  }

  /**
   * Also swaps the remote media client in RemoteState, so RemoteState always works with the newest
   * session.
   */
  public final void onSessionConnected(CastSession session) {
    this.session = session;
    remoteState.remoteMediaClient = session.getRemoteMediaClient();
  }

  public final void onSessionEnded() {
    this.session = null;

    if (this.callback != null) {
      // Throws ClassCastException if the callback's host is another activity type.
      showPlayer((VideoDetailsActivity) this.callback.host);
    }
  }

  /** Puts the local player (or cover) for the screen's video type into playerSection. */
  public static void showPlayer(VideoDetailsActivity videoDetailsActivity) {
      // A null videoType throws NullPointerException here, and a type not listed leaves
      // playerSection unchanged. Each case replaces the fragment in playerSection with
      // commitAllowingStateLoss, so the swap also runs after the activity has saved its state.
      switch (videoDetailsActivity.video.videoType) {
         case "external":
            // "external" and "browser" both use WebLinkFragment and differ only in the mode
            // string, "player" here.
            WebLinkFragment webLinkFragment = WebLinkFragment.newInstance(videoDetailsActivity.video.url, videoDetailsActivity.video.imageUrl, "player");
            videoDetailsActivity.fragmentManager.beginTransaction().replace(R.id.playerSection, webLinkFragment).commitAllowingStateLoss();
            break;
         case "mp4":
         case "dash":
         case "hls":
         case "rtmp":
         // The native player type plays in the same stream player (it has no fragment of its own).
         case "player":
            // The last argument is true only when a user agent is set; a null userAgent throws
            // here.
            PlayerFragment playerFragment = PlayerFragment.newInstance(videoDetailsActivity.video.url, videoDetailsActivity.video.title, videoDetailsActivity.video.userAgent, !videoDetailsActivity.video.userAgent.isEmpty());
            videoDetailsActivity.fragmentManager.beginTransaction().replace(R.id.playerSection, playerFragment).commitAllowingStateLoss();
            break;
         case "webview":
            WebViewPlayerFragment webViewFragment = WebViewPlayerFragment.newInstance(
                  videoDetailsActivity.video.url,
                  videoDetailsActivity.video.imageUrl
            );
            videoDetailsActivity.fragmentManager.beginTransaction().replace(R.id.playerSection, webViewFragment).commitAllowingStateLoss();
            break;
         case "browser":
            WebLinkFragment browserFragment = WebLinkFragment.newInstance(
                  videoDetailsActivity.video.url,
                  videoDetailsActivity.video.imageUrl,
                  "browser"
            );
            videoDetailsActivity.fragmentManager.beginTransaction().replace(R.id.playerSection, browserFragment).commitAllowingStateLoss();
            break;
         case "embedded":
            EmbeddedImageFragment embeddedFragment = EmbeddedImageFragment.newInstance(
                  videoDetailsActivity.video.url,
                  videoDetailsActivity.video.imageUrl,
                  true
            );
            videoDetailsActivity.fragmentManager.beginTransaction().replace(R.id.playerSection, embeddedFragment).commitAllowingStateLoss();
            break;
         case "youtube":
         case "youtube_live":
            // The URL passes through DeviceUtils.embedUrl before it is stored under "streamUrl".
            String videoUrl = DeviceUtils.embedUrl(videoDetailsActivity.video.url);
            YoutubePlayerFragment youtubeFragment = new YoutubePlayerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("streamUrl", videoUrl);
            bundle.putBoolean("isPlayVisible", true);
            youtubeFragment.setArguments(bundle);

            videoDetailsActivity.fragmentManager.beginTransaction().replace(R.id.playerSection, youtubeFragment).commitAllowingStateLoss();
            break;
         default:
            break;
      }
  }
}

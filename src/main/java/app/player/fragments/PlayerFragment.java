/*
 * Plays one stream in an ExoPlayer inside the fragment's view, with overlay controls, a battery
 * indicator and a full-screen mode driven by EventBus events. newInstance stores the URL, title
 * and user-agent settings as arguments. onCreateView reads them, builds the bandwidth meter, data
 * source factory and player, then picks a source with createMediaSource and wires the buttons to
 * listener objects that reach back into the public fields. onPause and onStop pause playback,
 * onResume restarts it, and onDestroy releases the player, the receiver and the EventBus
 * registration.
 */
package app.player.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.dash.DefaultDashChunkSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.smoothstreaming.DefaultSsChunkSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import com.altavel.www.R;
import com.altavel.www.utils.player.CustomPlayerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

public class PlayerFragment extends Fragment {
    /**
     * Shared by every instance. The static block limits it to cookies from the server that set
     * them, and onCreateView installs it as the process-wide CookieHandler.
     */
    public static final CookieManager cookieManager = new CookieManager();
    public RelativeLayout topLayout;
    public Button retryButton;

    /**
     * Despite its name this is a bandwidth meter. createDataSourceFactory(true) attaches it as the
     * transfer listener, so it must be built before that call.
     */
    public DefaultBandwidthMeter dataSourceFactory;
    public DefaultDataSource.Factory mediaSourceFactory;
    public ExoPlayer player;

    public String streamUrl,streamName,userAgent;
    public boolean userAgentOnOff;
    public ProgressBar progressBar;
    public ImageView fullScreenIcon;

    /**
     * Kept on the instance, so a view that onCreateView builds again starts in the last mode that
     * getFullScreen received.
     */
    public boolean isFullScreen = false;

    public ImageView playIcon,resizeButton;

    public CustomPlayerView playerView;

    /**
     * Held so that the next onCreateView or onDestroy unregisters the same object that was
     * registered.
     */
    public BatteryReceiver batteryReceiver;

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public PlayerFragment() {
    }

    /**
     * The values travel in a Bundle so that a fragment the system re-creates with the empty
     * constructor still finds them in onCreateView.
     */
    public static PlayerFragment newInstance(String streamUrl, String streamName, String userAgent, boolean userAgentOnOff) {
        PlayerFragment fragment = new PlayerFragment();
        Bundle args = new Bundle();
        args.putString("streamUrl", streamUrl);
        args.putString("streamName", streamName);
        args.putString("userAgent", userAgent);
        args.putBoolean("userAgentOnOff", userAgentOnOff);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exo_player, container, false);
        // Paired with the matching call in onDestroy.
        // A view rebuilt on this instance (detach and attach) finds it registered already.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        if (getArguments() != null) {
            streamUrl = getArguments().getString("streamUrl");
            streamName = getArguments().getString("streamName");
            userAgent = getArguments().getString("userAgent");
            userAgentOnOff = getArguments().getBoolean("userAgentOnOff", false);
        }
        topLayout = view.findViewById(R.id.rl_video_top);
        topLayout.setVisibility(isFullScreen ? View.VISIBLE : View.GONE);

        progressBar = view.findViewById(R.id.pb_player);
        fullScreenIcon = view.findViewById(R.id.img_full_scr);
        retryButton = view.findViewById(R.id.btn_try_again);

        playIcon = view.findViewById(R.id.iv_play);
        resizeButton = view.findViewById(R.id.exo_resize);
        // Each click on the resize button swaps in the listener for the next mode. Field
        // initializers run in the constructor, so this listener already exists here.
        resizeButton.setOnClickListener(fitClickListener);
        view.findViewById(R.id.iv_back_player).setOnClickListener(new PlayerControlListener(this, 0));
        TextView tvPlayerTitle = view.findViewById(R.id.tv_player_title);
        tvPlayerTitle.setText(streamName);

        // Initialize DataSource and MediaSource Factory
        FragmentActivity activity = requireActivity();
        dataSourceFactory = new DefaultBandwidthMeter.Builder(activity).build();
        // Reads dataSourceFactory and the user-agent fields, so it has to come after both the
        // meter above and the argument read.
        mediaSourceFactory = createDataSourceFactory(true);

        // Set default CookieHandler
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        // Initialize ExoPlayer
        // The player of an earlier view of this instance is released first.
        if (player != null) player.release();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(requireActivity())
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);
        // The DefaultMediaSourceFactory only serves media set as MediaItems. The source set below
        // is built by createMediaSource and does not pass through it.
        player = new ExoPlayer.Builder(requireActivity(), renderersFactory)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(requireActivity())).build();

        // Setup Player View
        playerView = view.findViewById(R.id.exoPlayerView);
        playerView.setPlayer(player);

        playerView.setUseController(true);
        playerView.requestFocus();
        playerView.setBrightnessControl(new brightness.BrightnessControl(requireActivity()));



        // Prepare and Play Media
        Uri uri = Uri.parse(streamUrl);
        player.setMediaSource(createMediaSource(uri));
        // prepare starts loading, and because playWhenReady is set to true, playback begins once
        // the player is ready.
        player.prepare();

        player.setPlayWhenReady(true);
        playIcon.setImageResource(R.drawable.ic_pause);

        // Handle Player Errors and Events

        player.addListener(new PlayerEventListener(this));
        fullScreenIcon.setOnClickListener(new PlayerControlListener(this,1));
        retryButton.setOnClickListener(new PlayerControlListener(this,2));

        // Resize is offered only in full-screen mode; getFullScreen later toggles it together with
        // the top bar.
        resizeButton.setVisibility(isFullScreen ? View.VISIBLE : View.GONE);

        playIcon.setOnClickListener(new PlayerControlListener(this,3));

        ImageView ivBatteryInfo = view.findViewById(R.id.iv_battery_info);
        // The receiver of an earlier view of this instance is unregistered first.
        if (batteryReceiver != null) requireActivity().unregisterReceiver(batteryReceiver);
        batteryReceiver = new BatteryReceiver(ivBatteryInfo);

        IntentFilter batteryLevelFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state at once, without waiting for a change.
        requireActivity().registerReceiver(batteryReceiver, batteryLevelFilter);


        view.findViewById(R.id.iv_media_info).setOnClickListener(new PlayerControlListener(this,4));


        return view;
    }

    public final ResizeModeClickListener fitClickListener = new ResizeModeClickListener(this, 0);
    public final ResizeModeClickListener fullScreenClickListener = new ResizeModeClickListener(this, 1);
    public final ResizeModeClickListener zoomClickListener = new ResizeModeClickListener(this, 2);


    /**
     * With useCache true, the bandwidth meter watches every transfer; with false, no listener is
     * attached. Each call also installs a new CookieManager as the process-wide default, replacing
     * whichever handler was set before.
     */
    public final DefaultDataSource.Factory createDataSourceFactory(boolean useCache) {
        DefaultBandwidthMeter upstreamFactory = useCache ? dataSourceFactory : null;
        Context context = requireActivity();

        // Initialize the CookieManager
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);


        CookieHandler.setDefault(cookieManager);

        String string;
        // true sends the stored userAgent as given; false builds one from the package version and
        // the Android release.
        if (userAgentOnOff) {
            string = userAgent;
        } else {
            // Default user agent built from the app version and the Android release
            Context appContext = requireActivity();
            String versionName = "?";
            try {
                String packageName = appContext.getPackageName();
                versionName = appContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // keep "?" as the version
            }
            // For version name 2.1 on Android 13 this gives "ExoPlayerDemo/2.1 (Linux;Android 13)
            // AndroidXMedia3/1.4.0"; if the package lookup fails, "?" stands in for the version.
            string = "ExoPlayerDemo/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") AndroidXMedia3/1.4.0";
        }

        // Redirects between http and https are followed, and a POST answered with 302 is sent
        // again as a POST rather than turned into a GET.
        DefaultHttpDataSource.Factory params = new DefaultHttpDataSource.Factory().setUserAgent(string)
                .setTransferListener(upstreamFactory).setAllowCrossProtocolRedirects(true).setKeepPostFor302Redirects(true);
        return new DefaultDataSource.Factory(context.getApplicationContext(), params).setTransferListener(upstreamFactory);
    }


    /**
     * Util.inferContentType looks at the URI's scheme and path. For example, a path ending in .mpd
     * gives DASH, .m3u8 gives HLS, and an rtsp scheme gives RTSP; anything unmatched falls to the
     * progressive source.
     */
    public final MediaSource createMediaSource(Uri uri) {
        MediaItem mediaItem = MediaItem.fromUri(uri);
        switch (Util.inferContentType(uri)) {
            case C.CONTENT_TYPE_DASH:
                // DASH and Smooth Streaming load segments through the metered factory but fetch
                // the manifest through a second factory with no listener. Building that second
                // factory resets the default CookieHandler once more.
                return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(mediaSourceFactory),
                        createDataSourceFactory(false)).createMediaSource(mediaItem);
            case C.CONTENT_TYPE_SS:
                return new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(mediaSourceFactory),
                        createDataSourceFactory(false)).createMediaSource(mediaItem);
            case C.CONTENT_TYPE_HLS:
                return new HlsMediaSource.Factory(mediaSourceFactory).createMediaSource(mediaItem);
            case C.CONTENT_TYPE_RTSP:
                // RTSP uses neither data source factory.
                return new RtspMediaSource.Factory().createMediaSource(mediaItem);
            default:
                return new ProgressiveMediaSource.Factory(mediaSourceFactory).createMediaSource(mediaItem);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (player != null) {
            player.setPlayWhenReady(false);
            player.stop();
            player.release();
        }
        // unregisterReceiver throws if the receiver is no longer registered, and requireActivity
        // throws when no activity is attached. Either exception is printed and ignored, so the
        // rest of destruction is unaffected.
        try {
            if (batteryReceiver != null) {
                requireActivity().unregisterReceiver(batteryReceiver);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * With the default thread mode, this runs on the thread that posted the event, so events must
     * come from the main thread to change views. It also needs the views from onCreateView to
     * exist.
     */
    @Subscribe
    public void getFullScreen(events.FullScreenEvent event) {
        isFullScreen = event.fullScreen;

        // Update the views for the new mode
        if (isFullScreen) {
            topLayout.setVisibility(View.VISIBLE);
            fullScreenIcon.setImageResource(R.drawable.ic_fullscreen_exit);
        } else {

            topLayout.setVisibility(View.GONE);
            fullScreenIcon.setImageResource(R.drawable.ic_fullscreen);
        }

        // These lines use the event flag directly, which equals isFullScreen here, so the resize
        // button and top bar follow the same mode as the icon.
        resizeButton.setVisibility(event.fullScreen ? View.VISIBLE : View.GONE);
        topLayout.setVisibility(event.fullScreen ? View.VISIBLE : View.GONE);

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only a player set to play is paused; one that is already paused is left as it is.
        if (player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (player != null) {
            // Unlike onPause and onStop, there is no check here, so every resume starts playback
            // again, whatever playWhenReady was before the pause.
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

}

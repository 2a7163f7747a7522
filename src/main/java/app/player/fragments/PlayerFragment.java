package app.player.fragments;

import app.callbacks.a1_2;
import app.callbacks.n0_2;
import app.callbacks.o0_2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.h0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.b0_2;
import androidx.media3.exoplayer.dash.DashMediaSource$Factory;
import androidx.media3.exoplayer.hls.HlsMediaSource$Factory;
import androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory;

import b2.c0_2;
import b2.d0_2;
import b2.v_2;
import b2.w_2;
import b2.y_2;
import b2.z_2;

import com.altavel.www.R;
import com.altavel.www.utils.player.CustomPlayerView;
import com.vungle.ads.l_2;

import e2.x_2;

import f3.q_2;

import g2.n_2;
import g2.o_2;

import j2.e0_2;
import j2.g1_2;
import j2.z0_2;

import j3.m_2;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.SocketFactory;

import ko.s1_2;

import q2.p_2;

import v2.s_2;

import wa.d1;
import wa.i0_2;
import wa.k0_2;

/**
 * Plays streamUrl with custom controls, resize modes, a full-screen toggle and a battery
 * indicator. The player is built in onCreateView and released in onDestroy.
 */
public class PlayerFragment extends b0_2 {
    /**
     * Shared by every instance; the static block sets its policy once, when the class loads.
     */
    public static final CookieManager cookieManager = new CookieManager();
    public RelativeLayout topLayout;
    public Button retryButton;

    public f3.h_2 dataSourceFactory;
    public n_2 mediaSourceFactory;
    public g1_2 player;

    public String streamUrl,streamName,userAgent;
    public boolean userAgentOnOff;
    public ProgressBar progressBar;
    public ImageView fullScreenIcon;

    public boolean isFullScreen = false;

    public ImageView playIcon,resizeButton;

    public CustomPlayerView playerView;

    public h0_2 batteryReceiver ;

    static {
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the host that sent them.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * The framework recreates the fragment through this public no-argument constructor; state
     * comes from the arguments set by newInstance.
     */
    public PlayerFragment() {
    }

    /**
     * Values go into the argument Bundle so they survive recreation. userAgent is used only when
     * userAgentOnOff is true.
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
        ho.h0_2.w().h(this);

        // Without arguments the four fields keep their defaults. streamUrl is parsed below, so it
        // must be present.
        if (getArguments() != null) {
            streamUrl = getArguments().getString("streamUrl");
            streamName = getArguments().getString("streamName");
            userAgent = getArguments().getString("userAgent");
            userAgentOnOff = getArguments().getBoolean("userAgentOnOff", false);
        }
        topLayout = view.findViewById(R.id.rl_video_top);
        // isFullScreen is false on a new instance, so the top bar starts hidden. A kept instance
        // whose view is rebuilt reuses the last value set by getFullScreen.
        topLayout.setVisibility(isFullScreen ? View.VISIBLE : View.GONE);

        progressBar = view.findViewById(R.id.pb_player);
        fullScreenIcon = view.findViewById(R.id.img_full_scr);
        retryButton = view.findViewById(R.id.btn_try_again);

        playIcon = view.findViewById(R.id.iv_play);
        resizeButton = view.findViewById(R.id.exo_resize);
        // fitClickListener carries mode 0, so the first click switches to fill.
        resizeButton.setOnClickListener(fitClickListener);
        view.findViewById(R.id.iv_back_player).setOnClickListener(new PlayerControlListener(this, 0));
        TextView tvPlayerTitle = view.findViewById(R.id.tv_player_title);
        tvPlayerTitle.setText(streamName);

        // Initialize DataSource and MediaSource Factory
        FragmentActivity activity = requireActivity();
        f3.g_2 t = new f3.g_2(activity);
        dataSourceFactory = new f3.h_2((Context) t.d, (HashMap) t.f, t.c, (e2.q_2) t.g, t.b);
        // Runs before the cookie check below. It also installs its own CookieManager as the
        // process default.
        mediaSourceFactory = createDataSourceFactory(true);

        // Set default CookieHandler
        if (CookieHandler.getDefault() != cookieManager) {
            // At this point the default is the manager just set by createDataSourceFactory, so the
            // shared static manager replaces it.
            CookieHandler.setDefault(cookieManager);
        }

        j2.o_2 builder;
        // Initialize ExoPlayer
        m_2 m = new m_2();
        synchronized (m) {
            m.a = 64;
        }
        m.b();

        FragmentActivity activity1 = requireActivity();
        a1_2 renderersFactory = new a1_2(activity1);
        renderersFactory.c = 1;
        FragmentActivity activity2 = requireActivity();
        builder = new j2.o_2(activity2, renderersFactory);

        FragmentActivity activity3 = requireActivity();
        a3.k_2 sourceFactory = new a3.k_2(activity3);
        e2.a_2.l(!builder.t);
        builder.d = new n0_2(sourceFactory, 29);
        e2.a_2.l(!builder.t);
        builder.t = true;

        player = new g1_2(builder);

        // Setup Player View
        playerView = view.findViewById(R.id.exoPlayerView);
        playerView.setPlayer(player);

        playerView.setUseController(true);
        playerView.requestFocus();
        playerView.setBrightnessControl(new brightness.BrightnessControl(requireActivity()));



        // Prepare and Play Media
        Uri uri = Uri.parse(streamUrl);
        a3.a_2 mediaSource = createMediaSource(uri);
        player.d1();

        player.c.y1();
        player.c.q1(mediaSource);
        player.c.prepare();

        // Playback starts as soon as the source is ready, so the icon shows pause from the start.
        player.setPlayWhenReady(true);
        playIcon.setImageResource(R.drawable.ic_pause);

        // Handle Player Errors and Events

        player.B0(new PlayerEventListener(this));
        fullScreenIcon.setOnClickListener(new PlayerControlListener(this,1));
        retryButton.setOnClickListener(new PlayerControlListener(this,2));

        // Like the top bar, the resize button is shown only in full screen.
        resizeButton.setVisibility(isFullScreen ? View.VISIBLE : View.GONE);

        playIcon.setOnClickListener(new PlayerControlListener(this,3));

        ImageView ivBatteryInfo = view.findViewById(R.id.iv_battery_info);
        batteryReceiver = new h0_2(ivBatteryInfo,7);

        IntentFilter batteryLevelFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current level right after
        // registering. It is registered on the activity, so it must also be unregistered there.
        requireActivity().registerReceiver(batteryReceiver, batteryLevelFilter);


        view.findViewById(R.id.iv_media_info).setOnClickListener(new PlayerControlListener(this,4));


        return view;
    }

    /**
     * Field initializers run during construction, so these exist before onCreateView installs
     * fitClickListener.
     */
    public final ResizeModeClickListener fitClickListener = new ResizeModeClickListener(this, 0);
    public final ResizeModeClickListener fullScreenClickListener = new ResizeModeClickListener(this, 1);
    public final ResizeModeClickListener zoomClickListener = new ResizeModeClickListener(this, 2);


    /**
     * With useCache true, dataSourceFactory is the upstream; with false, the upstream is null.
     * Each call also replaces the process-wide default CookieHandler with a new manager.
     */
    public final n_2 createDataSourceFactory(boolean useCache) {
        f3.h_2 upstreamFactory = useCache ? dataSourceFactory : null;
        Context context = requireActivity();

        // Initialize the CookieManager
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);


        // setDefault is process-wide: every connection that consults the default handler now uses
        // this fresh, empty manager.
        CookieHandler.setDefault(cookieManager);

        o_2 params = new o_2();

        String string;
        // When userAgentOnOff is true, userAgent is used as given, even if null.
        if (userAgentOnOff) {
            string = userAgent;
        } else {
            // Default user agent built from the app version and the Android release
            Context appContext = requireActivity();
            // Kept if the package lookup throws.
            String versionName = "?";
            try {
                String packageName = appContext.getPackageName();
                versionName = appContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // keep "?" as the version
            }
            string = qc.e_2.k(com.google.android.material.datepicker.k_2.i("ExoPlayerDemo/", versionName, " (Linux;Android "),
                    Build.VERSION.RELEASE, ") AndroidXMedia3/1.4.0");
        }

        params.d = string;
        params.c = upstreamFactory;
        params.h = true;
        params.i = true;

        n_2 factory = new n_2(0);

        factory.b = context.getApplicationContext();
        factory.c = upstreamFactory;
        factory.d = params;

        return factory;
    }


    /**
     * Builds a DASH, SmoothStreaming, HLS, RTSP or generic source for uri, choosing by the content
     * type inferred from it.
     */
    public final a3.a_2 createMediaSource(Uri uri) {
        int extension = x_2.K(uri);

        wb.d_2 loadErrorHandlingPolicy = new wb.d_2(5);

        i0_2 tagMap = k0_2.c;
        d1 adsLoaderMap = d1.g;
        List streamKeys = Collections.emptyList();

        w_2 conditionProvider = new w_2();
        z_2 requestMetadata = z_2.a;

        y_2 pendingIntent = new y_2(
                uri,
                streamKeys,
                adsLoaderMap,
                -9223372036854775807L
        );

        v_2 adaptiveBitrateCallback = new v_2(loadErrorHandlingPolicy);

        b2.x_2 provider = new b2.x_2(conditionProvider);

        d0_2 mediaMetadata = d0_2.y;

        b2.b0_2 mediaItem = new b2.b0_2(
                "",
                adaptiveBitrateCallback,
                pendingIntent,
                provider,
                mediaMetadata,
                requestMetadata
        );

        o2.e_2 cmcdConfiguration = o2.e_2.a;

        List pendingKeys = pendingIntent.c;
        a3.a_2 mediaSource;

        // Pick the source type from the inferred content type
        switch (extension) {
            case 0: {
                a1_2 chunkSourceFactory = new a1_2(mediaSourceFactory);
                // Manifests use a factory built with useCache false, while chunks go through
                // mediaSourceFactory.
                n_2 manifestDataSourceFactory = createDataSourceFactory(false);
                DashMediaSource$Factory factory = new DashMediaSource$Factory(chunkSourceFactory, manifestDataSourceFactory);
                n2.e_2 manifestParser = new n2.e_2();
                q_2 parser = !pendingKeys.isEmpty() ? new i6.c_2(27, manifestParser, pendingKeys) : manifestParser;
                factory.a.a(mediaItem);
                long minLiveStartUs = factory.e;
                nm.c_2 compositeLoaderFactory = factory.b;
                nm.c_2 loadErrorPolicy = factory.c;
                long liveOffsetMs = factory.d;
                mediaSource = new m2.h_2(mediaItem, manifestDataSourceFactory, parser, chunkSourceFactory,
                        compositeLoaderFactory, cmcdConfiguration, loadErrorPolicy, liveOffsetMs, minLiveStartUs);
                break;
            }
            case 1: {
                c8.i_2 chunkSourceFactory = new c8.i_2(mediaSourceFactory);
                // As for DASH, manifests use a factory with a null upstream, and chunks use
                // mediaSourceFactory.
                n_2 manifestDataSourceFactory = createDataSourceFactory(false);
                SsMediaSource$Factory factory = new SsMediaSource$Factory(chunkSourceFactory, manifestDataSourceFactory);
                t6.a_2 manifestParser = new t6.a_2(23);
                q_2 parser = !pendingKeys.isEmpty() ? new i6.c_2(27, manifestParser, pendingKeys) : manifestParser;
                factory.b.a(mediaItem);
                long presentationDelayMs = factory.d;
                nm.c_2 compositeLoaderFactory = factory.a;
                nm.c_2 loadErrorPolicy = factory.c;
                mediaSource = new y2.c_2(mediaItem, manifestDataSourceFactory, parser, chunkSourceFactory,
                        compositeLoaderFactory, cmcdConfiguration, loadErrorPolicy, presentationDelayMs);
                break;
            }
            case 2: {
                // HLS fetches both playlists and segments through mediaSourceFactory.
                HlsMediaSource$Factory factory = new HlsMediaSource$Factory(mediaSourceFactory);
                p_2 playlistParserFactory = factory.c;
                p_2 parserFactory = !pendingKeys.isEmpty()
                        ? new i6.e_2(24, playlistParserFactory, pendingKeys) : playlistParserFactory;
                p2.c_2 extractorFactory = factory.b;
                factory.f.a(mediaItem);
                nm.c_2 loadErrorPolicy = factory.g;
                ip.c_2 hlsDataSourceFactory = factory.a;
                q2.c_2 playlistTracker = new q2.c_2(hlsDataSourceFactory, loadErrorPolicy, parserFactory);
                nm.c_2 compositeLoaderFactory = factory.e;
                long elapsedRealtimeOffset = factory.j_3;
                boolean chunklessPreparation = factory.h;
                int metadataType = factory.i;
                mediaSource = new p2.m_2(mediaItem, hlsDataSourceFactory, extractorFactory, compositeLoaderFactory,
                        cmcdConfiguration, loadErrorPolicy, playlistTracker, elapsedRealtimeOffset,
                        chunklessPreparation, metadataType);
                break;
            }
            case 3: {
                // RTSP uses neither data source factory and connects through the SocketFactory
                // taken from the factory.
                RtspMediaSource$Factory factory = new RtspMediaSource$Factory();
                s1_2 transportFactory = new s1_2(19);
                SocketFactory socketFactory = factory.a;
                mediaSource = new s_2(mediaItem, transportFactory, socketFactory);
                break;
            }
            // Every other content type ends up here and reads through mediaSourceFactory.
            default: {
                m_2 extractorsFactory = new m_2();
                n0_2 progressiveFactory = new n0_2(extractorsFactory, 0);
                nm.c_2 loadErrorPolicy = new nm.c_2(17);
                mediaSource = new o0_2(mediaItem, mediaSourceFactory, progressiveFactory, cmcdConfiguration, loadErrorPolicy);
                break;
            }
        }
        return mediaSource;



    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ho.h0_2.w().j(this);
        // player is assigned only in onCreateView, so it is null when no view was ever created.
        if (player != null) {
            player.setPlayWhenReady(false);
            player.f1();

            // Release the player and its internal resources
            g1_2 releasingPlayer = player;
            releasingPlayer.d1();
            e0_2 impl = releasingPlayer.c;
            StringBuilder logBuilder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(impl))).append(" [AndroidXMedia3/1.4.0] [")
                    .append(x_2.e).append("] [");
            String registeredModules;
            synchronized (c0_2.class) {
                registeredModules = c0_2.b;
            }
            e2.a_2.u("ExoPlayerImpl", logBuilder.append(registeredModules).append("]").toString());
            impl.y1();
            if (x_2.a < 21) {
                AudioTrack track = impl.S;
                if (track != null) {
                    track.release();
                    impl.S = null;
                }
            }
            impl.B.h();
            j2.c_2 audioFocusManager = impl.C;
            audioFocusManager.c = null;
            audioFocusManager.a();
            audioFocusManager.b(0);
            if (!impl.m.x()) {
                impl.n.e(10, new j2.n_2(2));
            }
            impl.n.d();
            impl.k.a.removeCallbacksAndMessages(null);
            f3.d_2 bandwidthMeter = impl.u;
            k2.e_2 analyticsCollector = impl.s;
            CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) ((f3.h_2) bandwidthMeter).b.c;
            // CopyOnWriteArrayList iterates over a snapshot, so removing entries inside the loop
            // neither throws nor skips any.
            for (f3.c_2 listener : (CopyOnWriteArrayList<f3.c_2>) listeners) {
                if (listener.b == analyticsCollector) {
                    listener.c = true;
                    listeners.remove(listener);
                }
            }
            z0_2 playbackInfo = impl.l0;
            if (playbackInfo.p) {
                impl.l0 = playbackInfo.a();
            }
            z0_2 idleInfo = impl.l0.g(1);
            impl.l0 = idleInfo;
            z0_2 resetInfo = idleInfo.b(idleInfo.b);
            impl.l0 = resetInfo;
            resetInfo.q = resetInfo.s;
            impl.l0.r = 0L;
            k2.e_2 collector = impl.s;
            e2.s_2 collectorHandler = collector.j;
            e2.a_2.m(collectorHandler);
            collectorHandler.c(new l_2(collector, 24));
            impl.j.a();
            impl.o1();
            Surface surface = impl.U;
            // The surface is released and its field nulled, so it is not released again.
            if (surface != null) {
                surface.release();
                impl.U = null;
            }
            impl.f0 = d2.c_2.b;
        }
        try {
            // requireActivity throws once the fragment is detached, and unregisterReceiver throws
            // for a receiver that is not registered. The catch keeps either failure from ending
            // onDestroy.
            if (batteryReceiver != null) {
                requireActivity().unregisterReceiver(batteryReceiver);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    @hs.j
    public void getFullScreen(events.FullScreenEvent event) {
        // Stored so that a later onCreateView for this instance starts with the same top bar and
        // resize button visibility.
        isFullScreen = event.fullScreen;

        // Update the views for the new mode
        if (isFullScreen) {
            topLayout.setVisibility(View.VISIBLE);
            fullScreenIcon.setImageResource(R.drawable.ic_fullscreen_exit);
        } else {

            topLayout.setVisibility(View.GONE);
            fullScreenIcon.setImageResource(R.drawable.ic_fullscreen);
        }

        // The resize button is shown only in full screen, matching onCreateView.
        resizeButton.setVisibility(event.fullScreen ? View.VISIBLE : View.GONE);
        topLayout.setVisibility(event.fullScreen ? View.VISIBLE : View.GONE);

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses only when playback was requested.
        if (player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (player != null) {
            // Always sets playWhenReady, so a stream the user paused starts again on resume.
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Same guard as onPause; once onPause has run, this does nothing.
        if (player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

}

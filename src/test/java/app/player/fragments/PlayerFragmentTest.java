package app.player.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.AspectRatioFrameLayout;

import com.altavel.www.R;
import com.altavel.www.activity.EmbeddedPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.TestBase;

@RunWith(RobolectricTestRunner.class)
public class PlayerFragmentTest extends TestBase {
    /**
     * Host of the fragment under test, set by play() or directly in a test.
     */
    FragmentActivity activity;

    /**
     * Adds the fragment with commitNow, so its view and player exist when this returns; the title
     * "Cup highlights" is what the first test reads back.
     */
    PlayerFragment play(String url) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PlayerFragment f = PlayerFragment.newInstance(url, "Cup highlights", "", false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    @Test
    public void sourceFollowsTheUrl() {
        PlayerFragment f = play("http://127.0.0.1:1/live/master.m3u8");
        assertEquals("Cup highlights", ((TextView) f.getView().findViewById(R.id.tv_player_title)).getText().toString());
        // createMediaSource chooses by address: .m3u8 gives HLS, .mpd DASH, .ism/Manifest Smooth
        // Streaming, the rtsp scheme RTSP, and a plain .mp4 falls through to progressive.
        assertTrue(f.createMediaSource(Uri.parse("http://127.0.0.1:1/live/master.m3u8")) instanceof HlsMediaSource);
        assertTrue(f.createMediaSource(Uri.parse("http://127.0.0.1:1/a/manifest.mpd")) instanceof DashMediaSource);
        assertTrue(f.createMediaSource(Uri.parse("http://127.0.0.1:1/a.ism/Manifest")) instanceof SsMediaSource);
        assertTrue(f.createMediaSource(Uri.parse("http://127.0.0.1:1/a.mp4")) instanceof ProgressiveMediaSource);
        assertTrue(f.createMediaSource(Uri.parse("rtsp://127.0.0.1:1/live")) instanceof RtspMediaSource);
        // playWhenReady is already on after the view is created, so playback starts without a tap.
        assertTrue(f.player.getPlayWhenReady());
    }

    @Test
    public void errorShowsRetryAndRetryPlaysAgain() throws Exception {
        PlayerFragment f = play("http://127.0.0.1:1/a.mp4");
        // The failed load arrives asynchronously as a player error, which shows the retry button;
        // the wait covers that delay.
        waitFor(() -> f.retryButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, f.retryButton.getVisibility());
        f.retryButton.performClick();
        // Retry hides the button, shows the progress bar and turns playback back on.
        assertEquals(View.GONE, f.retryButton.getVisibility());
        assertEquals(View.VISIBLE, f.progressBar.getVisibility());
        assertTrue(f.player.getPlayWhenReady());
    }

    @Test
    public void rtspSourceFailsIntoRetry() throws Exception {
        PlayerFragment f = play("rtsp://127.0.0.1:1/live");
        Throwable[] error = {null};
        // The listener records the cause of the next error, so the test can check the failure came
        // from the RTSP layer.
        f.player.addListener(new androidx.media3.common.Player.Listener() {
            @Override
            public void onPlayerError(androidx.media3.common.PlaybackException e) {
                error[0] = e.getCause();
            }
        });
        waitFor(() -> f.retryButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, f.retryButton.getVisibility());
        assertTrue(error[0].getMessage().contains("RTSP"));
    }

    @Test
    public void controlsActOnThePlayer() {
        PlayerFragment f = play("http://127.0.0.1:1/a.mp4");
        // The play icon toggles; a first click on a playing player pauses it.
        f.playIcon.performClick();
        assertFalse(f.player.getPlayWhenReady());
        f.fullScreenIcon.performClick();
        assertTrue(f.isFullScreen);
        assertEquals(View.VISIBLE, f.topLayout.getVisibility());
        assertEquals(View.VISIBLE, f.resizeButton.getVisibility());
        // Fullscreen shows the resize button, and one click on it switches the view to
        // RESIZE_MODE_FILL.
        f.resizeButton.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, f.playerView.getResizeMode());
        // Back first leaves fullscreen and hides the top bar; only the second back finishes the
        // host activity.
        f.getView().findViewById(R.id.iv_back_player).performClick();
        assertFalse(f.isFullScreen);
        assertEquals(View.GONE, f.topLayout.getVisibility());
        f.getView().findViewById(R.id.iv_back_player).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void readyWhilePausedShowsPlay() {
        PlayerFragment f = play("http://127.0.0.1:1/a.mp4");
        f.playIcon.performClick();
        // A READY state with playWhenReady off must show the play icon, since the player is paused
        // rather than playing.
        new PlayerEventListener(f).onPlayerStateChanged(f.player.getPlayWhenReady(), Player.STATE_READY);
        assertEquals(R.drawable.ic_play, shadowOf(f.playIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aRebuiltViewReleasesTheOldPlayerAndReceiver() {
        PlayerFragment f = play("http://127.0.0.1:1/a.mp4");
        ExoPlayer first = f.player;
        // Detach then attach destroys and recreates the fragment's view; the old player must be
        // released and exactly one BatteryReceiver stay registered, not one per view.
        activity.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        assertTrue(first.isReleased());
        assertEquals(1, shadowOf(activity.getApplication()).getRegisteredReceivers().stream()
                .filter(w -> w.broadcastReceiver instanceof BatteryReceiver).count());
    }

    @Test
    public void coverOpensTheEmbeddedPlayer() {
        picasso();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EmbeddedImageFragment f = EmbeddedImageFragment.newInstance("http://127.0.0.1:1/embed", "http://127.0.0.1:1/c.jpg", true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // Tapping the play overlay starts EmbeddedPlayerActivity, whose WebView loads its data
        // with the embed address as base URL.
        f.getView().findViewById(R.id.imagePlay).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmbeddedPlayerActivity.class.getName(), intent.getComponent().getClassName());
        EmbeddedPlayerActivity player = Robolectric.buildActivity(EmbeddedPlayerActivity.class, intent).setup().get();
        assertEquals("http://127.0.0.1:1/embed", shadowOf(player.webView).getLastLoadDataWithBaseURL().baseUrl);
    }
}

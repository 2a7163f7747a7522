package app.player.fragments;

import android.view.View;
import android.widget.Toast;

import androidx.media3.common.Metadata;

import b2.a1_2;
import b2.b0_2;
import b2.d0_2;
import b2.g0_2;
import b2.h0_2;
import b2.i0_2;
import b2.j0_2;
import b2.k0_2;
import b2.l0_2;
import b2.m0;
import b2.q0_2;
import b2.v0_2;
import b2.x0_2;

import com.altavel.www.R;

import java.util.List;

/**
 * Updates the fragment's views from player callbacks. Only errors, the playing state and the state
 * change below touch the views; every other callback is empty.
 */
public final class PlayerEventListener implements k0_2 {
    public final PlayerFragment fragment;

    public PlayerEventListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlayerError(g0_2 error) {
        fragment.player.f1();
        // The retry button is shown and the spinner hidden, so after a failure the user still has
        // a way to restart.
        fragment.retryButton.setVisibility(View.VISIBLE);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.playIcon.setImageResource(R.drawable.ic_play);
        // requireContext throws IllegalStateException once the fragment is detached, so an error
        // arriving after that fails here.
        Toast.makeText(fragment.requireContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public void onPlayerErrorChanged(g0_2 error) {
    }

    @Override
    public void onAvailableCommandsChanged(i0_2 availableCommands) {
    }

    @Override
    public void onCues(d2.c_2 cueGroup) {
    }

    @Override
    public void onEvents(m0 player, j0_2 events) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // isPlaying is false while paused or buffering, so the screen stays on only during actual
        // playback.
        fragment.playerView.setKeepScreenOn(isPlaying);
    }

    @Override
    public void onMediaMetadataChanged(d0_2 mediaMetadata) {
    }

    @Override
    public void onMetadata(Metadata metadata) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(h0_2 playbackParameters) {
    }

    /**
     * Ready sets the pause icon even when playWhenReady is false. Any other state only hides the
     * spinner and leaves the icon as it is.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // 3 = ready, 2 = buffering
        if (playbackState == 3) {
            fragment.playIcon.setImageResource(R.drawable.ic_pause);
            fragment.progressBar.setVisibility(View.GONE);

        } else if (playbackState == 2) {
            fragment.progressBar.setVisibility(View.VISIBLE);

        } else {
            fragment.progressBar.setVisibility(View.GONE);

        }
    }



    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }
    @Override
    public void onCues(List cues) {
    }
    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onMediaItemTransition(b0_2 mediaItem, int reason) {
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
    }

    @Override
    public void onPositionDiscontinuity(l0_2 oldPosition, l0_2 newPosition, int reason) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public void onTimelineChanged(q0_2 timeline, int reason) {
    }

    @Override
    public void onTrackSelectionParametersChanged(v0_2 parameters) {
    }

    @Override
    public void onTracksChanged(x0_2 tracks) {
    }

    @Override
    public void onVideoSizeChanged(a1_2 videoSize) {
    }

    @Override
    public void onVolumeChanged(float volume) {
    }
}

package app.player.fragments;

import android.view.View;
import android.widget.Toast;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.altavel.www.R;

/**
 * Updates the fragment's views from player callbacks. Only errors, the playing state and the state
 * change below touch the views; the other callbacks keep their defaults.
 */
public final class PlayerEventListener implements Player.Listener {
    public final PlayerFragment fragment;

    public PlayerEventListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        fragment.player.stop();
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
    public void onIsPlayingChanged(boolean isPlaying) {
        // isPlaying is false while paused or buffering, so the screen stays on only during actual
        // playback.
        fragment.playerView.setKeepScreenOn(isPlaying);
    }





    /**
     * Ready sets the pause icon while playWhenReady is true and the play icon while it is false. Any
     * other state only hides the spinner and leaves the icon as it is.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_READY) {
            fragment.playIcon.setImageResource(playWhenReady ? R.drawable.ic_pause : R.drawable.ic_play);
            fragment.progressBar.setVisibility(View.GONE);

        } else if (playbackState == Player.STATE_BUFFERING) {
            fragment.progressBar.setVisibility(View.VISIBLE);

        } else {
            fragment.progressBar.setVisibility(View.GONE);

        }
    }














}

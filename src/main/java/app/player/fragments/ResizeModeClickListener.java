/*
 * Cycles the player view's resize mode on each click of the resize button. Each listener applies
 * one mode, shows the controller and a short message, then installs the fragment's listener for
 * the next mode. Starting from fitClickListener, clicks go fill, zoom, fit and round again.
 */
package app.player.fragments;

import android.view.View;

import androidx.media3.ui.AspectRatioFrameLayout;

import utils.DeviceUtils;

// Switches the player's resize mode and hands the button on to the next mode's listener
 public final class ResizeModeClickListener implements View.OnClickListener {
    /**
     * 0 applies fill, 1 applies zoom, and any other value applies fit.
     */
    public final int resizeMode;
    public final PlayerFragment fragment;

    public ResizeModeClickListener(PlayerFragment fragment, int resizeMode) {
        this.resizeMode = resizeMode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (resizeMode) {
            case 0: // Fill mode
                fragment.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                fragment.playerView.showController();
                DeviceUtils.showMessage(fragment.playerView, "Full Scree");
                // Swapping listeners carries the position in the cycle, so no listener holds
                // changing state.
                fragment.resizeButton.setOnClickListener(fragment.fullScreenClickListener);
                break;

            case 1: // Zoom mode
                fragment.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                fragment.playerView.showController();
                DeviceUtils.showMessage(fragment.playerView, "Zoom");
                fragment.resizeButton.setOnClickListener(fragment.zoomClickListener);
                break;

            default: // Fit mode
                fragment.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                fragment.playerView.showController();
                DeviceUtils.showMessage(fragment.playerView, "Fit");
                fragment.resizeButton.setOnClickListener(fragment.fitClickListener);
                break;
        }

    }
}

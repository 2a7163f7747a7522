package com.altavel.www.utils.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.media3.ui.PlayerView;

import brightness.BrightnessControl;

/** The player's view: a media3 PlayerView that also holds the screen brightness control. */
public class CustomPlayerView extends PlayerView {
    /**
     * This stays null until setBrightnessControl is called; the constructor never sets it.
     */
    public BrightnessControl brightnessControl;

    /**
     * Layout inflation calls this two-argument constructor when the view is declared in XML.
     */
    public CustomPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrightnessControl(BrightnessControl brightnessControl) {
        this.brightnessControl = brightnessControl;
    }
}

/*
 * Shows a cover image with an optional play button. Taps on the button go to a PlayerClickListener
 * of kind 1 that holds this fragment, which also carries streamUrl for it.
 */
package app.player.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.altavel.www.R;

/**
 * Cover of a YouTube video: its play button opens the embed link ("streamUrl") in
 * EmbeddedYoutubePlayerActivity.
 */
public class YoutubePlayerFragment extends Fragment {
    public String streamUrl;
    public boolean isPlayVisible;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_embedded_image, container, false);
        // Without arguments, streamUrl stays null and isPlayVisible stays false, so the play
        // button is hidden.
        if (getArguments() != null) {
            streamUrl = getArguments().getString("streamUrl");
            isPlayVisible = getArguments().getBoolean("isPlayVisible");
        }
        ImageView playIcon = view.findViewById(R.id.imagePlay);
        playIcon.setVisibility(isPlayVisible ? View.VISIBLE : View.GONE);
        playIcon.setOnClickListener(new PlayerClickListener(this, 1));
        return view;
    }
}

/*
 * Shows a stream's cover image with an optional play button. newInstance packs the stream URL,
 * image URL and play flag into the arguments, and onCreateView copies them into public fields. The
 * play button's PlayerClickListener of kind 0 later reads streamUrl back from this fragment to
 * start the player.
 */
package app.player.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.altavel.www.R;
import com.squareup.picasso.Picasso;

public class EmbeddedImageFragment extends Fragment {

    /**
     * These fields are filled only in onCreateView, and only when arguments exist; until then they
     * stay null.
     */
    public String streamUrl, imageCover;
    public boolean playVisible;

    public static EmbeddedImageFragment newInstance(String streamUrl, String image, boolean playVisible) {
        EmbeddedImageFragment fragment = new EmbeddedImageFragment();
        Bundle args = new Bundle();
        args.putString("streamUrl", streamUrl);
        args.putString("imageCover", image);
        args.putBoolean("isPlayVisible", playVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fraView = inflater.inflate(R.layout.fragment_embedded_image, container, false);

        if (getArguments() != null) {
            streamUrl = getArguments().getString("streamUrl");
            imageCover = getArguments().getString("imageCover");
            playVisible = getArguments().getBoolean("isPlayVisible");
        }

        ImageView imageView = fraView.findViewById(R.id.imageCover);
        ImageView imageViewPlay = fraView.findViewById(R.id.imagePlay);
        // The button is hidden unless the flag was true; without arguments playVisible keeps its
        // default false, so the button is gone.
        imageViewPlay.setVisibility(!playVisible ? View.GONE : View.VISIBLE);

        Picasso.get().load(imageCover).into(imageView);
        imageViewPlay.setOnClickListener(new PlayerClickListener(this, 0));

        return fraView;
    }
}

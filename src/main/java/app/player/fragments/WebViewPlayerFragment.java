/*
 * Shows a cover image with a play icon, like WebLinkFragment but without the external value, and
 * hands play clicks to a PlayerClickListener with code 3. The arguments from newInstance are read
 * back in onCreateView before the view is built.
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

public class WebViewPlayerFragment extends Fragment {
    public String streamUrl,imageCover;
    public boolean isPlayVisible;

    public WebViewPlayerFragment() {
    }

    public static WebViewPlayerFragment newInstance(String streamUrl,String imageCover) {
        WebViewPlayerFragment fragment = new WebViewPlayerFragment();
        Bundle args = new Bundle();
        args.putString("streamUrl", streamUrl);
        args.putString("imageCover", imageCover);
        // Fixed to true, so instances from newInstance always show the play icon. With no
        // arguments the field stays false and the icon is hidden.
        args.putBoolean("isPlayVisible", true);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_embedded_image, container, false);

        if (getArguments() != null) {
            streamUrl = getArguments().getString("streamUrl");
            imageCover = getArguments().getString("imageCover");
            isPlayVisible = getArguments().getBoolean("isPlayVisible");
        }
        ImageView coverImage = view.findViewById(R.id.imageCover);
        ImageView playIcon = view.findViewById(R.id.imagePlay);
        playIcon.setVisibility(isPlayVisible ? View.VISIBLE : View.GONE);

        // The image loads asynchronously; the view stays empty until it arrives.
        Picasso.get().load(imageCover).into(coverImage);

        playIcon.setOnClickListener(new PlayerClickListener(this,3));



        return view;
    }


}

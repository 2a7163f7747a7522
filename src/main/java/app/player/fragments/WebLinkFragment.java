/*
 * Shows a cover image with a play icon and hands play clicks to a PlayerClickListener with code 2.
 * newInstance stores the URL, the cover and the external value as arguments, and onCreateView
 * reads them back before it builds the view.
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

public class WebLinkFragment extends Fragment {
    public String streamUrl,imageCover,external;
    public boolean isPlayVisible;

    public WebLinkFragment() {
    }

    public static WebLinkFragment newInstance(String streamUrl,String imageCover,String external) {
        WebLinkFragment fragment = new WebLinkFragment();
        Bundle args = new Bundle();
        args.putString("streamUrl", streamUrl);
        args.putString("imageCover", imageCover);
        // Always true from newInstance, so every instance built that way shows the play icon. A
        // fragment without arguments keeps false and hides it.
        args.putBoolean("isPlayVisible", true);
        args.putString("external", external);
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
            external = getArguments().getString("external");
        }
        ImageView coverImage = view.findViewById(R.id.imageCover);
        ImageView playIcon = view.findViewById(R.id.imagePlay);
        playIcon.setVisibility(isPlayVisible ? View.VISIBLE : View.GONE);

        // Picasso loads the cover asynchronously and fills the view when the image arrives.
        Picasso.get().load(imageCover).into(coverImage);

        playIcon.setOnClickListener(new PlayerClickListener(this,2));

        return view;

    }


}

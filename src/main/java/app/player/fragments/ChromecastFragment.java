/*
 * Supplies the casting screen by inflating one fixed layout; it has no arguments or state.
 */
package app.player.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.altavel.www.R;

public class ChromecastFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View fraView = inflater.inflate(R.layout.fragment_chromecast_screen, container, false);
        return fraView;
    }
}

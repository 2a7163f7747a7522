/*
 * Handles clicks on the player fragments' play controls by launching whatever shows the stream.
 * The kind given at construction decides which fragment class the stored Fragment is cast to, and
 * so how its public streamUrl is used. Kinds 0 and 1 and the default case start an in-app player
 * activity with the URL as the streamUrl extra. Kind 2 hands the URL to the browser, to a specific
 * external player package or to a system chooser. Each branch shows a stream-not-found toast
 * instead when the URL is empty.
 */
package app.player.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.altavel.www.R;
import com.altavel.www.activity.EmbeddedPlayerActivity;
import com.altavel.www.activity.EmbeddedWebViewPlayerActivity;
import com.altavel.www.activity.EmbeddedYoutubePlayerActivity;

import androidx.core.content.ContextCompat;

public final class PlayerClickListener implements View.OnClickListener {
    /**
     * The kind selects the cast in onClick, so it must agree with the fragment's real class or the
     * cast throws ClassCastException.
     */
    public final int kind;
    public final Fragment fragment;

    public PlayerClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: // EmbeddedImageFragment
                EmbeddedImageFragment imageFragment = (EmbeddedImageFragment) fragment;
                if (!imageFragment.streamUrl.isEmpty()) {
                    Intent intent = new Intent(imageFragment.getActivity(), EmbeddedPlayerActivity.class);
                    intent.putExtra("streamUrl", imageFragment.streamUrl);
                    imageFragment.startActivity(intent);

                } else {
                    Toast.makeText(imageFragment.getActivity(), imageFragment.getString(R.string.stream_not_found), Toast.LENGTH_SHORT).show();
                }
                break;

            case 1: // YoutubePlayerFragment
                YoutubePlayerFragment youtubeFragment = (YoutubePlayerFragment) fragment;
                if (!youtubeFragment.streamUrl.isEmpty()) {
                    Intent intent = new Intent(youtubeFragment.getActivity(), EmbeddedYoutubePlayerActivity.class);
                    intent.putExtra("streamUrl", youtubeFragment.streamUrl);
                    youtubeFragment.startActivity(intent);

                } else {
                    Toast.makeText(youtubeFragment.getActivity(), youtubeFragment.getString(R.string.stream_not_found), Toast.LENGTH_SHORT).show();
                }
                break;

            case 2: // WebLinkFragment
                WebLinkFragment webLinkFragment = (WebLinkFragment) fragment;
                if (!webLinkFragment.streamUrl.isEmpty()) {
                    // The external value picks the route: "browser" opens the URL with
                    // ACTION_VIEW, "hls_player" targets one player package, and any other value
                    // falls through to a chooser.
                    if (webLinkFragment.external.equals("browser")){
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webLinkFragment.streamUrl));
                        ContextCompat.startActivity(webLinkFragment.requireContext(), browserIntent, null);

                    }else if (webLinkFragment.external.equals("hls_player")) {
                        // startActivity throws ActivityNotFoundException when nothing in that
                        // package accepts the intent; the catch then opens the package's store
                        // listing instead.
                        try {
                            Intent intent = new Intent(Intent.ACTION_SEARCH);
                            intent.setPackage("com.online.player");
                            intent.putExtra("video_title", "");
                            intent.putExtra("video_url", webLinkFragment.streamUrl);
                            intent.putExtra("video_agent", "");
                            intent.putExtra("video_type", "normal");
                            intent.setType("text/plain");
                            // NEW_TASK starts the external player in its own task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            webLinkFragment.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            webLinkFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.online.player")));
                        }

                    } else {
                        Intent inta = new Intent(Intent.ACTION_VIEW);
                        inta.setDataAndType(Uri.parse(webLinkFragment.streamUrl), "video/*");
                        webLinkFragment.startActivity(Intent.createChooser(inta, "live"));
                    }


                } else {
                    Toast.makeText(webLinkFragment.getActivity(), webLinkFragment.getString(R.string.stream_not_found), Toast.LENGTH_SHORT).show();
                }
                break;

            default: // WebViewPlayerFragment
                WebViewPlayerFragment webViewFragment = (WebViewPlayerFragment) fragment;
                if (!webViewFragment.streamUrl.isEmpty()) {
                    Intent intent = new Intent(webViewFragment.getActivity(), EmbeddedWebViewPlayerActivity.class);
                    intent.putExtra("streamUrl", webViewFragment.streamUrl);
                    webViewFragment.startActivity(intent);
                } else {
                    Toast.makeText(webViewFragment.getActivity(), webViewFragment.getString(R.string.stream_not_found), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}

package utils;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/** Device helpers of the player screens. */
public final class DeviceUtils {
    public static void showMessage(View view, String message) {
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** A YouTube watch or short link as its embed link (other links unchanged). */
    public static String embedUrl(String url) {
        Uri uri = Uri.parse(url);
        String id = uri.getQueryParameter("v");
        if (id == null && "youtu.be".equals(uri.getHost())) id = uri.getLastPathSegment();
        return id == null ? url : "https://www.youtube.com/embed/" + id;
    }
}

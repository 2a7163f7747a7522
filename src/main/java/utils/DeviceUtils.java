package utils;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Device helpers: tablet check for the list layouts, messages and embed links for the player, picked media for uploads. */
public final class DeviceUtils {
    private DeviceUtils() {}

    /** A large or bigger screen counts as a tablet. */
    public static boolean isTablet(Context context) {
        // The mask keeps only the size bits, so SIZE_LARGE (3) and SIZE_XLARGE (4) pass while
        // SIZE_NORMAL (2) does not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static void showMessage(View view, String message) {
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** A YouTube watch or short link as its embed link (other links unchanged). */
    public static String embedUrl(String url) {
        Uri uri = Uri.parse(url);
        String id = uri.getQueryParameter("v");
        // youtu.be/abc has no v, so its last path segment abc is the id; other hosts without v are
        // returned as given.
        if (id == null && "youtu.be".equals(uri.getHost())) id = uri.getLastPathSegment();
        return id == null ? url : "https://www.youtube.com/embed/" + id;
    }

    /** A file path for uri: the path of a file uri, else a copy of the content in the cache folder ("" when it cannot be read). */
    public static String getRealPathFromUri(Uri uri, Context context) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        // The current millis make the name, so picks in different milliseconds get separate files;
        // the .jpg suffix is used whatever the content.
        File out = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream o = new FileOutputStream(out)) {
            in.transferTo(o);
            return out.getPath();
        } catch (IOException | NullPointerException e) {
            return "";
        }
    }
}

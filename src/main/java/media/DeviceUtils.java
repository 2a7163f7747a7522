package media;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Picked media as a file the upload tasks can send. */
public final class DeviceUtils {
    private DeviceUtils() {}

    /** A file path for uri: the path of a file uri, else a copy of the content in the cache folder ("" when it cannot be read). */
    public static String getRealPathFromUri(Uri uri, Context context) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        File out = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream o = new FileOutputStream(out)) {
            in.transferTo(o);
            return out.getPath();
        } catch (IOException | NullPointerException e) {
            return "";
        }
    }
}

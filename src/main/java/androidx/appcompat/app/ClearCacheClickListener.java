/*
 * Empties the settings screen's cache folders behind a progress dialog, then refreshes the
 * displayed size. clear walks each folder depth-first, emptying a subfolder before deleting it,
 * since File.delete cannot remove a non-empty directory.
 */
package androidx.appcompat.app;

import android.view.View;

import com.altavel.www.activity.SettingActivity;

import java.io.File;

/** App click kinds: 6 clears the settings screen's cache (cache and external cache folders) and shows the new size. */
public final class ClearCacheClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClearCacheClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        SettingActivity activity = (SettingActivity) target;
        activity.progressDialog.show();
        clear(activity.getCacheDir());
        clear(activity.getExternalCacheDir());
        activity.showCacheSize();
        activity.progressDialog.dismiss();
    }

    private static void clear(File dir) {
        // A null folder, such as no external cache, or an unreadable listing returns without
        // deleting anything.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) clear(f);
            f.delete();
        }
    }
}

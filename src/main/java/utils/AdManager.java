package utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import asynctask.LoadConfigTask;

/** Keeps the app's last settings answer (ad network, ad ids and switches), so that a start without network still has them. */
public class AdManager {
    public final SharedPreferences prefs;

    public AdManager(Context context) {
        // A private preferences file of its own; prepare clears every key in it, not only
        // "config".
        prefs = context.getSharedPreferences("app_cache", Context.MODE_PRIVATE);
    }

    /** Drops the kept settings before a fresh load. */
    public void prepare() {
        prefs.edit().clear().apply();
    }

    /** Keeps the settings that LoadConfigTask has just read. */
    public void onLoaded() {
        // Stores whatever lastConfig holds now, so it has to run after LoadConfigTask has read an
        // answer.
        prefs.edit().putString("config", LoadConfigTask.lastConfig).apply();
    }

    public void loadCachedData() throws JSONException {
        // Nothing is applied when no config was kept, as on a first start or after prepare; text
        // that is not JSON throws to the caller.
        String config = prefs.getString("config", null);
        if (config != null) {
            LoadConfigTask.apply(new JSONObject(config));
        }
    }

    /** Writes what is still pending before the screen goes. */
    public void close() {
        prefs.edit().commit();
    }
}

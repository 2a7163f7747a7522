package session;

import android.content.Context;
import android.content.SharedPreferences;

import api.ApiClient;
import crypto.SecureStringHelper;

/** The session store: login state, the signed-in user's details (stored encoded), remember-me and credits. */
public class ActivityHelper {
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;
    public final SecureStringHelper secureStringHelper = new SecureStringHelper();

    public ActivityHelper(Context context) {
        sharedPreferences = context.getSharedPreferences("app_session", Context.MODE_PRIVATE);
        // One editor is kept and reused for every write.
        editor = sharedPreferences.edit();
    }

    public boolean isLoggedIn() {
        return sharedPreferences.getBoolean("islogged", false);
    }

    public String getUserId() {
        return get("id");
    }

    public String getEmail() {
        return get("email");
    }

    /** A stored encoded value, decoded ("" when absent). */
    public String get(String key) {
        // Every stored value is encoded, so reads must go through decrypt rather than raw
        // getString.
        return secureStringHelper.decrypt(sharedPreferences.getString(key, ""));
    }

    /** Stores the user's details; the password is kept only with remember-me. Login state is set by the caller ("islogged"). */
    public void setLoginDetails(String id, String name, String phone, String email, String address, String image,
            String authId, Boolean remember, String password, String loginType) {
        // The phone is stored under "mobile" and the image under "profile".
        String[] keys = {"id", "name", "mobile", "email", "address", "profile", "auth", "loginType"};
        String[] values = {id, name, phone, email, address, image, authId, loginType};
        for (int i = 0; i < keys.length; i++) editor.putString(keys[i], secureStringHelper.encrypt(values[i]));
        editor.putBoolean("rem", remember);
        // Without remember-me the password is overwritten, so an earlier stored one does not
        // survive.
        editor.putString("pass", secureStringHelper.encrypt(remember ? password : ""));
        editor.apply();
    }

    /** Ends the session; remember-me email and password stay. */
    public void logout() {
        // Only the id is cleared. The other details and the remember-me values remain.
        editor.putBoolean("islogged", false).putBoolean("autologin", false).putString("id", "").apply();
    }

    /** Credits the user holds for locked items. */
    public int getSelectedCount() {
        // Starts at 0 when no credit was ever stored.
        return sharedPreferences.getInt("credit", 0);
    }

    /** Spends one credit, which lets the locked item it is spent on through (ApiClient.unlocked). */
    public void resetSelection() {
        // The new count is written before the flag is set, and callers read ApiClient.unlocked to
        // let the item through.
        editor.putInt("credit", getSelectedCount() - 1).apply();
        ApiClient.unlocked = true;
    }
}

package qc;

import android.os.Bundle;

/** A Bundle of one string extra (ad request extras). */
public final class BundleHelper {
    private BundleHelper() {}

    /**
     * Each call makes a new Bundle holding only this one key.
     */
    public static Bundle create(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}

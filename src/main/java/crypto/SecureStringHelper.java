package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Encodes and decodes the values the app stores in its own preferences (Base64 of the UTF-8 bytes). */
public final class SecureStringHelper {

    public String encrypt(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Gives "" for an empty stored value. */
    public String decrypt(String value) {
        // Throws IllegalArgumentException for input that isn't valid Base64; flags match encrypt
        // so round-trips are exact.
        return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}

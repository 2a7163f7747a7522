package compat;

import androidx.core.content.ContextCompat;

/** ContextCompat under the name the app calls it by (colours, drawables, permissions, starting activities). */
public class ColorCompat extends ContextCompat {
    protected ColorCompat() {}
}

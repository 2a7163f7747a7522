// Stand-in for the Cast framework (not served here): the cast button's introduction, never shown.
package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.view.MenuItem;

public class IntroductoryOverlay {
    public void show() {
    }

    public static class Builder {
        public Builder(Activity activity, MenuItem menuItem) {
        }

        public Builder setTitleText(int resId) {
            return this;
        }

        public Builder setSingleTime() {
            return this;
        }

        public IntroductoryOverlay build() {
            return new IntroductoryOverlay();
        }
    }
}

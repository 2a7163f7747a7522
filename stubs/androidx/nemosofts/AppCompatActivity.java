// Replacement for androidx.nemosofts (the app's UI library, not served here): an activity whose g() names its layout.
package androidx.nemosofts;

import android.os.Bundle;

public abstract class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
    /** The layout id, set as the content view before the subclass's onCreate code runs. */
    public abstract int g();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(g());
    }
}

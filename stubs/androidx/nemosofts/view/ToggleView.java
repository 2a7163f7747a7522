// Replacement for androidx.nemosofts (the app's UI library, not served here): a tab label that is active (selected) or not, with a badge text.
package androidx.nemosofts.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ToggleView extends AppCompatTextView {
    private String badgeText;

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isActive() {
        return isSelected();
    }

    public void activate() {
        setSelected(true);
    }

    public void deactivate() {
        setSelected(false);
    }

    public void setBadgeText(String text) {
        badgeText = text;
    }
}

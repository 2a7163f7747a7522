// Replacement for androidx.nemosofts (the app's UI library, not served here): a tab label that is active (selected) or not, with a badge text;
// the layout's app:toggle_active starts it active.
package androidx.nemosofts.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.altavel.www.R;

public class ToggleView extends AppCompatTextView {
    private String badgeText;

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToggleView);
        setSelected(a.getBoolean(R.styleable.ToggleView_toggle_active, false));
        a.recycle();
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

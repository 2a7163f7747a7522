package j2;

import android.app.Activity;

import app.ui.DialogCallback;
import com.facebook.ads.a_2;

/** Kind 20: the forgot-password answer dialog; either button closes the screen that asked (a_2's target). */
public final class DialogClickAction implements DialogCallback {
    public final a_2 handler;
    public final int kind;

    public DialogClickAction(a_2 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onDialogResult(int button) {
        ((Activity) handler.c).finish();
    }
}

package j2;

import android.app.Activity;

import app.ui.DialogCallback;
import com.facebook.ads.RequestCallback;

/** Kind 20: the forgot-password answer dialog; either button closes the screen that asked (RequestCallback's target). */
public final class DialogClickAction implements DialogCallback {
    public final RequestCallback handler;
    public final int kind;

    public DialogClickAction(RequestCallback handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    /**
     * The button is ignored: every result finishes handler.target, which must be an Activity.
     */
    @Override
    public void onDialogResult(int button) {
        ((Activity) handler.target).finish();
    }
}

package app.ui;

import android.view.View;

import actions.ActionHandler;

/** A dialog button (0 close, 1 no, 2 yes) handed to its ActionHandler. */
public final class DialogClickListener implements View.OnClickListener {
    public final ActionHandler handler;
    public final int button;

    public DialogClickListener(ActionHandler handler, int button) {
        this.handler = handler;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // Does not dismiss the dialog here; closing it, if wanted, is left to the handler.
        handler.onButton(button);
    }
}

/*
 * Dialog button listener that only reads SuggestionActivity.initState into a local; it neither
 * dismisses the dialog nor changes any state.
 */
package app.callbacks2;

import android.content.DialogInterface;

import com.altavel.www.activity.SuggestionActivity;

public final class BillingDismissListener implements DialogInterface.OnClickListener {

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int state = SuggestionActivity.initState;
    }
}

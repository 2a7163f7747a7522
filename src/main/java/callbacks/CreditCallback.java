package callbacks;

import app.core.TaggedHolder;
import app.notification.ContextTypeHolder;
import session.ActivityHelper;

/**
 * What a rewarded ad earns for a locked item: the reward's amount is added to the user's credits, and the holder's
 * locked-item step runs again, which spends one credit and opens the item. Kinds 11 and 13: ContextTypeHolder's
 * collection and live search lists; 29: TaggedHolder's live row of the home page.
 */
public final class CreditCallback {
    public final Object holder;
    public final int kind;

    public CreditCallback(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    public void onRewarded(ActivityHelper credits, int position, int amount) {
        // Worked example: 0 credits plus a reward of 1 gives 1, which the re-run step then spends.
        // apply() updates the in-memory value at once, so that step already sees the new count.
        credits.editor.putInt("credit", credits.getSelectedCount() + amount).apply();
        // Kind 29 goes to TaggedHolder; every other kind is treated as a ContextTypeHolder.
        if (kind == 29) {
            ((TaggedHolder) holder).onLockedItemClick(position);
        } else {
            ((ContextTypeHolder) holder).onPositionSelected(position);
        }
    }
}

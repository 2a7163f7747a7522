/*
 * Click listener for one ChoiceListAdapter row that reports its stored position to the adapter's
 * host, cast to PositionClickHandler. Type 0 and every other type value make the same call.
 */
package adapter;

import android.view.View;

import listener.PositionClickHandler;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final int position;
    public final ChoiceListAdapter host;

    public ItemClickListener(ChoiceListAdapter choiceListAdapter, int position, int type) {
        this.type = type;
        this.host = choiceListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch(this.type) {
            case 0: {
                ((PositionClickHandler)this.host.host).onPositionClicked(this.position);
                return;
            }
            default: {
                ((PositionClickHandler)this.host.host).onPositionClicked(this.position);
            }
        }
    }
}

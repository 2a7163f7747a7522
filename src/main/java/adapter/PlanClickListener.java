package adapter;

import android.view.View;

/** A plan row (0) or its radio button (1): selects the plan at position. */
public final class PlanClickListener implements View.OnClickListener {
    public final ChoiceListAdapter adapter;
    public final int position;
    public final int kind;

    public PlanClickListener(ChoiceListAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Kind is not read, so the row and its radio button select in the same way. Every row is
        // then redrawn.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}

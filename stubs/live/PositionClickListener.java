// Stand-in for a media3-ui internal click lambda of the sub-settings list (renamed internal): marks the row selected.
package live;

import android.view.View;

import adapter.ChoiceListAdapter;

public class PositionClickListener implements View.OnClickListener {
    private final ChoiceListAdapter adapter;
    private final int position;

    public PositionClickListener(ChoiceListAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}

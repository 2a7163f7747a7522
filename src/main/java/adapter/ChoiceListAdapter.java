/*
 * Drives a RecyclerView in one of two modes fixed by the constructor used: mode 0 lists
 * subscription plans from an ItemPlan list for BillingSubscribeActivity, mode 1 lists text options
 * for a PlayerControlView settings list. The untyped items and context fields are cast by mode at
 * every use, so each mode's types must stay paired with its constructor. Both modes highlight the
 * row at selectedPosition and attach a click listener built from this adapter and the row
 * position.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;
import com.altavel.www.activity.BillingSubscribeActivity;

import item.ItemPlan;
import androidx.media3.ui.PlayerControlView;
import playerui.SettingItemHolder;

import java.util.ArrayList;
import java.util.List;

public final class ChoiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds an ArrayList<ItemPlan> in mode 0 and a String[] in mode 1.
     */
    public final Object items;
    /**
     * Holds the activity in mode 0 and the float[] passed as times in mode 1.
     */
    public final Object context;
    /**
     * -1 means no row is highlighted; the mode 1 constructor never sets it, so it starts at 0 and
     * the first option shows as selected.
     */
    public int selectedPosition;
    public Object host;
    public final int mode;

    public ChoiceListAdapter(BillingSubscribeActivity context, ArrayList<ItemPlan> items) {
        this.mode = 0;
        this.selectedPosition = -1;
        this.items = items;
        this.context = context;
    }

    /**
     * host is set only here, so code that reads it must run in mode 1.
     */
    public ChoiceListAdapter(PlayerControlView host, String[] items, float[] times) {
        this.mode = 1;
        this.host = host;
        this.items = items;
        this.context = times;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(mode == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_plan, parent, false);
            return new PlanViewHolder(view);
        }
        View v = LayoutInflater.from(((PlayerControlView) host).getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
        return new SettingItemHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(mode == 0) {
            PlanViewHolder planViewHolder  = (PlanViewHolder) holder;
            ItemPlan singleRow = ((ArrayList<ItemPlan>) items).get(position);
            planViewHolder.packName.setText(singleRow.planName);
            planViewHolder.price.setText(singleRow.planPrice);
            planViewHolder.currency.setText(singleRow.planCurrency);

            // The resource string is formatted with planDays, and then the literal English text "
            // Days" is appended.
            String day = ((BillingSubscribeActivity) context).getString(R.string.plan_day_for, singleRow.planDays) + " Days";
            planViewHolder.day.setText(day);

            planViewHolder.planLayout.setOnClickListener(new PlanClickListener(this, position, 0));
            planViewHolder.radioButton.setOnClickListener(new PlanClickListener(this, position, 1));
            // Both branches set the background and the check state because a recycled holder keeps
            // whatever the previous row set; with -1 every row is reset to unselected.
            if (selectedPosition > -1){
                if(selectedPosition == position){
                    planViewHolder.planLayout.setBackgroundResource(R.drawable.bg_card_select);
                    planViewHolder.radioButton.setChecked(true);
                }else{
                    planViewHolder.planLayout.setBackgroundResource(R.drawable.bg_card);
                    planViewHolder.radioButton.setChecked(false);
                }
            }else {
                planViewHolder.planLayout.setBackgroundResource(R.drawable.bg_card);
                planViewHolder.radioButton.setChecked(false);
            }
            return;
        }

        SettingItemHolder settingItemHolder = (SettingItemHolder) holder;

        String[] data = (String[]) items;
        if (position < data.length) {
            settingItemHolder.textView.setText(data[position]);
        }

        if (position == selectedPosition) {
            settingItemHolder.itemView.setSelected(true);
            settingItemHolder.checkView.setVisibility(View.VISIBLE);
        }else {
            settingItemHolder.itemView.setSelected(false);
            settingItemHolder.checkView.setVisibility(View.INVISIBLE);
        }
        settingItemHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));

    }

    @Override
    public int getItemCount() {
        // In mode 0 a null plan list counts as zero rows, while mode 1 reads the array length
        // directly.
        if(mode == 0) {
            List<ItemPlan> items1 = (ArrayList<ItemPlan>) items;
            int count = 0;
            if (items1 != null) {
                count = items1.size();
            }
            return count;
        }
        return ((String[]) items).length;
    }

}

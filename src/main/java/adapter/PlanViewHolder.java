/*
 * Caches the views of one plan row, each found by id once in the constructor. These are the plan
 * name, price, day and currency text, a radio button and the row layout. If an id is missing from
 * the inflated layout, findViewById returns null and the matching field stays null.
 */
package adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;

public final class PlanViewHolder extends RecyclerView.ViewHolder {

    public final TextView packName;
    public final TextView price;
    public final TextView day;
    public final TextView currency;
    public final RadioButton radioButton;
    public final RelativeLayout planLayout;

    public PlanViewHolder(View itemView) {
        super(itemView);
        packName = itemView.findViewById(R.id.textPackName);
        price = itemView.findViewById(R.id.textPrice);
        day = itemView.findViewById(R.id.textDay);
        currency = itemView.findViewById(R.id.textCurrency);
        radioButton = itemView.findViewById(R.id.radioButton);
        planLayout = itemView.findViewById(R.id.lytPlan);
    }
}

/*
 * Maps each entry of the answer's data array to one ItemPlan, copying name, price, currency, days
 * and product_id as strings; ListTask does the sending and the list building.
 */
package tasks;

import org.json.JSONObject;


import item.ItemPlan;
import network.RequestParams;
import z6.ListResultListener;

/** Loads the subscription plans on sale (get_plans) as ItemPlans. */
public class LoadPlansTask extends ListTask {
    public LoadPlansTask(ListResultListener listener, RequestParams params) {
        super(listener, params);
    }

    @Override
    protected Object item(JSONObject o) {
        ItemPlan p = new ItemPlan();
        p.planName = o.optString("name");
        p.planPrice = o.optString("price");
        p.planCurrency = o.optString("currency");
        p.planDays = o.optString("days");
        p.productId = o.optString("product_id");
        return p;
    }
}

package tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import item.ItemPlan;
import network.RequestParams;
import z6.ListResultListener;

/** Loads the subscription plans on sale (get_plans) as ItemPlans. */
public class LoadPlansTask extends ApiTask {
    public final ListResultListener listener;

    public LoadPlansTask(ListResultListener listener, RequestParams params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    protected void start() {
        listener.onStart();
    }

    @Override
    protected Runnable answer(JSONObject data) {
        ArrayList<ItemPlan> items = new ArrayList<>();
        JSONArray a = list(data);
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.optJSONObject(i);
            ItemPlan p = new ItemPlan();
            p.planName = o.optString("name");
            p.planPrice = o.optString("price");
            p.planCurrency = o.optString("currency");
            p.planDays = o.optString("days");
            p.productId = o.optString("product_id");
            items.add(p);
        }
        return () -> listener.onListLoaded(success, status, message, items);
    }
}

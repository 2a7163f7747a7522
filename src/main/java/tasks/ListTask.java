package tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import network.RequestParams;
import z6.ListResultListener;

/** A task whose answer is a list: each entry of the answer's data becomes one item for listener.onListLoaded. */
public abstract class ListTask extends ApiTask {
    /**
     * Public and final, so a subclass or caller reaches the same listener that start and the
     * result Runnable use.
     */
    public final ListResultListener listener;

    protected ListTask(ListResultListener listener, RequestParams params) {
        this.listener = listener;
        this.params = params;
    }

    /** The item for one entry of the answer. */
    protected abstract Object item(JSONObject o);

    @Override
    protected void start() {
        listener.onStart();
    }

    @Override
    protected Runnable answer(JSONObject data) {
        // The items are built here, before the Runnable exists, so the listener only ever receives
        // the finished list.
        ArrayList<Object> items = new ArrayList<>();
        JSONArray a = list(data);
        // optJSONObject gives null for an entry that is not an object, and item is then called
        // with that null; items keep the answer's order.
        for (int i = 0; i < a.length(); i++) items.add(item(a.optJSONObject(i)));
        return () -> listener.onListLoaded(success, status, message, items);
    }
}

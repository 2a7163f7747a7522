package asynctask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import model.NotificationItem;
import network.RequestParams;
import tasks.ApiTask;
import z6.ListResultListener;

/** Loads a page of the user's notifications (get_notification) as NotificationItems. */
public class LoadNotificationsTask extends ApiTask {
    public final ListResultListener listener;

    public LoadNotificationsTask(ListResultListener listener, RequestParams params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    protected void start() {
        listener.onStart();
    }

    @Override
    protected Runnable answer(JSONObject data) {
        ArrayList<NotificationItem> items = new ArrayList<>();
        JSONArray a = list(data);
        for (int i = 0; i < a.length(); i++) items.add(new NotificationItem(a.optJSONObject(i)));
        return () -> listener.onListLoaded(success, status, message, items);
    }
}

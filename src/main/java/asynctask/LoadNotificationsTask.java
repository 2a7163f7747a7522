package asynctask;

import org.json.JSONObject;


import model.NotificationItem;
import network.RequestParams;
import tasks.ListTask;
import z6.ListResultListener;

/** Loads a page of the user's notifications (get_notification) as NotificationItems. */
public class LoadNotificationsTask extends ListTask {
    public LoadNotificationsTask(ListResultListener listener, RequestParams params) {
        super(listener, params);
    }

    @Override
    protected Object item(JSONObject o) {
        // Called for each JSON object of the page; every one becomes a NotificationItem.
        return new NotificationItem(o);
    }
}

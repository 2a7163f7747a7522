/*
 * Turns the user_profile answer into a list for the listener: the answer's data object becomes one
 * UserItem, while a failed request or an answer without data gives an empty list.
 */
package task;

import org.json.JSONObject;

import java.util.ArrayList;

import model.UserItem;
import network.RequestParams;
import tasks.ApiTask;
import z6.ListResultListener;

/** Loads the user's profile (user_profile): a list holding one UserItem on success. */
public class ProfileLoadTask extends ApiTask {
    public final ListResultListener listener;

    /**
     * The int argument is not read; only the listener and params are kept for execute.
     */
    public ProfileLoadTask(ListResultListener listener, RequestParams params, int unused) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    protected void start() {
        listener.onStart();
    }

    @Override
    protected Runnable answer(JSONObject data) {
        ArrayList<UserItem> items = new ArrayList<>();
        JSONObject u = data == null ? null : data.optJSONObject("data");
        if (u != null) items.add(new UserItem(u));
        return () -> listener.onListLoaded(success, status, message, items);
    }
}

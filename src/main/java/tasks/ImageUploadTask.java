package tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import callbacks.ResultCallback;
import model.HomeSection;
import network.RequestParams;
import z6.ResultListener;

/**
 * Sends a request that answers success, status and message (uploads, edits, favourites, ratings,
 * suggestions, removals, forgot-password): (listener, params, mode). The no-arg form, with the
 * public fields set, runs the sectioned search and gives its sections to callback.
 */
public class ImageUploadTask extends ApiTask {
    public ResultListener listener;
    public int mode;
    public ArrayList<HomeSection> results;
    public ResultCallback callback;
    public String query;

    public ImageUploadTask() {}

    public ImageUploadTask(ResultListener listener, RequestParams params, int mode) {
        this.listener = listener;
        this.params = params;
        this.mode = mode;
    }

    @Override
    protected void start() {
        // When callback is set this is the search form, and listener is not used.
        if (callback != null) callback.showLoading();
        else listener.onStart();
    }

    @Override
    protected Runnable answer(JSONObject data) {
        if (callback == null) return () -> {
            // onData runs before onResult, so the listener already holds the data when it gets the
            // result.
            listener.onData(data == null ? null : data.optJSONObject("data"));
            listener.onResult(success, status, message);
        };
        JSONArray a = list(data);
        // results must be set beforehand. Sections are appended to it, so earlier entries stay.
        for (int i = 0; i < a.length(); i++) results.add(new HomeSection(a.optJSONObject(i)));
        // The callback reads "1" as success and "-2" as a user the server does not know (its status "-1").
        String code = success.equals("1") && status.equals("-1") ? "-2" : success;
        return () -> callback.showSearchResults(code, message, results);
    }
}

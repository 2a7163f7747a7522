package tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import model.CategoryItem;
import model.EventItem;
import model.VideoItem;
import network.RequestParams;
import z6.ListResultListener;

/** Loads a list: (listener, params) gives categories (events for get_event); (listener, params, byte) gives videos. */
public class LoadVideosTask extends ApiTask {
    public final ListResultListener listener;
    public final boolean videos;

    public LoadVideosTask(ListResultListener listener, RequestParams params) {
        this.listener = listener;
        this.params = params;
        this.videos = false;
    }

    public LoadVideosTask(ListResultListener listener, RequestParams params, byte unused) {
        this.listener = listener;
        this.params = params;
        this.videos = true;
    }

    @Override
    protected void start() {
        listener.onStart();
    }

    @Override
    protected Runnable answer(JSONObject data) {
        ArrayList<Object> items = new ArrayList<>();
        JSONArray a = list(data);
        boolean events = params.method.equals("get_event");
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.optJSONObject(i);
            items.add(videos ? new VideoItem(o) : events ? new EventItem(o) : new CategoryItem(o));
        }
        return () -> listener.onListLoaded(success, status, message, items);
    }
}

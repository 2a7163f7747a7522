/*
 * The constructor and the method pick each entry's model: the byte form always gives VideoItems,
 * while the two-argument form gives EventItems for get_event and CategoryItems for any other
 * method.
 */
package tasks;

import org.json.JSONObject;


import model.CategoryItem;
import model.EventItem;
import model.VideoItem;
import network.RequestParams;
import z6.ListResultListener;

/** Loads a list: (listener, params) gives categories (events for get_event); (listener, params, byte) gives videos. */
public class LoadVideosTask extends ListTask {
    public final boolean videos;

    public LoadVideosTask(ListResultListener listener, RequestParams params) {
        super(listener, params);
        this.videos = false;
    }

    /**
     * Only the extra parameter's type matters; its value is ignored.
     */
    public LoadVideosTask(ListResultListener listener, RequestParams params, byte unused) {
        super(listener, params);
        this.videos = true;
    }

    @Override
    protected Object item(JSONObject o) {
        return videos ? new VideoItem(o) : params.method.equals("get_event") ? new EventItem(o) : new CategoryItem(o);
    }
}

/*
 * Builds a section from one JSON entry: the header fields go through the four-string constructor,
 * then each entry of items is parsed into the list that type selects.
 */
package model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** A section of the home and search pages; its items fill the list that matches its type. */
public class HomeSection {
    public String id, title, type, image;
    public ArrayList<VideoItem> sliderList = new ArrayList<>(), liveList = new ArrayList<>();
    public ArrayList<CategoryItem> categoryList = new ArrayList<>();
    public ArrayList<EventItem> eventList = new ArrayList<>();

    public HomeSection(String id, String title, String type, String image) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.image = image;
    }

    public HomeSection(JSONObject o) {
        this(o.optString("id"), o.optString("title"), o.optString("type"), o.optString("image"));
        JSONArray a = o.optJSONArray("items");
        // A missing items array leaves all four lists empty.
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject item = a.optJSONObject(i);
            // Any type other than slider, category or event, including an empty one, parses its
            // items as videos into liveList.
            switch (type) {
                case "slider": sliderList.add(new VideoItem(item)); break;
                case "category": categoryList.add(new CategoryItem(item)); break;
                case "event": eventList.add(new EventItem(item)); break;
                default: liveList.add(new VideoItem(item));
            }
        }
    }
}

/*
 * Builds a category from one JSON entry; optString turns each missing key into an empty string.
 */
package model;

import org.json.JSONObject;

/** A category. */
public class CategoryItem {
    public String id, name, imageUrl;

    public CategoryItem(JSONObject o) {
        id = o.optString("id");
        name = o.optString("name");
        imageUrl = o.optString("image");
    }
}

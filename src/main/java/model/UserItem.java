/*
 * Copies the profile fields of a JSON object into strings; the image key fills image, and absent
 * keys give empty strings.
 */
package model;

import org.json.JSONObject;

/** A user's profile. */
public class UserItem {
    public String id, name, email, phone, address, image;

    public UserItem(JSONObject o) {
        id = o.optString("id");
        name = o.optString("name");
        email = o.optString("email");
        phone = o.optString("phone");
        address = o.optString("address");
        image = o.optString("image");
    }
}

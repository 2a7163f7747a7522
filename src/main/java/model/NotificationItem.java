/*
 * Copies one notification entry's id, title, description and date from JSON, with empty strings
 * for absent keys.
 */
package model;

import org.json.JSONObject;

/** A notification of the signed-in user. */
public class NotificationItem {
    public String id, title, description, date;

    public NotificationItem(JSONObject o) {
        id = o.optString("id");
        title = o.optString("title");
        description = o.optString("description");
        date = o.optString("date");
    }
}

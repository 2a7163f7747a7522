package model;

import org.json.JSONObject;

/** A video (post) of the lists, and a banner of the home slider (title = banner name). */
public class VideoItem {
    public String id, title, imageUrl, url, description, userRating, userReview;
    public boolean isPremium, isFavourite;
    // How the video plays (mp4, hls, dash, embedded, webview, browser, external, youtube...) and the player's user agent.
    public String videoType, userAgent;

    public VideoItem(JSONObject o) {
        id = o.optString("id");
        title = o.optString("title");
        imageUrl = o.optString("image");
        url = o.optString("url");
        description = o.optString("description");
        // Missing flags read as false.
        isPremium = o.optBoolean("premium");
        isFavourite = o.optBoolean("favourite");
        // These hold the user's own rating and review. The review dialog overwrites them after a
        // saved rating.
        userRating = o.optString("rating");
        userReview = o.optString("review");
        videoType = o.optString("type");
        userAgent = o.optString("user_agent");
    }
}

package callbacks;

import java.util.ArrayList;

import model.HomeSection;

/** Result of the sectioned search (tasks.ImageUploadTask no-arg form). */
public interface ResultCallback {
    /**
     * Called first; showSearchResults follows with the server's answer.
     */
    void showLoading();

    void showSearchResults(String resultCode, String message, ArrayList<HomeSection> list);
}

package z6;

import org.json.JSONObject;

/** Result of a request answered with success, status and message ("1" success; status "-1" unauthorized). */
public interface ResultListener {
    void onStart();

    /** The answer's "data" object (null without one), given just before onResult. */
    default void onData(JSONObject data) {}

    /**
     * success, status and message stay strings as sent, so "1" and "-1" are compared as text.
     */
    void onResult(String success, String status, String message);
}

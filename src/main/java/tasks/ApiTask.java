package tasks;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import network.RequestParams;

/**
 * Base of the load tasks: execute() calls start() on the caller's thread, sends the request on a
 * background thread, parses the answer there (answer() gets null when the request failed) and runs
 * the Runnable it gives on the main thread.
 */
public abstract class ApiTask {
    /**
     * A cached pool, so tasks running at the same time each get their own thread.
     */
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public RequestParams params;
    // Filled from the answer before answer() runs; "0" when the request failed.
    protected String success = "0", status = "0", message = "";

    protected abstract void start();

    /** Parses data (null when the request failed) and gives the callback to run on the main thread. */
    protected abstract Runnable answer(JSONObject data);

    public void execute(String... unused) {
        // start() runs on the caller's thread before the request is queued. It may touch views
        // only when called from the main thread.
        start();
        EXECUTOR.execute(() -> {
            JSONObject a;
            try {
                a = params.post();
                success = a.optString("success", "0");
                status = a.optString("status", "0");
                message = a.optString("message");
            } catch (Exception e) {
                a = null;
                // String.valueOf keeps message non-null: an exception without a message gives
                // "null".
                message = String.valueOf(e.getMessage());
            }
            // answer() runs on the background thread; only the Runnable it returns runs on the
            // main thread.
            MAIN.post(answer(a));
        });
    }

    /** The "data" array of an answer (empty when there is none). */
    protected static org.json.JSONArray list(JSONObject a) {
        org.json.JSONArray l = a == null ? null : a.optJSONArray("data");
        return l == null ? new org.json.JSONArray() : l;
    }
}

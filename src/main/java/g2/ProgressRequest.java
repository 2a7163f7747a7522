package g2;

/** What RequestCallback kind 1 works on: the progress dialog shown while the request runs and the activity it belongs to. */
public final class ProgressRequest {
    /**
     * Both fields are plain Objects, so code using them must cast.
     */
    public final Object dialog;
    public final Object activity;

    public ProgressRequest(Object dialog, Object activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
}

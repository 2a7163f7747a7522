// Stand-in for a renamed library internal (ConstraintTrackingWorker's log tag), members that com/vungle/ads/TaskRunnable.kt calls.
package logging;

public class WorkerLog {
    /**
     * This tag has no prefix here, while WorkManager's own tag is built with a "WM-" prefix.
     */
    public static final String TAG = "ConstraintTrkngWrkr";
}

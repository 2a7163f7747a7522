package z6;

import java.util.ArrayList;

/** Result of a list request: success, status ("-1" unauthorized), message and the parsed models. */
public interface ListResultListener {
    void onStart();

    /**
     * The list is raw; its elements are whatever the task's item built, e.g. ItemPlan for
     * LoadPlansTask.
     */
    void onListLoaded(String success, String status, String message, ArrayList list);
}

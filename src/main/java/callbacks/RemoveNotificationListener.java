/*
 * Handles the server's answer to removing one notification row. It shows the progress dialog when
 * the request starts; on the answer it either drops the row at its position from the adapter's
 * list and refreshes it, or shows why the removal failed.
 */
package callbacks;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.ArrayList;

import adapter.NotificationAdapter;
import com.altavel.www.R;
import com.altavel.www.activity.NotificationActivity;
import z6.ResultListener;

/** Result of remove_notification: takes the row out of the list on success, else tells the error. */
public final class RemoveNotificationListener implements ResultListener {
    public final NotificationAdapter adapter;
    public final ProgressDialog dialog;
    /**
     * Index into adapter.items of the row to remove, fixed when the request is made.
     */
    public final int position;

    public RemoveNotificationListener(NotificationAdapter adapter, ProgressDialog dialog, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onStart() {
        dialog.show();
    }

    @Override
    public void onResult(String success, String status, String message) {
        dialog.dismiss();
        NotificationActivity activity = (NotificationActivity) adapter.titles;
        if (success.equals("1") && status.equals("1")) {
            ((ArrayList) adapter.items).remove(position);
            adapter.notifyDataSetChanged();
            // Only when the last row is removed does the screen switch to its empty view.
            if (((ArrayList) adapter.items).isEmpty()) activity.updateEmptyView();
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } else {
            // A success of "1" with any other status shows the server's own message, while any
            // other success shows the generic not-connected error.
            Toast.makeText(activity, success.equals("1") ? message : activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Handles clicks on list rows and picks its action from the type given at construction. Type 0
 * removes a notification through a network request; types 1 and 2 pass a home list click to the
 * adapter's OnItemActionListener; any other type routes through a TaggedHolder to a section
 * adapter's helper. Every home branch applies the same gate: a purchase sends the row on, a
 * premium item without purchase goes to onLockedItemClick, and anything else is sent on as a
 * normal click. Exceptions in those branches are printed and the click is dropped.
 */
package adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;
import com.altavel.www.activity.NotificationActivity;

import api.ApiClient;
import callbacks.RemoveNotificationListener;
import config.AppConfig;
import session.ActivityHelper;
import model.VideoItem;
import model.NotificationItem;
import app.home.RecentViewHolder;
import app.home.LiveViewHolder;
import app.home.OnItemActionListener;
import network.RequestParams;
import tasks.ImageUploadTask;
import app.core.TaggedHolder;

import java.util.ArrayList;
import java.util.List;

public final class ItemClickHandler implements View.OnClickListener {

    public final int type;
    public final RecyclerView.Adapter<?> adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Row position captured at bind time; the home branches use it for the premium check and
     * onLockedItemClick, while normal clicks use the holder's current position.
     */
    public final int position;

    public ItemClickHandler(RecyclerView.Adapter<?> adapter, RecyclerView.ViewHolder holder, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    // Removes the clicked notification
    public ItemClickHandler(NotificationAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.type = 0;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                NotificationAdapter dataSource = (NotificationAdapter) adapter;
                List<NotificationItem> items = (ArrayList<NotificationItem>) dataSource.items;
                int itemCount = items.size();
                // Removal uses the holder's current position for both the item id and the
                // listener, not the captured position.
                // A holder with no position (-1) sends nothing.
                int holderPosition = holder.getAbsoluteAdapterPosition();
                if (holderPosition >= 0 && holderPosition < itemCount) {
                    // Connectivity is checked before any dialog or request is built; when offline
                    // only a toast appears.
                    boolean isConnected = ((ApiClient) dataSource.helper).isNetworkAvailable();
                    // The adapter's titles field holds the NotificationActivity used as context
                    // for the dialog and strings.
                    Context context = (NotificationActivity) dataSource.titles;
                    if (isConnected) {
                        // The dialog is only created here and handed to RemoveNotificationListener
                        // together with the holder position.
                        ProgressDialog dialog = new ProgressDialog(context, R.style.dialogTheme);
                        dialog.setMessage(context.getString(R.string.loading));

                        RemoveNotificationListener removeListener = new RemoveNotificationListener(dataSource, dialog, holderPosition);
                        // The request carries the action name, the notification's id and the user
                        // id from the adapter's player field; every other argument is empty or
                        // null.
                        RequestParams requestParams = ((ApiClient) dataSource.helper).buildRequest(
                                "remove_notification",
                                0,
                                items.get(holderPosition).id,
                                "","","",
                                ((ActivityHelper) dataSource.player).getUserId(),
                                "","","","","","",
                                "",
                                null
                        );
                        // Runs the request on ImageUploadTask, with the removal listener as its
                        // callback.
                        new ImageUploadTask(removeListener, requestParams, 3).execute(new String[0]);
                    } else {
                        Toast.makeText(context,
                                context.getString(R.string.err_internet_not_connected),
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 1: {
                app.home.HomeAdapter dataSource = (app.home.HomeAdapter) adapter;
                OnItemActionListener listener = (OnItemActionListener) dataSource.listener;
                try {
                    // Boolean.TRUE.equals treats a null isPurchased as not purchased.
                    if (Boolean.TRUE.equals(AppConfig.isPurchased)) {
                        // A purchase opens every item, premium or not.
                        listener.onItemClick(holder.getAbsoluteAdapterPosition());
                    } else if (Boolean.TRUE.equals(((VideoItem) dataSource.items.get(position)).isPremium)
                            && Boolean.TRUE.equals(!AppConfig.isPurchased)) {
                        // Premium item while the user has no subscription
                        listener.onLockedItemClick(position);
                    } else {
                        listener.onItemClick(holder.getAbsoluteAdapterPosition());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 2: {
                app.home.HomeAdapter dataSource = (app.home.HomeAdapter) adapter;
                RecyclerView.ViewHolder rowHolder = (LiveViewHolder) holder;
                OnItemActionListener listener = (OnItemActionListener) dataSource.listener;
                try {
                    if (Boolean.TRUE.equals(AppConfig.isPurchased)) {
                        listener.onItemClick(rowHolder.getAbsoluteAdapterPosition());
                    } else if (Boolean.TRUE.equals(((VideoItem) dataSource.items.get(position)).isPremium)
                            && Boolean.TRUE.equals(!AppConfig.isPurchased)) {
                        listener.onLockedItemClick(position);
                    } else {
                        listener.onItemClick(rowHolder.getAbsoluteAdapterPosition());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                app.home.HomeAdapter dataSource = (app.home.HomeAdapter) adapter;
                RecyclerView.ViewHolder rowHolder = (RecentViewHolder) holder;
                // In this branch the adapter's listener field is a TaggedHolder whose first is
                // read as a ViewHolder for the section position and whose second is read as that
                // section's HomeAdapter.
                TaggedHolder handler = (TaggedHolder) dataSource.listener;
                try {
                    if (Boolean.TRUE.equals(AppConfig.isPurchased)) {
                        int livePosition = rowHolder.getAbsoluteAdapterPosition();
                        // The section's adapter position is stored in selectedPosition before
                        // helper.handleClick receives the inner row position and the live label
                        // string.
                        int sectionPosition = ((RecyclerView.ViewHolder) handler.first).getAbsoluteAdapterPosition();
                        HomeAdapter sectionAdapter = (HomeAdapter) handler.second;
                        sectionAdapter.selectedPosition = sectionPosition;
                        sectionAdapter.helper.handleClick(livePosition, sectionAdapter.activity.getString(R.string.live));
                    } else if (Boolean.TRUE.equals(((VideoItem) dataSource.items.get(position)).isPremium)
                            && Boolean.TRUE.equals(!AppConfig.isPurchased)) {
                        // Locked clicks here go to the TaggedHolder itself, not to the section
                        // adapter.
                        handler.onLockedItemClick(position);
                    } else {
                        // Non-premium items take the same route as a purchased click.
                        int livePosition = rowHolder.getAbsoluteAdapterPosition();
                        int sectionPosition = ((RecyclerView.ViewHolder) handler.first).getAbsoluteAdapterPosition();
                        HomeAdapter sectionAdapter = (HomeAdapter) handler.second;
                        sectionAdapter.selectedPosition = sectionPosition;
                        sectionAdapter.helper.handleClick(livePosition, sectionAdapter.activity.getString(R.string.live));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}

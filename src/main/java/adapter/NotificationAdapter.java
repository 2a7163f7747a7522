/*
 * Serves two unrelated lists from one adapter, chosen by which constructor runs: notifications
 * followed by a progress row (mode 0), or a settings list for a media3 PlayerControlView (mode 1).
 * The four fields are typed Object and hold different things in each mode, and every method casts
 * them according to mode, so a field must only be read with the cast for its own mode. In mode 0,
 * getItemCount and getItemViewType together add one progress row after the last notification. In
 * mode 1, isAvailable decides for each row whether it is shown full size or collapsed.
 */
package adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerControlView;

import com.altavel.www.R;
import com.altavel.www.activity.NotificationActivity;

import session.ActivityHelper;
import model.NotificationItem;
import api.ApiClient;
import java.util.ArrayList;

public final class NotificationAdapter extends RecyclerView.Adapter {

    // 0: notification list, 1: player settings list
    public final int mode;

    /**
     * Mode 0: the ArrayList of NotificationItem. Mode 1: the String array of setting names, read
     * as CharSequence through array covariance.
     */
    public final Object items;
    /**
     * Mode 0: the activity. Mode 1: a String array of subtitles the same length as items; its
     * entries are null until assigned, and a null entry hides the subtitle.
     */
    public final Object titles;
    /**
     * Mode 0: an ApiClient. Mode 1: the icon Drawable array, indexed like items.
     */
    public final Object helper;
    /**
     * Mode 0: an ActivityHelper. Mode 1: the PlayerControlView whose player isAvailable checks.
     */
    public final Object player;

    public NotificationAdapter(NotificationActivity activity, ArrayList arrayList) {
        this.mode = 0;
        this.items = arrayList;
        this.titles = activity;
        this.helper = new ApiClient(activity);
        this.player = new ActivityHelper(activity);
    }

    public NotificationAdapter(PlayerControlView playerControlView, String[] strArr, Drawable[] drawableArr) {
        this.mode = 1;
        this.player = playerControlView;
        this.items = strArr;
        this.titles = new String[strArr.length];
        this.helper = drawableArr;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                if (viewType == 1) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
                    return new NotificationViewHolder(view);
                } else {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progressbar, parent, false);
                    ProgressViewHolder holder = new ProgressViewHolder(view);
                    // The bar is stored in a static field on ProgressViewHolder, so the bind below
                    // reaches it through the class rather than through the holder.
                    ProgressViewHolder.progressCenter = view.findViewById(R.id.progressBar);
                    return holder;
                }
            default:
                PlayerControlView controlView = (PlayerControlView) this.player;
                // Setting rows inflate with the control view's context, not the parent's.
                View view2 = LayoutInflater.from(controlView.getContext()).inflate(R.layout.exo_styled_settings_list_item, parent, false);
                return new s4.SettingViewHolder(controlView, view2);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                if (holder instanceof NotificationViewHolder) {
                    NotificationViewHolder notificationHolder = (NotificationViewHolder) holder;

                    notificationHolder.tvNotTitle.setText(((ArrayList<NotificationItem>) this.items).get(position).title);
                    notificationHolder.tvNotNote.setText(((ArrayList<NotificationItem>) this.items).get(position).description);
                    notificationHolder.tvNotDate.setText(((ArrayList<NotificationItem>) this.items).get(position).date);
                    notificationHolder.tvNotDate.setText(((ArrayList<NotificationItem>) this.items).get(position).date);

                    // The handler captures the bind position, so it refers to the row as it was
                    // when it was last bound.
                    ItemClickHandler notificationClickListener = new ItemClickHandler(this, position, holder);
                    notificationHolder.rlNotClose.setOnClickListener(notificationClickListener);

                } else {
                    // The progress row is the only row when the list is empty: 0 notifications
                    // give a count of 1, so the bar is hidden. When there are notifications it
                    // stays as inflated.
                    if (getItemCount() == 1) {
                        ProgressBar progressBar = ProgressViewHolder.progressCenter;
                        progressBar.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                s4.SettingViewHolder settingHolder = (s4.SettingViewHolder) holder;
                // Rows that isAvailable rejects are laid out 0 by 0, so they take no space but
                // keep their place in the list.
                if (isAvailable(position)) {
                    settingHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    settingHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
                settingHolder.mainTextView.setText(((CharSequence[]) this.items)[position]);
                CharSequence charSequence = ((CharSequence[]) this.titles)[position];
                TextView textView = settingHolder.subTextView;
                // A null subtitle hides the subtitle view instead of showing empty text.
                if (charSequence == null) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setText(((CharSequence[]) this.titles)[position]);
                }
                Drawable drawable = ((Drawable[]) this.helper)[position];
                ImageView imageView = settingHolder.iconView;
                // A null icon hides the image view.
                if (drawable == null) {
                    imageView.setVisibility(View.GONE);
                    break;
                } else {
                    imageView.setImageDrawable(((Drawable[]) this.helper)[position]);
                }
                break;
        }
    }

    /**
     * Takes the row position. Row 0 needs the speed and pitch command, row 1 needs both the
     * get-tracks and the set-track-selection commands, and any other row is available. When there
     * is no player, every row is unavailable.
     */
    public boolean isAvailable(int trackType) {
        PlayerControlView player = (PlayerControlView) this.player;
        Player exoPlayer = player.getPlayer();
        if (exoPlayer == null) {
            return false;
        }
        if (trackType != 0) {
            return trackType != 1 || (exoPlayer.isCommandAvailable(Player.COMMAND_GET_TRACKS) && player.getPlayer().isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS));
        }
        return player.getPlayer().isCommandAvailable(Player.COMMAND_SET_SPEED_AND_PITCH);
    }

    @Override
    public final long getItemId(int position) {
        switch (this.mode) {
            case 0:
                return position;
            default:
                return position;
        }
    }

    /**
     * In mode 0 the position equal to the list size, one past the last item, is the progress row
     * (type 0), and all others are notifications (type 1). With 3 items, positions 0 to 2 give 1
     * and position 3 gives 0. Mode 1 uses the default single type.
     */
    @Override
    public int getItemViewType(int position) {
        switch (this.mode) {
            case 0:
                return (position != ((ArrayList<NotificationItem>) this.items).size()) ? 1 : 0;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Mode 0 counts one extra row for the trailing progress row.
     */
    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((ArrayList<NotificationItem>) this.items).size() + 1;
            default:
                return ((String[]) this.items).length;
        }
    }
}

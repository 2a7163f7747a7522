package listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import adapter.VideoAdapter;

/** Reports a single tap on a row of a RecyclerView to its ItemClickListener (a locked video's row excepted). */
public class RecyclerItemTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    public final GestureDetector detector;
    public final ItemClickListener listener;

    public RecyclerItemTouchListener(Context context, ItemClickListener listener) {
        this.listener = listener;
        // Only the single tap-up returns true, so scrolls, flings and long presses do not report a
        // click.
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        int position = child == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(child);
        // A locked video's row is left to its own tap, the credit gate.
        if (child != null && detector.onTouchEvent(e) && !(rv.getAdapter() instanceof VideoAdapter && ((VideoAdapter) rv.getAdapter()).isLocked(position))) {
            listener.onItemClick(position);
        }
        // Always false: the touch still reaches the RecyclerView and the row, so scrolling and the
        // row's own clicks keep working.
        return false;
    }
}

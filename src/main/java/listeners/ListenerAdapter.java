package listeners;

import app.home2.RecentVideosFragment;

import callback.AdItemListener;
import cast.CastyController;
import cast.CollectionQueryListener;

import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;

/**
 * Kind 1: cast state listener of a CastyController (shows the cast button's introduction once a
 * device is found). Kind 10: the credit check's answer for the recent videos list (opens the
 * details).
 */
public final class ListenerAdapter implements CastStateListener, AdItemListener {
  public final Object target;
  public final int kind;

  public ListenerAdapter(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void onCastStateChanged(int newState) {
    CastyController controller = (CastyController) target;
    // Any state other than no devices shows the intro, but only when the controller has one.
    if (newState != CastState.NO_DEVICES_AVAILABLE && controller.introOverlay != null) {
      controller.introOverlay.show();
    }
  }

  /**
   * For kind 10, target is a CollectionQueryListener whose own target is the fragment. The type is
   * ignored.
   */
  @Override
  public void onItemClick(int position, String type) {
    ((RecentVideosFragment) ((CollectionQueryListener) target).target).openDetails(position);
  }
}

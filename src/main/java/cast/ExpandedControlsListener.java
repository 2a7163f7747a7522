/*
 * Waits for the first status update from a RemoteMediaClient, then opens ExpandedControlsActivity
 * from the controller's activity and unregisters itself; other events are ignored.
 */
package cast;

import android.content.Intent;

import com.altavel.www.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class ExpandedControlsListener implements RemoteMediaClient.Listener {
  public final RemoteState controller;

  public ExpandedControlsListener(RemoteState controller) {
    this.controller = controller;
  }

  @Override
  public final void onStatusUpdated() {
    CastyController casty = controller.controller;
    casty.activity.startActivity(new Intent(casty.activity, ExpandedControlsActivity.class));
    // Removing itself makes this a one-shot listener, so later status updates do not open the
    // screen again.
    controller.remoteMediaClient.removeListener(this);
  }

  @Override
  public final void onMetadataUpdated() {
    // Do nothing.
  }

  @Override
  public final void onQueueStatusUpdated() {
    // Do nothing.
  }

  @Override
  public final void onPreloadStatusUpdated() {
    // Do nothing.
  }

  @Override
  public final void onSendingRemoteMediaRequest() {
    // Do nothing.
  }

  @Override
  public final void onAdBreakStatusUpdated() {
    // Do nothing.
  }
}

/*
 * Stands in for CastyController when Google Play services are missing. UI setup does nothing,
 * isConnected is false, and the remote state comes from disabledState.
 */
package cast;

import android.view.Menu;

import hosts.ActivityCallback;

public final class DisabledCastyController extends CastyController {
  /**
   * Set by create; returned instead of the inherited remoteState.
   */
  public DisabledRemoteState disabledState;

  @Override
  public final void addCastMenuItem(Menu menu) {
    // Do nothing.
  }

  @Override
  public final void addMiniController() {
    // Do nothing.
  }

  @Override
  public final CastyController withMiniController() {
    // Do nothing.
    return this;
  }

  @Override
  public final RemoteState getRemoteState() {
    return disabledState;
  }

  @Override
  public final boolean isConnected() {
    return false;
  }

  @Override
  public final void setCallback(ActivityCallback callback) {
    // Do nothing.
  }
}

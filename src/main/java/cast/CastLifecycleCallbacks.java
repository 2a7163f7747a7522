package cast;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

/**
 * Follows the controller's activity: while it is resumed the session listener is registered (and
 * a session already running is taken over); on pause it is removed, and on destroy these
 * callbacks unregister themselves and the controller's cast state listener.
 */
public final class CastLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
  public final CastyController controller;

  public CastLifecycleCallbacks(CastyController controller) {
    this.controller = controller;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    // These callbacks are registered on the Application, so they see every activity; only the
    // controller's own activity counts.
    if (activity != controller.activity) return;
    SessionManager sessionManager = CastContext.getSharedInstance(activity).getSessionManager();
    CastSession session = sessionManager.getCurrentCastSession();
    // A session that is already running is picked up here, and the listener added next covers
    // later changes.
    if (session != null) controller.onSessionConnected(session);
    sessionManager.addSessionManagerListener(controller.listener, CastSession.class);
  }

  @Override
  public void onActivityPaused(Activity activity) {
    if (activity != controller.activity) return;
    // While its activity is paused, no session events reach the controller.
    CastContext.getSharedInstance(activity).getSessionManager().removeSessionManagerListener(controller.listener, CastSession.class);
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Unregistering here keeps the Application from holding these callbacks, and with them the
    // controller, after the activity is gone.
    if (activity == controller.activity) activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    if (activity == controller.activity) CastContext.getSharedInstance(activity).removeCastStateListener(controller.castStateListener);
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }
}

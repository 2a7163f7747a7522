package cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/** The remote side of a CastyController: the media client of the connected session, if any. */
public class RemoteState {
  public CastyController controller;
  /**
   * Null while no cast session is connected.
   */
  public RemoteMediaClient remoteMediaClient;
}

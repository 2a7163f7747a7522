package hosts;

/** The screen a CastyController rebuilds the local player on when casting ends. */
public class ActivityCallback {
  /**
   * Held as Object, so code using it must cast it to the screen type.
   */
  public Object host;

  public ActivityCallback(Object host) {
    this.host = host;
  }
}

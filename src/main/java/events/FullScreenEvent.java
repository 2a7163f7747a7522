package events;

/** Posted on the EventBus when the player enters or leaves full screen. */
public class FullScreenEvent {
    /**
     * True when entering full screen, false when leaving it.
     */
    public boolean fullScreen;
}

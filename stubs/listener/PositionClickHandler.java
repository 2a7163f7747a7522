// Stand-in for a renamed library internal (media3-ui PlayerControlView's sub-settings selection), members that adapter/ItemClickListener.java calls.
package listener;

public interface PositionClickHandler {
    void onPositionClicked(int position);
}

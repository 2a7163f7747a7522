/*
 * Callback contract that reports a row position as either selected or clicked.
 */
package adapter;

public interface PositionListener {
    void onPositionSelected(int pos);
    void onPositionClicked(int pos);
}

/*
 * Callback that reports the position of the selected list row.
 */
package adapter;

public interface OnItemSelectListener {
    void onItemSelected(int position);
}

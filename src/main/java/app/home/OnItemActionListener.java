/*
 * Reports taps by adapter position, separating ordinary items from locked ones.
 */
package app.home;

public interface OnItemActionListener {
    void onItemClick(int position);
    void onLockedItemClick(int position);
}

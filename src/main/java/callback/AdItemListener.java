package callback;

/** Called by ApiClient once an item may open (after the ad step): the item at position, of the given type. */
public interface AdItemListener {
    /**
     * In AboutUsActivity, type is the label of the row that was clicked.
     */
    void onItemClick(int position, String type);
}

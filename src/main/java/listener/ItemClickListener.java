package listener;

/** Receives the position of a tapped row (RecyclerItemTouchListener). */
public interface ItemClickListener {
    /**
     * position can be RecyclerView.NO_POSITION when the row has no adapter position.
     */
    void onItemClick(int position);
}

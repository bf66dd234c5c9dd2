package unnamed;

/**
 * Callback for a picker whose selection has settled.
 */
public interface OnItemSelectedListener {
    /**
     * Item selected at index
     *
     * @param index the selected item's index
     */
    void onItemSelected(int index);
}

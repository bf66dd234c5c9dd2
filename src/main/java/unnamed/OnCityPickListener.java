package unnamed;

/**
 * Hears what the user does in the city picker that CityPickerBuilder shows.
 */
public interface OnCityPickListener {

    /**
     * A city was tapped; position is its place in the section it was tapped in.
     */
    void onPick(int position, CityInfo city);

    /**
     * The picker was closed without a choice.
     */
    void onCancel();

    /**
     * The picker wants the current location; answer with CityPickerBuilder.locateComplete.
     */
    void onLocate();
}

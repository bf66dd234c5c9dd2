package ixnovio.view.view.filtertab;

/**
 * A choice made in a FilterTabView. popupIndex is the position the tab was added at. For an area
 * tab, itemStringId is the name of the chosen group (such as "附近" or a district) and name the
 * chosen entry in it (such as "3km" or a street); for a list tab, itemStringId is the entry's
 * typeId and name its name.
 */
public class FilterResultBean {
    /**
     * The position given to addFilterTab, not an index into the tabs. Positions need not be
     * contiguous.
     */
    private final int popupIndex;
    private final String itemStringId;
    private final String name;

    public FilterResultBean(int popupIndex, String itemStringId, String name) {
        this.popupIndex = popupIndex;
        this.itemStringId = itemStringId;
        this.name = name;
    }

    public int getPopupIndex() {
        return popupIndex;
    }

    public String getItemStringId() {
        return itemStringId;
    }

    public String getName() {
        return name;
    }
}

package ixnovio.view.view.filtertab;

import java.util.List;

/**
 * One tab of a FilterTabView: its title, its popup type (FilterTabView.POPUP_AREA or a plain list)
 * and the entries the popup offers.
 */
public class FilterInfoBean {
    private String tabName;
    private int popupType;
    /**
     * FilterTabView.addFilterTab casts entries to FilterAreaEntity for POPUP_AREA and to
     * FilterSelectedEntity otherwise.
     */
    private List<?> filterData;

    public FilterInfoBean(String tabName, int popupType, List<?> filterData) {
        this.tabName = tabName;
        this.popupType = popupType;
        this.filterData = filterData;
    }

    public String getTabName() {
        return tabName;
    }

    public int getPopupType() {
        return popupType;
    }

    public List<?> getFilterData() {
        return filterData;
    }
}

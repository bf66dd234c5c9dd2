package unnamed;

import java.util.List;

import ixnovio.view.view.filtertab.FilterResultBean;

/**
 * Hears a FilterTabView: a popup opening, and each choice made in it.
 */
public interface OnSelectResultListener {
    /**
     * The choice just made.
     */
    void onSelectResult(FilterResultBean filterResultBean);

    /**
     * After each choice, the current choice of every tab that has one, in tab order.
     */
    void onSelectResultList(List<FilterResultBean> list);

    /**
     * A tab's popup is about to open below the tabs.
     */
    void onPopupShow();
}

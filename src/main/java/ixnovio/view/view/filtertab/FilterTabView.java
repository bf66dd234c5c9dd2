/*
 * Keeps one Tab per added tab, holding its TextView, data, popup type, current choice indexes and
 * last result. addFilterTab fills or refills a Tab and reads the preselected entries from the
 * data. onTabClick builds a new PopupWindow from that state on each open. The list click handlers
 * write the new indexes back and pass a result to choose. At most one popup is open, tracked by
 * popup and popupTab together.
 */
package ixnovio.view.view.filtertab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dradalix.locallife.moduleImp.food.usecase.FilterAreaEntity;
import com.dradalix.locallife.moduleImp.food.usecase.FilterChildAreasEntity;
import com.dradalix.locallife.moduleImp.food.usecase.FilterSelectedEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.OnSelectResultListener;

/**
 * A row of filter tabs above a list. Tapping a tab opens its popup below the row (tapping it again
 * closes it). An area tab (POPUP_AREA) shows its FilterAreaEntity groups on the left and the
 * chosen group's entries on the right; any other tab shows its FilterSelectedEntity entries. A
 * choice closes the popup, puts the chosen name on the tab and is reported to the
 * OnSelectResultListener as a FilterResultBean. Entries marked selected in the data start chosen.
 */
public class FilterTabView extends LinearLayout {
    public static final int POPUP_AREA = 0;

    /**
     * Area popups get this fixed height, converted by dp(); list popups wrap their content.
     */
    private static final int AREA_POPUP_HEIGHT_DP = 300;

    private final List<Tab> tabs = new ArrayList<>();
    private OnSelectResultListener onSelectResultListener;
    private PopupWindow popup;
    private Tab popupTab;

    public FilterTabView(Context context) {
        this(context, null);
    }

    public FilterTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnSelectResultListener(OnSelectResultListener onSelectResultListener) {
        this.onSelectResultListener = onSelectResultListener;
    }

    /**
     * Closes any popup and removes every tab.
     */
    public void reset() {
        dismissPopup();
        tabs.clear();
        removeAllViews();
    }

    /**
     * Adds a tab, or gives new content to the tab added before at the same position. position is
     * what the tab's results report as their popup index.
     */
    public void addFilterTab(String tabName, List<?> filterData, int popupType, int position) {
        Tab tab = null;
        // Matches the caller's position, not the tab's index among the children.
        for (Tab t : tabs) {
            if (t.position == position) {
                tab = t;
            }
        }
        if (tab == null) {
            tab = new Tab(position);
            tabs.add(tab);
            addView(tab.view, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        // An open popup was built from the old data, so it is closed before the data changes under
        // it.
        if (popupTab == tab) {
            dismissPopup();
        }
        // A null list is stored as empty, so the loops below and in the popup builders need no
        // null check.
        tab.data = filterData == null ? new ArrayList<>() : filterData;
        tab.popupType = popupType;
        // Refilling drops the tab's last result, so the tab is left out of onSelectResultList
        // until an entry is chosen again.
        tab.result = null;
        tab.view.setText(tabName);
        tab.chosenGroup = 0;
        tab.chosenItem = -1;
        // Entries flagged 1 only set the indexes the popup will show checked; result stays null
        // and nothing is reported. When several entries are flagged, the last one scanned wins.
        for (int i = 0; i < tab.data.size(); i++) {
            Object entry = tab.data.get(i);
            if (popupType == POPUP_AREA) {
                FilterAreaEntity group = (FilterAreaEntity) entry;
                if (group.getSelected() == 1) {
                    tab.chosenGroup = i;
                    List<FilterChildAreasEntity> children = childrenOf(group);
                    for (int j = 0; j < children.size(); j++) {
                        if (children.get(j).getSelected() == 1) {
                            tab.chosenItem = j;
                        }
                    }
                }
            } else if (((FilterSelectedEntity) entry).getSelecteStatus() == 1) {
                tab.chosenItem = i;
            }
        }
    }

    private void onTabClick(Tab tab) {
        // Worked out before dismissPopup clears popupTab. isShowing is checked because the window
        // can close from an outside tap without dismissPopup running, which leaves popup and
        // popupTab set. A tap on the tab whose popup is showing only closes it.
        boolean wasOpen = popup != null && popup.isShowing() && popupTab == tab;
        dismissPopup();
        if (wasOpen) {
            return;
        }
        if (onSelectResultListener != null) {
            onSelectResultListener.onPopupShow();
        }
        View content;
        int height;
        if (tab.popupType == POPUP_AREA) {
            content = createAreaContent(tab);
            height = dp(AREA_POPUP_HEIGHT_DP);
        } else {
            content = createListContent(tab);
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
        popupTab = tab;
        // The popup is anchored below the whole row, not below the tapped tab.
        popup.showAsDropDown(this);
    }

    private View createListContent(final Tab tab) {
        List<String> names = new ArrayList<>();
        for (Object entry : tab.data) {
            names.add(((FilterSelectedEntity) entry).getName());
        }
        ListView list = newList(names);
        // chosenItem is -1 when nothing is chosen, and then no row is checked.
        if (tab.chosenItem >= 0) {
            list.setItemChecked(tab.chosenItem, true);
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FilterSelectedEntity entry = (FilterSelectedEntity) tab.data.get(position);
                tab.chosenItem = position;
                choose(tab, new FilterResultBean(tab.position, entry.getTypeId(), entry.getName()));
            }
        });
        return list;
    }

    private View createAreaContent(final Tab tab) {
        List<String> groupNames = new ArrayList<>();
        for (Object entry : tab.data) {
            groupNames.add(((FilterAreaEntity) entry).getName());
        }
        final ListView groups = newList(groupNames);
        final ListView children = newList(new ArrayList<String>());
        // A one-element array lets the final click handlers share and change the group shown on
        // the right. It can differ from tab.chosenGroup until an entry is tapped.
        final int[] shownGroup = {tab.chosenGroup};
        // With no groups there is nothing to check or show, and showChildren's tab.data.get would
        // have no group to read.
        if (!tab.data.isEmpty()) {
            groups.setItemChecked(tab.chosenGroup, true);
            showChildren(tab, children, tab.chosenGroup);
        }
        groups.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a group only refills the right-hand list; the tab's choice and result
                // stay until an entry in it is tapped.
                shownGroup[0] = position;
                showChildren(tab, children, position);
            }
        });
        children.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FilterAreaEntity group = (FilterAreaEntity) tab.data.get(shownGroup[0]);
                FilterChildAreasEntity child = childrenOf(group).get(position);
                tab.chosenGroup = shownGroup[0];
                tab.chosenItem = position;
                choose(tab, new FilterResultBean(tab.position, group.getName(), child.getName()));
            }
        });
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(HORIZONTAL);
        content.addView(groups, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        content.addView(children, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return content;
    }

    @SuppressWarnings("unchecked")
    private void showChildren(Tab tab, ListView children, int groupIndex) {
        // The cast holds because newList builds an ArrayAdapter<String> over a mutable ArrayList.
        // clear and add change that list in place and notify the ListView.
        ArrayAdapter<String> adapter = (ArrayAdapter<String>) children.getAdapter();
        adapter.clear();
        for (FilterChildAreasEntity child : childrenOf((FilterAreaEntity) tab.data.get(groupIndex))) {
            adapter.add(child.getName());
        }
        // Removes the check left from the group shown before; the saved entry is checked again
        // only within the group it was chosen in.
        children.clearChoices();
        if (groupIndex == tab.chosenGroup && tab.chosenItem >= 0) {
            children.setItemChecked(tab.chosenItem, true);
        }
    }

    private static List<FilterChildAreasEntity> childrenOf(FilterAreaEntity group) {
        List<FilterChildAreasEntity> children = group.getChildAreas();
        // Null child lists are treated as empty so callers can loop and index without a check.
        return children == null ? new ArrayList<FilterChildAreasEntity>() : children;
    }

    private ListView newList(List<String> names) {
        ListView list = new ListView(getContext());
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, names));
        return list;
    }

    private void choose(Tab tab, FilterResultBean result) {
        tab.result = result;
        // The tab's title becomes the chosen entry's name until a later addFilterTab sets the
        // given title again.
        tab.view.setText(result.getName());
        dismissPopup();
        if (onSelectResultListener != null) {
            onSelectResultListener.onSelectResult(result);
            // Collects every tab's result in the order the tabs were added, skipping tabs without
            // one, so the listener gets the whole filter state after each choice.
            List<FilterResultBean> results = new ArrayList<>();
            for (Tab t : tabs) {
                if (t.result != null) {
                    results.add(t.result);
                }
            }
            onSelectResultListener.onSelectResultList(results);
        }
    }

    private void dismissPopup() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
        popupTab = null;
    }

    private int dp(int value) {
        // Example: 300 dp at density 2 gives 600 px; the int cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class Tab {
        final int position;
        final TextView view;
        List<?> data;
        int popupType;
        /** Group index (area tabs) and entry index of the current choice; -1 for no entry. */
        int chosenGroup;
        int chosenItem = -1;
        FilterResultBean result;

        Tab(int position) {
            this.position = position;
            view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setSingleLine(true);
            view.setTextColor(0xff333333);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = dp(10);
            view.setPadding(0, padding, 0, padding);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(Tab.this);
                }
            });
        }
    }
}

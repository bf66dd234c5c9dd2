/*
 * Builds TagFlowLayout and FilterTabView directly inside a bare Activity run by Robolectric, and
 * checks what their listeners report after clicks. The tag test gives a FlowTagAdapter one
 * preselected position, then follows the selection through two clicks on the same tag. The filter
 * test fills two tabs with lists built by the area() and entry() helpers at the end of the file.
 * It opens each tab's popup, takes the popup's views from Robolectric's record of the latest popup
 * window, and clicks rows in its lists.
 */
package com.dradalix.locallife.thirdView.flowlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dradalix.locallife.moduleImp.food.usecase.FilterAreaEntity;
import com.dradalix.locallife.moduleImp.food.usecase.FilterChildAreasEntity;
import com.dradalix.locallife.moduleImp.food.usecase.FilterSelectedEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import ixnovio.view.view.filtertab.FilterResultBean;
import ixnovio.view.view.filtertab.FilterTabView;
import unnamed.FlowTagAdapter;
import unnamed.OnSelectResultListener;

@RunWith(RobolectricTestRunner.class)
public class TagAndFilterViewsTest {

    @Test
    public void tagFlowLayoutReportsTheTappedTag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final TagFlowLayout layout = new TagFlowLayout(activity);
        // The anonymous adapter gives each tag a plain TextView showing its text.
        FlowTagAdapter<String> adapter = new FlowTagAdapter<String>(Arrays.asList("12:00", "14:00", "18:00")) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(parent.getContext());
                tv.setText(s);
                return tv;
            }
        };
        // Position 0 is preselected before the adapter is attached; the check further down
        // confirms the layout applied it.
        adapter.setSelectedList(new int[]{0});
        layout.setAdapter(adapter);
        // Each set handed to onSelected is kept in order, so index 0 comes from the first click
        // and index 1 from the second.
        final List<Set<Integer>> reported = new ArrayList<>();
        layout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                reported.add(selectPosSet);
            }
        });
        assertTrue(layout.getChildAt(0).isSelected());

        // Tapping another tag replaces the selection: the reported set is {2} and tag 0 loses its
        // selected state.
        layout.getChildAt(2).performClick();
        assertEquals(Collections.singleton(2), reported.get(0));
        assertFalse(layout.getChildAt(0).isSelected());
        assertTrue(layout.getChildAt(2).isSelected());

        // A second tap on the selected tag clears it, and the layout reports an empty set rather
        // than skipping the callback.
        layout.getChildAt(2).performClick();
        assertEquals(new HashSet<Integer>(), reported.get(1));
        assertFalse(layout.getChildAt(2).isSelected());
    }

    @Test
    public void filterTabViewReportsTheChosenFilter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FilterTabView tabs = new FilterTabView(activity);
        activity.setContentView(tabs);
        final List<FilterResultBean> results = new ArrayList<>();
        final List<List<FilterResultBean>> all = new ArrayList<>();
        // A one-element array lets the anonymous listener bump a count that the test reads
        // afterwards.
        final int[] popups = {0};
        tabs.setOnSelectResultListener(new OnSelectResultListener() {
            @Override
            public void onSelectResult(FilterResultBean filterResultBean) {
                results.add(filterResultBean);
            }

            @Override
            public void onSelectResultList(List<FilterResultBean> list) {
                all.add(list);
            }

            @Override
            public void onPopupShow() {
                popups[0]++;
            }
        });
        tabs.reset();
        // The second area group, "南山区", has children "全部" and "粤海街道"; its first group is marked
        // selected with 1.
        tabs.addFilterTab("附近", Arrays.asList(area("附近", 1, "1km", "3km"), area("南山区", 0, "全部", "粤海街道")), 0, 0);
        tabs.addFilterTab("类型", Arrays.asList(entry("全部", ""), entry("火锅", "7")), 2, 2);

        tabs.getChildAt(0).performClick();
        // The area popup is a LinearLayout: its first child lists the groups and its second lists
        // the chosen group's children. Row 1 in each picks "南山区", then "粤海街道".
        LinearLayout areaPopup = (LinearLayout) latestPopupContent();
        ((ListView) areaPopup.getChildAt(0)).performItemClick(null, 1, 1);
        ((ListView) areaPopup.getChildAt(1)).performItemClick(null, 1, 1);
        // For an area choice, itemStringId carries the group's name and name carries the child's
        // name.
        assertResult(results.get(0), 0, "南山区", "粤海街道");
        // After the choice, the tab shows the chosen child's name as its own text.
        assertEquals("粤海街道", ((TextView) tabs.getChildAt(0)).getText().toString());

        tabs.getChildAt(1).performClick();
        ((ListView) latestPopupContent()).performItemClick(null, 1, 1);
        assertResult(results.get(1), 2, "7", "火锅");
        assertEquals(2, all.get(1).size());
        // One onPopupShow for each of the two tab clicks.
        assertEquals(2, popups[0]);
    }

    private static View latestPopupContent() {
        // Robolectric's shadow of the application remembers the most recently shown PopupWindow.
        // Read right after a tab click, this gives that tab's popup.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void assertResult(FilterResultBean result, int popupIndex, String itemStringId, String name) {
        assertEquals(popupIndex, result.getPopupIndex());
        assertEquals(itemStringId, result.getItemStringId());
        assertEquals(name, result.getName());
    }

    /**
     * Builds an area group and one child entity per name. selected is stored unchanged.
     */
    private static FilterAreaEntity area(String name, int selected, String... children) {
        FilterAreaEntity area = new FilterAreaEntity();
        area.setName(name);
        area.setSelected(selected);
        List<FilterChildAreasEntity> list = new ArrayList<>();
        for (String child : children) {
            FilterChildAreasEntity entity = new FilterChildAreasEntity();
            entity.setName(child);
            list.add(entity);
        }
        area.setChildAreas(list);
        return area;
    }

    /**
     * Builds one type entry with its display name and the type id that comes back as itemStringId.
     */
    private static FilterSelectedEntity entry(String name, String typeId) {
        FilterSelectedEntity entity = new FilterSelectedEntity();
        entity.setName(name);
        entity.setTypeId(typeId);
        return entity;
    }
}

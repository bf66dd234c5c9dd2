/*
 * Exercises the hotel date and store-list adapters under Robolectric by attaching them to a real
 * RecyclerView in a bare activity and reading the views they produce. setUp resets the shared
 * CalendarSelection instance before every test, because the day adapters read it and the month
 * test writes to it through taps. After each data change a test calls layout(), which measures and
 * lays the list out at a fixed size so its children exist to inspect. The tests cover EmptyWrapper
 * switching between rows and its empty view, the month adapter building a day grid and marking a
 * two-tap stay, and rebinding a reused holder so no state from the previous item remains.
 */
package com.dradalix.locallife.moduleImp.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.wrapper.EmptyWrapper;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelListBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRecommendListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ixnovio.view.view.calendar.DayTimeEntity;
import unnamed.CalendarSelection;
import unnamed.HotelContract;
import unnamed.MonthItem;

@RunWith(RobolectricTestRunner.class)
public class HotelDateAdaptersTest {
    private Activity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so the list set as its
        // content view is attached to a window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        // CalendarSelection is a process-wide instance that outlives a test, so both days are
        // reset here; otherwise a stay tapped in one test would still colour cells in the next.
        CalendarSelection.getInstance().setStartDay(new DayTimeEntity());
        CalendarSelection.getInstance().setEndDay(new DayTimeEntity(-1, -1, -1, -1, -1));
    }

    private void layout() {
        // RecyclerView only creates children for the area it is given, so the list is made 4000
        // pixels tall; that lets both month grids lay out fully, and getChildAt(i) then matches
        // adapter position i.
        list.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 700, 4000);
    }

    @Test
    public void wrappedAdapterShowsItsRowsOrTheEmptyView() {
        List<DayTimeEntity> days = new ArrayList<>(Arrays.asList(
                new DayTimeEntity(1, 4, 2025, 0), new DayTimeEntity(2, 4, 2025, 0)));
        DayTimeAdapter adapter = new DayTimeAdapter(activity, R.layout.item_hotel_date_day_time, days);
        EmptyWrapper wrapper = new EmptyWrapper(adapter);
        wrapper.setEmptyView(R.layout.layout_no_data);
        list.setAdapter(wrapper);
        layout();
        // The wrapper passes the two days through, so it shows exactly one child per day.
        assertEquals(2, list.getChildCount());
        // Child 1 is the second entry, day 2.
        assertEquals("2", ((TextView) list.getChildAt(1).findViewById(R.id.select_txt_day)).getText().toString());

        adapter.setData(new ArrayList<DayTimeEntity>());
        wrapper.notifyDataSetChanged();
        layout();
        // With no data the wrapper shows a single child, the inflated empty layout.
        assertEquals(1, list.getChildCount());
        // findText searches the whole empty layout, so the test does not depend on which view
        // inside it holds the text.
        assertTrue(findText(list.getChildAt(0), "暂无数据"));

        // A change announced by the wrapped adapter itself also reaches the list.
        adapter.setData(days);
        adapter.notifyDataSetChanged();
        layout();
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void monthsAreBuiltAndTappedDaysMarkTheStay() {
        final MonthTimeAdapter months = new MonthTimeAdapter(activity, R.layout.item_hotel_date_month_time, new ArrayList<MonthItem>());
        months.setData(new ArrayList<>(Arrays.asList(new MonthItem(2025, 3, "2025--3"), new MonthItem(2025, 4, "2025--4"))));
        // The listener re-notifies the month adapter so that every month rebinds after a tap;
        // because of that, the inner April list is looked up again after each layout instead of
        // being reused.
        months.setDayClickListener(new HotelContract.DayClickListener() {
            @Override
            public void onDayClick() {
                months.notifyDataSetChanged();
            }
        });
        list.setAdapter(months);
        layout();

        // 1 April 2025 is a Tuesday: two blank cells, then 30 days.
        RecyclerView april = list.getChildAt(1).findViewById(R.id.plan_time_recycler_content);
        assertEquals("2025--4", ((TextView) list.getChildAt(1).findViewById(R.id.plan_time_txt_month)).getText().toString());
        // 32 cells are 2 leading blanks plus 30 days.
        assertEquals(32, april.getAdapter().getItemCount());
        // A blank cell hides its day layout.
        assertEquals(View.GONE, april.getChildAt(0).findViewById(R.id.select_ly_day).getVisibility());
        // Position 2 is the first real day.
        assertEquals("1", dayText(april, 2));

        // Position 11 is 2 blanks plus 9, that is 10 April, which becomes the check-in day.
        april.getChildAt(11).findViewById(R.id.select_ly_day).performClick();
        layout();
        april = list.getChildAt(1).findViewById(R.id.plan_time_recycler_content);
        // Position 13 is 12 April, which becomes the check-out day.
        april.getChildAt(13).findViewById(R.id.select_ly_day).performClick();
        layout();

        CalendarSelection selection = CalendarSelection.getInstance();
        assertEquals("2025-04-10", selection.getStartDate());
        assertEquals("2025-04-12", selection.getEndDate());
        // 10 to 12 April is two nights.
        assertEquals("共2晚", selection.getNightCountText());
        assertFalse(selection.isSelectionEmpty());

        april = list.getChildAt(1).findViewById(R.id.plan_time_recycler_content);
        assertEquals("入住", tagText(april, 11));
        assertEquals("离店", tagText(april, 13));
        // Position 12 is 11 April, between check-in and check-out, so it gets the range colour;
        // position 14 is 13 April, past the stay, so it stays white.
        assertEquals(0xFFFCAFB7, ((ColorDrawable) april.getChildAt(12).findViewById(R.id.select_ly_day).getBackground()).getColor());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) april.getChildAt(14).findViewById(R.id.select_ly_day).getBackground()).getColor());
    }

    @Test
    public void aRecycledStartCellShowsAnOrdinaryDayDarkAndWithoutACaption() {
        // With 10 April as the start day, binding position 0 must show the check-in caption.
        CalendarSelection.getInstance().setStartDay(new DayTimeEntity(10, 4, 2025, 0));
        DayTimeAdapter days = new DayTimeAdapter(activity, R.layout.item_hotel_date_day_time,
                Arrays.asList(new DayTimeEntity(10, 4, 2025, 0), new DayTimeEntity(11, 4, 2025, 0)));
        // The holder is created and bound directly, without a RecyclerView, so the same holder can
        // be bound to a second item to imitate recycling.
        ViewHolder cell = days.onCreateViewHolder(new FrameLayout(activity), 0);
        days.onBindViewHolder(cell, 0);
        assertEquals("入住", ((TextView) cell.getView(R.id.select_txt_day_tag)).getText().toString());

        days.onBindViewHolder(cell, 1);
        // Binding 11 April into the cell that showed the start day must clear the caption and
        // restore the ordinary dark text colour.
        assertEquals("", ((TextView) cell.getView(R.id.select_txt_day_tag)).getText().toString());
        assertEquals(0xFF333333, ((TextView) cell.getView(R.id.select_txt_day)).getCurrentTextColor());
    }

    @Test
    public void recycledStoreRowsOfAStoreWithoutLabelsShowNoTags() {
        HotelListBean.ResultBean.StoreListBean tagged = new HotelListBean.ResultBean.StoreListBean();
        // Two comma-separated labels become two tags in the flow layout.
        tagged.setStoreLabel("海景,近地铁");
        HotelListAdatper list = new HotelListAdatper(activity, R.layout.item_hotel_recommend,
                Arrays.asList(tagged, new HotelListBean.ResultBean.StoreListBean()));
        ViewHolder row = list.onCreateViewHolder(new FrameLayout(activity), 0);
        list.onBindViewHolder(row, 0);
        assertEquals(2, ((ViewGroup) row.getView(R.id.flowlayout)).getChildCount());
        // Rebinding to a store with no label set must remove the earlier tags instead of keeping
        // them.
        list.onBindViewHolder(row, 1);
        assertEquals(0, ((ViewGroup) row.getView(R.id.flowlayout)).getChildCount());

        HotelRecommendListBean.ResultBean.RecommendListBean recommended = new HotelRecommendListBean.ResultBean.RecommendListBean();
        // The recommendation adapter is checked the same way: one label gives one tag, and then
        // none after rebinding.
        recommended.setStoreLabel("亲子");
        HotelRecommendAdatper recommendations = new HotelRecommendAdatper(activity, R.layout.item_hotel_recommend,
                Arrays.asList(recommended, new HotelRecommendListBean.ResultBean.RecommendListBean()));
        row = recommendations.onCreateViewHolder(new FrameLayout(activity), 0);
        recommendations.onBindViewHolder(row, 0);
        assertEquals(1, ((ViewGroup) row.getView(R.id.flowlayout)).getChildCount());
        recommendations.onBindViewHolder(row, 1);
        assertEquals(0, ((ViewGroup) row.getView(R.id.flowlayout)).getChildCount());
    }

    /**
     * Reads the day number of a month's cell at a child index; this equals the adapter position
     * only because layout() fits the whole grid.
     */
    private static String dayText(RecyclerView month, int position) {
        return ((TextView) month.getChildAt(position).findViewById(R.id.select_txt_day)).getText().toString();
    }

    private static String tagText(RecyclerView month, int position) {
        return ((TextView) month.getChildAt(position).findViewById(R.id.select_txt_day_tag)).getText().toString();
    }

    /**
     * Depth-first search that returns true as soon as any TextView in the subtree shows exactly
     * the given text; any other leaf view counts as no match.
     */
    private static boolean findText(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (findText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

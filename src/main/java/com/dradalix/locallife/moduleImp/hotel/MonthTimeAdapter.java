/*
 * Builds one calendar month per MonthItem: a year--month caption above an inner seven-column grid
 * of days from DayTimeAdapter. Each month's day list starts with placeholder days (day 0) up to
 * the first weekday, then holds one entry per day of the month. In the first month, the days
 * before the current day and the current day itself get their own flags. The day click listener
 * set on this adapter is handed to each inner grid at bind time, so it must be set before rows are
 * bound.
 */
package com.dradalix.locallife.moduleImp.hotel;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ixnovio.view.view.calendar.DayTimeEntity;

import unnamed.CalendarSelection;
import unnamed.HotelContract;
import unnamed.MonthItem;

public class MonthTimeAdapter extends CommonAdapter<MonthItem> {

    /**
     * Shared by every month grid; a row bound before setDayClickListener keeps whatever listener
     * was set at that time.
     */
    private HotelContract.DayClickListener dayClickListener;

    public void setDayClickListener(HotelContract.DayClickListener dayClickListener) {
        this.dayClickListener = dayClickListener;
    }


    public MonthTimeAdapter(Context context, int layoutId, List<MonthItem> mDatas) {
        super(context, layoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, MonthItem itemData, int position) {
        //设置当前月份
        holder.setText(R.id.plan_time_txt_month, itemData.getYear() + "--" + itemData.getMonth());
        //获取月份信息
        Calendar mCalendar = Calendar.getInstance();

        //设置为该月第一天
        mCalendar.set(Calendar.YEAR, itemData.getYear());
        // MonthItem months are 1-based and Calendar months 0-based, so month 3 becomes
        // Calendar.MONTH 2. Calendar recomputes only on the next get, so setting the day to 1
        // afterwards still works when today's day-of-month does not exist in the target month.
        mCalendar.set(Calendar.MONTH, itemData.getMonth() - 1);
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        //第一天是星期几，前面用空白天补齐
        int weekDay = mCalendar.get(Calendar.DAY_OF_WEEK);

        List<DayTimeEntity> mPlanDays = new ArrayList<>();
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so weekDay - 1 blanks push day 1 under
        // its column; a month starting on a Wednesday (4) gets three day-0 entries.
        for (int i = 0; i < weekDay - 1; i++) {
            DayTimeEntity planDay = new DayTimeEntity(0, itemData.getMonth(), itemData.getYear(), position);
            mPlanDays.add(planDay);
        }

        // Moving to the first of the next month and back one day lands on this month's last day;
        // for March, April 1 minus one day is March 31, giving 31 entries below.
        mCalendar.add(Calendar.MONTH, 1);
        mCalendar.add(Calendar.DATE, -1);

        int mCurrentMonthDay = mCalendar.get(Calendar.DATE);    //获得当月的天数
        for (int i = 1; i <= mCurrentMonthDay; i++) {
            // Only the first month shown (position 0) is split around CalendarSelection's current
            // day: earlier days get flag 100, the current day gets 101 and later days get none.
            // The comparison uses day numbers only, not months.
            if (position == 0) {
                if (i < CalendarSelection.getInstance().getCurrentDay()) {
                    DayTimeEntity dayTimeEntity = new DayTimeEntity(i, itemData.getMonth(), itemData.getYear(), position, 100);
                    mPlanDays.add(dayTimeEntity);
                } else if (i == CalendarSelection.getInstance().getCurrentDay()) {
                    DayTimeEntity dayTimeEntity = new DayTimeEntity(i, itemData.getMonth(), itemData.getYear(), position, 101);
                    mPlanDays.add(dayTimeEntity);
                } else {
                    DayTimeEntity dayTimeEntity = new DayTimeEntity(i, itemData.getMonth(), itemData.getYear(), position);
                    mPlanDays.add(dayTimeEntity);
                }
            } else {
                DayTimeEntity dayTimeEntity = new DayTimeEntity(i, itemData.getMonth(), itemData.getYear(), position);
                mPlanDays.add(dayTimeEntity);
            }

        }
        // A new inner adapter and layout manager are created on every bind, so the day list always
        // matches this row's month.
        DayTimeAdapter timeAdapter = new DayTimeAdapter(context, R.layout.item_hotel_date_day_time, mPlanDays);
        RecyclerView planRecyclerDay = holder.getView(R.id.plan_time_recycler_content);
        // Seven columns turn each run of seven entries into one week, matching the Sunday-first
        // padding above.
        planRecyclerDay.setLayoutManager(new GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false));
        timeAdapter.setListener(dayClickListener);
        planRecyclerDay.setAdapter(timeAdapter);

    }
}

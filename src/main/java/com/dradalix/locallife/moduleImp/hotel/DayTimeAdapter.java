/*
 * Draws one month's day cells for the hotel date picker and turns taps into a check-in/check-out
 * range kept in the CalendarSelection singleton. convert reads the current start and stop days
 * from that singleton and writes the day number or the today caption. It then picks a background:
 * a combined start-stop mark, a start mark, a stop mark, pink for days strictly inside the range,
 * gray for status-100 days outside it, or white. A start whose year is 0 means nothing is chosen,
 * and a stop with every field -1 means only the start is chosen. Each tap rewrites the singleton
 * and then calls the listener, so the owner can rebind the grid.
 */
package com.dradalix.locallife.moduleImp.hotel;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;

import java.util.List;

import ixnovio.view.view.calendar.DayTimeEntity;

import unnamed.CalendarSelection;
import unnamed.HotelContract;

/**
 * 选择某一天的时间
 */

public class DayTimeAdapter extends CommonAdapter<DayTimeEntity>{

    /**
     * Receives onDayClick after every click that changes the selection; it must be set before any day
     * is clicked, since the click handler calls it without a null check.
     */
    private HotelContract.DayClickListener listener;

    public void setListener(HotelContract.DayClickListener listener) {
        this.listener = listener;
    }

    public DayTimeAdapter(Context context, int layoutId, List<DayTimeEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final DayTimeEntity day, final int position) {
        // startDay and stopDay are read once per bind and captured by the click handler below. The
        // handler therefore judges a tap against the range as it stood when this cell was drawn,
        // so the grid has to be rebound after each change or a later tap compares against an old
        // range.
        final DayTimeEntity startDay = CalendarSelection.getInstance().getStartDay();
        final DayTimeEntity stopDay = CalendarSelection.getInstance().getEndDay();
        // A recycled cell first gets an ordinary day's dark number and no caption; the branches
        // below whiten them or set the caption for past, start and stop days.
        holder.setTextColor(R.id.select_txt_day, Color.parseColor("#333333"));
        holder.setText(R.id.select_txt_day_tag, "");
        // A day of 0 marks a filler cell with no date, which stays hidden; status-100 cells are
        // also hidden and get white text, while status 101 shows the today string in place of the
        // number.
        if(day.getDay() != 0){
            if(day.getStatus() == 100){
                holder.setText(R.id.select_txt_day, day.getDay() + "");
                holder.setVisible(R.id.select_ly_day, false);
                holder.setTextColor(R.id.select_txt_day,Color.parseColor("#FFFFFF"));
            }else if(day.getStatus() == 101){
                holder.setText(R.id.select_txt_day, mContext.getString(R.string.today));
                holder.setVisible(R.id.select_ly_day, true);
            }else {
                holder.setText(R.id.select_txt_day, day.getDay() + "");
                holder.setVisible(R.id.select_ly_day, true);
            }
        }else{
            holder.setVisible(R.id.select_ly_day, false);
        }
        // These three checks match on year, month and day, while the range test further down
        // compares month positions and day numbers, so both sets of fields must be filled on the
        // selection entries.
        if(startDay.getYear() == day.getYear() && startDay.getMonth() == day.getMonth() && startDay.getDay() == day.getDay()
                && stopDay.getYear() == day.getYear() && stopDay.getMonth() == day.getMonth() && stopDay.getDay() == day.getDay()){
            holder.setBackgroundRes(R.id.select_ly_day, R.drawable.bg_time_startstop);
        }else if(startDay.getYear() == day.getYear() && startDay.getMonth() == day.getMonth() && startDay.getDay() == day.getDay()){
            holder.setBackgroundRes(R.id.select_ly_day, R.drawable.bg_time_start);
            holder.setTextColor(R.id.select_txt_day,Color.parseColor("#FFFFFF"));
            holder.setTextColor(R.id.select_txt_day_tag,Color.parseColor("#FFFFFF"));
            holder.setText(R.id.select_txt_day_tag, mContext.getString(R.string.to_stay_in));
        }else if(stopDay.getYear() == day.getYear() && stopDay.getMonth() == day.getMonth() && stopDay.getDay() == day.getDay()){
            holder.setBackgroundRes(R.id.select_ly_day, R.drawable.bg_time_stop);
            holder.setTextColor(R.id.select_txt_day,Color.parseColor("#FFFFFF"));
            holder.setTextColor(R.id.select_txt_day_tag,Color.parseColor("#FFFFFF"));
            holder.setText(R.id.select_txt_day_tag, mContext.getString(R.string.your_departure));
        }else if(day.getMonthPosition() >= startDay.getMonthPosition() && day.getMonthPosition() <= stopDay.getMonthPosition()){
            // Example: a start on day 3 and a stop on day 7 of the same month colour days 4 to 6
            // pink; days 3 and 7 were already caught above.
            if(day.getMonthPosition() == startDay.getMonthPosition() && day.getMonthPosition() == stopDay.getMonthPosition()){
                //相同月
                if(day.getDay() > startDay.getDay() && day.getDay() < stopDay.getDay()){
                    holder.setBackgroundRes(R.id.select_ly_day, R.color.color_FCAFB7);
                }else if(day.getStatus() == 100){
                    holder.setBackgroundRes(R.id.select_ly_day, R.drawable.bg_time_gray);
                }else {
                    holder.setBackgroundRes(R.id.select_ly_day, R.color.white);
                }
            }else if(startDay.getMonthPosition() != stopDay.getMonthPosition()){
                if(day.getMonthPosition() == startDay.getMonthPosition() && day.getDay() > startDay.getDay()){
                    holder.setBackgroundRes(R.id.select_ly_day, R.color.color_FCAFB7);
                }else if(day.getMonthPosition() == stopDay.getMonthPosition() && day.getDay() < stopDay.getDay()){
                    holder.setBackgroundRes(R.id.select_ly_day, R.color.color_FCAFB7);
                }else if(day.getMonthPosition() == startDay.getMonthPosition() || day.getMonthPosition() == stopDay.getMonthPosition()){
                    if(day.getStatus() == 100){
                        holder.setBackgroundRes(R.id.select_ly_day, R.drawable.bg_time_gray);
                    }else {
                        holder.setBackgroundRes(R.id.select_ly_day, R.color.white);
                    }
                }else {
                    holder.setBackgroundRes(R.id.select_ly_day, R.color.color_FCAFB7);
                }
            }
        }else{
            // Cells outside the range, which includes every cell while only a start is chosen, are
            // gray for status 100 and white otherwise.
            if(day.getStatus() == 100){
                holder.setBackgroundRes(R.id.select_ly_day, R.drawable.bg_time_gray);
            }else {
                holder.setBackgroundRes(R.id.select_ly_day, R.color.white);
            }
        }

        holder.setOnClickListener(R.id.select_ly_day, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no start, the tapped day becomes the start and the stop entry is left as it
                // is.
                if(startDay.getYear() == 0){//startDay没有设置
                    DayTimeEntity start = new DayTimeEntity();
                    start.setDay(day.getDay());
                    start.setMonth(day.getMonth());
                    start.setYear(day.getYear());
                    start.setMonthPosition(day.getMonthPosition());
                    // dayPosition records this cell's adapter position within its month's day
                    // list.
                    start.setDayPosition(position);
                    CalendarSelection.getInstance().setStartDay(start);
                    CalendarSelection.getInstance().setAwaitingStopDay(true);
                }else if(startDay.getYear() > 0 && stopDay.getYear() == -1){//stopDay没有设置
                    if(day.getYear() > startDay.getYear()){
                        DayTimeEntity stop = new DayTimeEntity();
                        stop.setDay(day.getDay());
                        stop.setMonth(day.getMonth());
                        stop.setYear(day.getYear());
                        stop.setMonthPosition(day.getMonthPosition());
                        stop.setDayPosition(position);
                        CalendarSelection.getInstance().setEndDay(stop);
                        CalendarSelection.getInstance().setAwaitingStopDay(false);
                    }else if(day.getYear() == startDay.getYear()){
                        if(day.getMonth() > startDay.getMonth()){
                            DayTimeEntity stop = new DayTimeEntity();
                            stop.setDay(day.getDay());
                            stop.setMonth(day.getMonth());
                            stop.setYear(day.getYear());
                            stop.setMonthPosition(day.getMonthPosition());
                            stop.setDayPosition(position);
                            CalendarSelection.getInstance().setEndDay(stop);
                            CalendarSelection.getInstance().setAwaitingStopDay(false);
                        }else if(day.getMonth() == startDay.getMonth()){
                            // Only a strictly later day closes the range, so a range always spans
                            // two different days, and a tap on the start day itself restarts the
                            // selection.
                            if(day.getDay() > startDay.getDay()){
                                DayTimeEntity stop = new DayTimeEntity();
                                stop.setDay(day.getDay());
                                stop.setMonth(day.getMonth());
                                stop.setYear(day.getYear());
                                stop.setMonthPosition(day.getMonthPosition());
                                stop.setDayPosition(position);
                                CalendarSelection.getInstance().setEndDay(stop);
                                CalendarSelection.getInstance().setAwaitingStopDay(false);
                            }else{
                                DayTimeEntity start = new DayTimeEntity();
                                start.setDay(day.getDay());
                                start.setMonth(day.getMonth());
                                start.setYear(day.getYear());
                                start.setMonthPosition(day.getMonthPosition());
                                start.setDayPosition(position);
                                CalendarSelection.getInstance().setStartDay(start);
                                CalendarSelection.getInstance().setAwaitingStopDay(true);
                                DayTimeEntity stop = new DayTimeEntity();
                                // These -1 fields are the no-stop marker that the stop-unset
                                // branch checks for, and they keep convert's range test from
                                // matching any cell.
                                stop.setDay(-1);
                                stop.setMonth(-1);
                                stop.setYear(-1);
                                stop.setMonthPosition(-1);
                                stop.setDayPosition(-1);
                                CalendarSelection.getInstance().setEndDay(stop);
                            }
                        }else{
                            DayTimeEntity start = new DayTimeEntity();
                            start.setDay(day.getDay());
                            start.setMonth(day.getMonth());
                            start.setYear(day.getYear());
                            start.setMonthPosition(day.getMonthPosition());
                            start.setDayPosition(position);
                            CalendarSelection.getInstance().setStartDay(start);
                            CalendarSelection.getInstance().setAwaitingStopDay(true);
                            DayTimeEntity stop = new DayTimeEntity();
                            stop.setDay(-1);
                            stop.setMonth(-1);
                            stop.setYear(-1);
                            stop.setMonthPosition(-1);
                            stop.setDayPosition(-1);
                            CalendarSelection.getInstance().setEndDay(stop);
                        }
                    }else{
                        DayTimeEntity start = new DayTimeEntity();
                        start.setDay(day.getDay());
                        start.setMonth(day.getMonth());
                        start.setYear(day.getYear());
                        start.setMonthPosition(day.getMonthPosition());
                        start.setDayPosition(position);
                        CalendarSelection.getInstance().setStartDay(start);
                        CalendarSelection.getInstance().setAwaitingStopDay(true);
                        DayTimeEntity stop = new DayTimeEntity();
                        stop.setDay(-1);
                        stop.setMonth(-1);
                        stop.setYear(-1);
                        stop.setMonthPosition(-1);
                        stop.setDayPosition(-1);
                        CalendarSelection.getInstance().setEndDay(stop);
                    }
                }else if(startDay.getYear() > 0 && startDay.getYear() > 1){//都被设置了
                    DayTimeEntity start = new DayTimeEntity();
                    start.setDay(day.getDay());
                    start.setMonth(day.getMonth());
                    start.setYear(day.getYear());
                    start.setMonthPosition(day.getMonthPosition());
                    start.setDayPosition(position);
                    CalendarSelection.getInstance().setStartDay(start);
                    CalendarSelection.getInstance().setAwaitingStopDay(true);
                    DayTimeEntity stop = new DayTimeEntity();
                    stop.setDay(-1);
                    stop.setMonth(-1);
                    stop.setYear(-1);
                    stop.setMonthPosition(-1);
                    stop.setDayPosition(-1);
                    CalendarSelection.getInstance().setEndDay(stop);
                }
                // Runs after every tap, including taps that fall through all branches without
                // changing the selection.
                listener.onDayClick();
            }
        });
    }
}

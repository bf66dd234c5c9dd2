package com.dradalix.locallife.moduleImp.hotel;

import android.view.View;

import ixnovio.view.view.calendar.DayTimeEntity;
import unnamed.CalendarSelection;

/**
 * Steps shared by the hotel screen tests: the stay that no screen has chosen yet, and a laid-out
 * view.
 */
final class HotelTestSupport {

    private HotelTestSupport() {
    }

    /** The shared stay as it is before any hotel screen sets it. */
    static void clearStay() {
        // The start is reset with the no-argument constructor, while the end gets -1 in all five
        // fields, so the two days are cleared in different ways.
        CalendarSelection.getInstance().setStartDay(new DayTimeEntity());
        CalendarSelection.getInstance().setEndDay(new DayTimeEntity(-1, -1, -1, -1, -1));
    }

    /** Lays a view out at a phone's width and tall enough for every row. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        // Layout must come after measure and use the same 1080 by 6000 box, or children are placed
        // against sizes they were not measured for.
        view.layout(0, 0, 1080, 6000);
    }
}

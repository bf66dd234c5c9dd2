/*
 * Builds the list of months the hotel date picker shows and returns the chosen check-in and
 * check-out days to the calling screen. onResume fills months, which selectMonth indexes, and
 * enables range selection on the shared CalendarSelection, where day clicks store the start and
 * end days. confirm reads those days from CalendarSelection and finishes the activity with them.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dradalix.locallife.moduleImp.hotel.HotelDateSelectActivity;

import java.util.ArrayList;
import java.util.Calendar;

import ixnovio.view.view.calendar.DayTimeEntity;

/**
 * Presenter for choosing hotel check-in and check-out dates over five months, starting this month.
 */
public class HotelDateSelectPresenter extends BasePresenterImpl implements HotelContract.DayClickListener {
    /**
     * Five entries built in onResume, labelled as year, two dashes and month, for example
     * "2030--3".
     */
    private ArrayList<MonthItem> months;
    /**
     * The same object serves as the date-select view and, in confirm, as the activity to finish.
     */
    private HotelContract.DateSelectView view;

    @Override
    public void onResume() {
        view = getView();
        months = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (0 to 11); the months here run 1 to 12, starting with the
        // current one.
        int month = calendar.get(Calendar.MONTH) + 1;
        view.showCurrentMonth(year + "--" + month);
        // Example starting in month 11 of year Y: 11 and 12 of Y, then month resets to 0 and the
        // year advances before the increment, giving 1, 2 and 3 of Y+1.
        for (int i = 0; i < 5; i++) {
            months.add(new MonthItem(year, month, year + "--" + month));
            if (month == 12) {
                month = 0;
                year++;
            }
            month++;
        }
        view.showItems(months);
        // Lets the shared selection hold a start and an end day instead of a single day.
        CalendarSelection.getInstance().setRangeEnabled(true);
    }

    /**
     * position indexes the five months; anything outside 0 to 4 makes ArrayList.get throw.
     */
    public void selectMonth(int position) {
        MonthItem monthItem = months.get(position);
        String text = monthItem.getText();
        view.showSelectedMonth(text);
    }

    /**
     * Called after a day is clicked; the view redraws from the state stored in CalendarSelection.
     */
    @Override
    public void onDayClick() {
        view.refreshSelection();
    }


    public void confirm() {
        // Returns both days only when a selection exists; otherwise the view asks for the
        // dates.
        if (!CalendarSelection.getInstance().isSelectionEmpty()) {
            DayTimeEntity startDay = CalendarSelection.getInstance().getStartDay();
            DayTimeEntity endDay = CalendarSelection.getInstance().getEndDay();
            Bundle bundle = new Bundle();
            // Both days are sent as Parcelables under START_DAY and END_DAY for the caller's
            // onActivityResult.
            bundle.putParcelable("START_DAY", startDay);
            bundle.putParcelable("END_DAY", endDay);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            HotelDateSelectActivity activity = getView();
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            view.showChooseDateHint();
        }

    }
}

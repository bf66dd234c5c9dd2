/*
 * Lets the user pick check-in and check-out days from a vertical list of months, each drawn by a
 * MonthTimeAdapter whose day cells pass taps to the presenter. A header TextView floats over the
 * list and names the month at the top. The scroll listener pushes the header up as the next month
 * reaches it, and asks the presenter for a new label when the first visible month changes. The
 * presenter supplies months through showItems, and refreshSelection redraws the grid and then
 * calls confirm on the presenter.
 */
package com.dradalix.locallife.moduleImp.hotel;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import java.util.ArrayList;

import ixnovio.mvpframe.base.BaseActivityImpl;
import ixnovio.support.v7.widget.CustomToolbar;

import unnamed.BasePresenter;
import unnamed.HotelContract;
import unnamed.HotelDateSelectPresenter;
import unnamed.MonthItem;

public class HotelDateSelectActivity extends BaseActivityImpl implements HotelContract.DateSelectView{

    @BindView(R.id.plan_time_calender)
    RecyclerView rcTimeCalender;
    private MonthTimeAdapter adapter;
    @BindView(R.id.plan_time_txt_month)
    TextView tvTimeTextHead;
    private int headerHeight;
    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_toast)
    TextView tvToast;

    /**
     * Index of the month item last seen at the top; it starts at 0 to match the list's initial
     * position.
     */
    private int firstVisiblePosition = 0;


    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_date_select;
    }

    @Override
    public void initView() {
        TextView tvTitle = (TextView) toolbar.findCustomViewById(R.id.tv_title);
        tvTitle.setText(getString(R.string.to_choose_time));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rcTimeCalender.setLayoutManager(layoutManager);
        rcTimeCalender.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The header height is read on each scroll state change, because before layout it
                // can still be 0.
                headerHeight = tvTimeTextHead.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The next month's view pushes the header up: with a 40 px header and that view's
                // top at 25, the header moves to y = -15; once the top is below 40, the header
                // sits at 0.
                View view = layoutManager.findViewByPosition(firstVisiblePosition + 1);
                if(view != null){
                    if(view.getTop() <= headerHeight){
                        tvTimeTextHead.setY(-(headerHeight - view.getTop()));
                    }else{
                        tvTimeTextHead.setY(0);
                    }
                }
                // When a new month becomes the first visible item, the header returns to 0, and
                // the presenter gets the item index to produce its label.
                if(firstVisiblePosition != layoutManager.findFirstVisibleItemPosition()){
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    tvTimeTextHead.setY(0);
                    ((HotelDateSelectPresenter) getPresenter()).selectMonth(firstVisiblePosition);
                }
            }
        });

         adapter = new MonthTimeAdapter(this,R.layout.item_hotel_date_month_time,new ArrayList<MonthItem>());
        rcTimeCalender.setAdapter(adapter);
        // The presenter must implement DayClickListener; day clicks reach it through the month
        // adapter.
        adapter.setDayClickListener((HotelContract.DayClickListener) getPresenter());



    }


    public HotelDateSelectPresenter newPresenter() {
        return new HotelDateSelectPresenter();
    }

    @Override
    public void showSelectedMonth(String message) {
        tvTimeTextHead.setText(message);
    }

    @Override
    public void showItems(ArrayList<MonthItem> mDatasSrouces) {
        adapter.setData(mDatasSrouces);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshSelection() {
        // Rebinding every month makes each day cell reread the shared selection; confirm follows
        // every refresh, not only when both dates are set.
        adapter.notifyDataSetChanged();
        ((HotelDateSelectPresenter) getPresenter()).confirm();
    }

    @Override
    public void showChooseDateHint() {
        tvToast.setText(getString(R.string.please_choose_your_departure_time));
    }

    @Override
    public void showCurrentMonth(String hint) {
        tvTimeTextHead.setText(hint);
    }

    @OnClick(R.id.iv_back)
    public void onclick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}

/*
 * Booking form for a hotel room. The presenter fills in the room count, stay dates, store name,
 * price, red-envelope state, coupon text, cancel rule and arrival time through the view callbacks.
 * Taps on the arrival time, coupon, red-envelope text and room count go to the presenter, which
 * opens a picker or toggles the account use. On commit, the current arrival-time text, the typed
 * phone number and the llPersonName container of per-room name rows are passed to submitOrder.
 * That container holds the rows that showRoomCount last built.
 */
package com.dradalix.locallife.moduleImp.order;

import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.order.view.HotelRoomPersonEdittext;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.HotelRoomOrderPresenter;
import unnamed.OrderContract;

/**
 * Bound fields are package-private so that the generated binding class can set them.
 */
public class HotelOnlineReverseActivity extends BaseActivityImpl implements OrderContract.HotelRoomOrderView {

    @BindView(R.id.ll_person_name)
    LinearLayout llPersonName;
    @BindView(R.id.tv_room_count)
    TextView tvRoomCount;
    @BindView(R.id.tv_room_date)
    TextView tvRoomDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.iv_hongbao)
    ImageView ivHongbao;
    @BindView(R.id.tv_red_package)
    TextView tvRedPackage;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    /**
     * Bound to tv_cancel_rule_des. It is filled only through showCancelRule.
     */
    @BindView(R.id.tv_cancel_rule_des)
    TextView tvCancelRule;
    @BindView(R.id.et_person_phone)
    EditText etPersonPhone;
    @BindView(R.id.tv_arrival_time)
    TextView tvArrivaltime;
    @BindView(R.id.tv_food_store_name)
    TextView tvfoooStoreName;

    @Override
    public void initView() {

    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public HotelRoomOrderPresenter newPresenter() {
        return new HotelRoomOrderPresenter();
    }

    /**
     * The ids here must match the listeners set up in the binding class. Ids with no matching case
     * are ignored.
     */
    @OnClick({R.id.tv_arrival_time,R.id.tv_room_count,R.id.btn_commit,R.id.tv_red_package,R.id.iv_back,R.id.tv_coupon})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_arrival_time:
                ((HotelRoomOrderPresenter) getPresenter()).showArrivalTimePicker();
                break;
            case R.id.tv_coupon:
                ((HotelRoomOrderPresenter) getPresenter()).openCouponList();
                break;
            case R.id.tv_red_package:
                ((HotelRoomOrderPresenter) getPresenter()).toggleUseAccount();
                break;
            // Tapping the room count opens the person picker.
            case R.id.tv_room_count:
                ((HotelRoomOrderPresenter) getPresenter()).showPersonPicker();
                break;
            case R.id.btn_commit:
                ((HotelRoomOrderPresenter) getPresenter()).submitOrder(tvArrivaltime.getText().toString(), etPersonPhone.getText().toString(),llPersonName);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_online_reverse;
    }

    /**
     * Rebuilds one name field per room; removeAllViews first keeps rows from piling up when the
     * count changes. With roomCount 0 no rows are built.
     */
    @Override
    public void showRoomCount(int roomCount) {
        // The number is joined straight onto the s_room string; with roomCount 2 the label is "2"
        // followed by that string.
        tvRoomCount.setText(roomCount + getString(R.string.s_room));
        llPersonName.removeAllViews();
        for (int i = 0; i < roomCount; i++) {
            HotelRoomPersonEdittext hotelRoomPersonEdittext = new HotelRoomPersonEdittext(this);
            llPersonName.addView(hotelRoomPersonEdittext);
            // Titles are 1-based, so with roomCount 3 the rows are 1, 2 and 3, and row 3 is marked
            // last.
            hotelRoomPersonEdittext.setTitle(i + 1);
            // With a single room the numbered title is hidden, because there is only one row to
            // tell apart.
            if (roomCount == 1){
                hotelRoomPersonEdittext.hideTitle();
            }
            if (roomCount == i + 1){
                hotelRoomPersonEdittext.hideDivider();
            }
        }
    }

    @Override
    public void showStayDates(String stayDates) {
        tvRoomDate.setText(stayDates);
    }

    /**
     * The store name goes into two views, the header title and the store name.
     */
    @Override
    public void showStoreName(String storeName) {
        tvTitle.setText(storeName);
        tvfoooStoreName.setText(storeName);
    }

    @Override
    public void setPrice(String price) {
        tvTotalMoney.setText(price);
    }

    @Override
    public void showRoomName(String roomName) {
        tvRoomName.setText(roomName);
    }

    @Override
    public void setRedEnvelopeUsed(boolean used) {
        // Swaps the drawable between hongbao_have and hongbao_nor, depending on whether the red
        // envelope is in use.
        ivHongbao.setImageResource(used ? R.drawable.hongbao_have : R.drawable.hongbao_nor);
    }

    @Override
    public void showRedEnvelopeIcon(boolean visible) {
        // GONE removes the icon from layout, so it takes no space while hidden.
        ivHongbao.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRedEnvelope(String text) {
        tvRedPackage.setText(text);
    }

    @Override
    public void showCouponText(String text) {

        tvCoupon.setText(text);
    }

    @Override
    public void showCancelRule(String cancelRule) {
        // The rule text is parsed as HTML, so its markup is shown as styled text rather than as
        // literal tags.
        tvCancelRule.setText(Html.fromHtml(cancelRule));
    }

    @Override
    public void showArrivalTime(String arrivalTime) {
        tvArrivaltime.setText(arrivalTime);
    }
}

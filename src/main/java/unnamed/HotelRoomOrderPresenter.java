/*
 * Runs the hotel room booking form. onResume shows one room and the stay dates from the
 * CalendarSelection singleton, reads the store name and room id from the arguments, loads the room
 * details and fills a fixed list of arrival times. loadRoomInfo sets the room name, coupon label,
 * remaining rooms, price, cancel rule and red envelope state. loadPreOrderInfo then reprices the
 * order for the chosen room count, coupon and red envelope flag, and runs again whenever the room
 * picker, the coupon result or toggleUseAccount changes one of them. submitOrder collects guest
 * names from the form and, once the order is created, opens the payment screen with the order's id
 * and total.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.hotel.usecase.RoomInitRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.RoomInitResponse;
import com.dradalix.locallife.moduleImp.hotel.usecase.RoomPreRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.RoomPreResponse;
import com.dradalix.locallife.moduleImp.hotel.usecase.RoomSubmitOrderRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.RoomSubmitOrderResponse;
import com.dradalix.locallife.moduleImp.order.HotelOnlineReverseActivity;
import com.dradalix.locallife.moduleImp.order.HotelOnlineReverseAdatper;
import com.dradalix.locallife.moduleImp.order.OrderPayActivity;
import com.dradalix.locallife.moduleImp.order.RoomCouponListActivity;
import com.dradalix.locallife.moduleImp.order.view.HotelRoomPersonEdittext;
import com.dradalix.locallife.thirdView.flowlayout.FlowLayout;
import com.dradalix.locallife.thirdView.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Set;

public class HotelRoomOrderPresenter extends BasePresenterImpl {

    /**
     * Request code used when opening RoomCouponListActivity for a result.
     */
    private int couponRequestCode = 102;

    private String roomId;
    /**
     * The room's coupon flag from room init. "1" selects the available-coupons label, and
     * openCouponList stays closed only when the flag is "2".
     */
    private String hasCoupon;
    /**
     * True when room init reported a non-zero maxReduce. While it is false, toggleUseAccount does
     * nothing.
     */
    private boolean hasRedEnvelope;
    /**
     * "1" applies the red envelope and "2" does not. The same value is sent with both the price
     * request and the order.
     */
    private String useAccountFlag;
    /**
     * The number of remaining rooms reported by the server, not the number chosen. It sets how
     * many rows the room picker offers.
     */
    private int roomCount = 1;
    /**
     * Zero-based row chosen in the room picker. The room count sent to the server is personIndex +
     * 1, so row 0 means one room.
     */
    private int personIndex;
    /**
     * Null until a coupon is chosen. It is reset to "" when the room count changes or a price
     * request returns code 401.
     */
    private String couponId;
    /**
     * Set first from room init and then from currPrice on each price reply. Passed to the coupon
     * list as TOTAL_PRICE.
     */
    private float totalPrice;
    private BottomDialog personDialog;
    private HotelOnlineReverseAdatper personAdapter;

    private FlowTagAdapter<String> arrivalTimeAdapter;
    private ArrayList<String> arrivalTimes;
    /**
     * selectedArrivalIndex is the confirmed arrival time. tempArrivalIndex holds the pending
     * choice inside the dialog until Confirm copies it across.
     */
    private int selectedArrivalIndex = 0;
    private int tempArrivalIndex = 0;

    @Override
    public void onResume() {
        OrderContract.HotelRoomOrderView view = getView();

        // Starts the form at one room, which matches the initial personIndex of 0.
        view.showRoomCount(1);
        // The stay text is the five CalendarSelection pieces joined with no separators.
        view.showStayDates(CalendarSelection.getInstance().getStartDateText() + CalendarSelection.getInstance().getStartWeekText()
                + CalendarSelection.getInstance().getEndDateText() + CalendarSelection.getInstance().getEndWeekText()
                + CalendarSelection.getInstance().getNightCountText());

        Bundle arguments = getView().getArguments();
        // Without arguments no room is loaded, but the arrival times below are still built.
        if (arguments != null) {
            String storeName = arguments.getString("STORE_NAME");
            roomId = arguments.getString("ROOM_ID");

            view.showStoreName(storeName);
            loadRoomInfo(roomId);
        }

        // Each onResume builds a fresh list of these nine times, and the arrival time picker's
        // indexes point into it.
        arrivalTimes = new ArrayList<>();
        arrivalTimes.add("12:00");
        arrivalTimes.add("13:00");
        arrivalTimes.add("14:00");
        arrivalTimes.add("15:00");
        arrivalTimes.add("16:00");
        arrivalTimes.add("18:00");
        arrivalTimes.add("19:00");
        arrivalTimes.add("20:00");
        arrivalTimes.add("22:00");
    }

    private void loadRoomInfo(String roomId) {
        final OrderContract.HotelRoomOrderView view = getView();

        String userId = LoginInfoStore.getUserInfo().getId();

        RoomInitRequest req = new RoomInitRequest();
        req.setUserId(userId);
        req.setRoomId(roomId);
        // The first load asks for one room no matter which count was chosen earlier.
        req.setRoomNum("1");
        req.setStartDate(CalendarSelection.getInstance().getStartDate());
        req.setEndDate(CalendarSelection.getInstance().getEndDate());

        new RoomInitTask()
                .toObservable(req)
                .subscribe(new BaseApiObserver<RoomInitResponse>(getView().getContext(), new BaseApiObserver.ApiErrorListener() {
                    @Override
                    public boolean handleApiError(ApiException e) {
                        ToastUtils.showCenteredToast(getView().getContext(), e.getErrorMessage());
                        return true;
                    }
                }) {
                    @Override
                    protected void handleResult(RoomInitResponse bean) {
                        RoomInitResponse.ResultBean result = bean.getResult();

                        view.showRoomName(result.getRoomName());

                        hasCoupon = result.getHasCoupon();
                        if ("1".equals(hasCoupon)) {
                            view.showCouponText(getView().getContext().getString(R.string.available_coupons));
                        } else {
                            view.showCouponText(getView().getContext().getString(R.string.no_coupons_available));
                        }

                        String remainRoom = result.getRemainRoom();
                        // remainRoom is parsed as an integer. For example, "3" gives the room
                        // picker three rows, for one to three rooms.
                        roomCount = Integer.parseInt(remainRoom);

                        String priceStr = result.getTotalPrice();
                        totalPrice = Float.parseFloat(priceStr);
                        result.getFacilities();
                        String maxReduce = result.getMaxReduce();

                        // The price is shown as the currency mark followed by the server's text
                        // unchanged.
                        view.setPrice(
                                getView().getContext().getResources().getString(R.string.rmb_mark) + priceStr);

                        view.showCancelRule(result.getOrderExplain());

                        // maxReduce decides the red envelope. Zero turns it off with flag "2" and
                        // requests no repricing, so the init price stays. Any other value turns it
                        // on with flag "1", shows the parsed float (for example "5" shows as the
                        // mark plus "5.0") and reprices at once. A maxReduce that does not parse
                        // as a float leaves the red envelope fields as they were.
                        try {
                            float maxAmount = Float.parseFloat(maxReduce);
                            if (maxAmount == 0) {
                                hasRedEnvelope = false;

                                view.showRedEnvelope(getView().getContext().getString(R.string.no_red_envelope_available));
                                view.showRedEnvelopeIcon(false);
                                useAccountFlag = "2";
                            } else {
                                hasRedEnvelope = true;
                                useAccountFlag = "1";

                                view.showRedEnvelopeIcon(true);

                                view.showRedEnvelope(getView().getContext().getString(R.string.rmb_mark) + maxAmount);
                                loadPreOrderInfo(personIndex + 1);
                            }
                        } catch (Exception e) {
                        }
                    }

                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is read. The new coupon is repriced first, then the label changes. An
        // empty MONEY shows the no-coupons text; otherwise the label is a minus sign, the currency
        // mark and the amount, for example "-", the mark and "10".
        if (resultCode == Activity.RESULT_OK) {
            couponId = data.getStringExtra("COUPON_ID");
            loadPreOrderInfo(personIndex + 1);

            String amount = data.getStringExtra("MONEY");
            ((OrderContract.HotelRoomOrderView) getView()).showCouponText(
                    TextUtils.isEmpty(amount) ? getView().getContext().getString(R.string.no_coupons)
                            : ("-" + getView().getContext().getResources()
                            .getString(R.string.rmb_mark)) + amount);
        }
    }

    public void showPersonPicker() {
        final ArrayList<String> personList = new ArrayList<>();

        // One blank entry per remaining room. With roomCount 3 the picker offers three rows.
        for (int i = 0; i < roomCount; i++) {
            personList.add("");
        }

        this.personDialog = BottomDialog.newInstance(R.layout.bottom_fragment_hotel_person_number, 0);
        personDialog.setListener(new BottomDialog.BottomDialogListener() {
            @Override
            public void onBindView(View view) {
                RecyclerView rc = (RecyclerView) view.findViewById(R.id.rc_content);
                personAdapter = new HotelOnlineReverseAdatper(getView().getContext(),
                        R.layout.item_hotel_online_reverse_person_no, personList);
                rc.setLayoutManager(new LinearLayoutManager(getView().getContext()));
                rc.setAdapter(personAdapter);
                personAdapter.setOnSelectListener(new HotelOnlineReverseAdatper.OnSelectListener() {
                    @Override
                    public void onItemSelected(int position) {
                        personIndex = position;

                        personDialog.dismiss();
                        ((OrderContract.HotelRoomOrderView) getView()).showRoomCount(personIndex + 1);

                        // The coupon was chosen for the old room count: it is dropped and its
                        // label reset before the reload, so the price and the order go without it.
                        couponId = "";
                        ((OrderContract.HotelRoomOrderView) getView()).showCouponText(getView().getContext().getString(
                                "1".equals(hasCoupon) ? R.string.available_coupons : R.string.no_coupons_available));
                        loadPreOrderInfo(personIndex + 1);
                    }
                });

                // Highlights the current choice when the dialog opens.
                personAdapter.setSelectedPosition(personIndex);
            }
        });

        // The view's context must be a HotelOnlineReverseActivity, because its fragment manager
        // shows the dialog.
        personDialog.show(((HotelOnlineReverseActivity) getView().getContext()).getFragmentManager(), "");
    }

    public void toggleUseAccount() {
        // Without a red envelope the toggle is ignored. Otherwise it flips the flag between "1"
        // and "2", updates the view to match and reprices.
        if (hasRedEnvelope) {
            if ("1".equals(useAccountFlag)) {
                useAccountFlag = "2";
            } else {
                useAccountFlag = "1";
            }
            ((OrderContract.HotelRoomOrderView) getView()).setRedEnvelopeUsed("1".equals(useAccountFlag));
            loadPreOrderInfo(personIndex + 1);
        }
    }

    public void openCouponList() {
        // Opens the coupon list unless hasCoupon is "2". The list receives the room, the chosen
        // count as ROOM_NO, the stay dates and the current price, and its answer comes back
        // through onActivityResult.
        if (!"2".equals(hasCoupon)) {
            Bundle bundle = new Bundle();
            bundle.putString("ROOM_ID", roomId);
            bundle.putString("ROOM_NO", String.valueOf(personIndex + 1));

            bundle.putString("START_DATE", CalendarSelection.getInstance().getStartDate());
            bundle.putString("END_DATE", CalendarSelection.getInstance().getEndDate());
            bundle.putFloat("TOTAL_PRICE", totalPrice);

            Navigator.startActivityForResult(getView()
                            .getContext(),
                    RoomCouponListActivity.class, bundle, true, couponRequestCode);
        }
    }

    public void submitOrder(final String comeTime, String tenantPhone, LinearLayout list) {
        String tenantMan = "";
        // Names are read in child order. The child at index 0 becomes tenantMan, and each later
        // name is appended with a trailing comma. For example, children A, B and C give tenantMan
        // "A" and tenantOther "B,C,". An empty name stops the loop with a toast before anything is
        // sent.
        StringBuffer temp = new StringBuffer();
        int childCount = list.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = list.getChildAt(i);
            if (view instanceof HotelRoomPersonEdittext) {
                String personName = ((HotelRoomPersonEdittext) view).getPersonName();
                if (i == 0) {
                    tenantMan = personName;
                } else {
                    temp.append(personName).append(",");
                }
                if (TextUtils.isEmpty(personName)) {
                    ToastUtils.showCenteredToast(getView().getContext(),
                            getView().getContext().getString(R.string.residents_should_not_be_empty));
                    return;
                }
            }
        }

        // A blank phone number only shows a toast, and no order is created.
        if (TextUtils.isEmpty(tenantPhone)) {
            ToastUtils.showCenteredToast(getView().getContext(),
                    getView().getContext().getString(R.string.mobile_phone_number_can_not_be_empty));
        } else {
            final RoomSubmitOrderRequest req = new RoomSubmitOrderRequest();
            req.setUserId(LoginInfoStore.getUserInfo().getId());
            req.setRoomId(roomId);
            // The room count and, below, the person count are both sent as personIndex + 1.
            req.setRoomNum(String.valueOf(personIndex + 1));

            req.setStartDate(CalendarSelection.getInstance().getStartDate());
            req.setEndDate(CalendarSelection.getInstance().getEndDate());

            // couponId is null if no coupon was ever chosen, or "" after a reset.
            req.setCouponId(couponId);
            req.setIsUseAccout(useAccountFlag);
            req.setComeTime(comeTime);
            req.setPersonNum(String.valueOf(personIndex + 1));
            req.setTenantPhone(tenantPhone);
            req.setTenantMan(tenantMan);
            req.setTenantOther(temp.toString());

            new RoomSubmitOrderTask()
                    .toObservable(req)
                    .subscribe(new BaseApiObserver<RoomSubmitOrderResponse>(getView().getContext(), new BaseApiObserver.ApiErrorListener() {
                        @Override
                        public boolean handleApiError(ApiException e) {
                            ToastUtils.showCenteredToast(getView().getContext(), e.getErrorMessage());
                            return true;
                        }
                    }) {
                        @Override
                        protected void handleResult(RoomSubmitOrderResponse bean) {
                            RoomSubmitOrderResponse.ResultBean result = bean.getResult();

                            // The payment screen receives the order id, TYPE_ID "2" and the
                            // server's total as text.
                            Bundle extras = new Bundle();
                            extras.putString("ORDER_ID", result.getOrderId());
                            extras.putString("TYPE_ID", "2");
                            extras.putString("TOTAL_PRICE", String
                                    .valueOf(result.getTotalPrice()));
                            Navigator.startActivity(getView().getContext(), OrderPayActivity.class, extras);
                        }
                    });
        }
    }

    public void showArrivalTimePicker() {
        final BottomDialog dialog = BottomDialog.newInstance(R.layout.bottom_fragment_hotel_arrival_time, 0);
        dialog.setListener(new BottomDialog.BottomDialogListener() {
            @Override
            public void onBindView(View view) {
                TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
                final TagFlowLayout tagLayout = (TagFlowLayout) view.findViewById(R.id.tfl);

                // A new adapter over arrivalTimes is created each time the dialog opens.
                arrivalTimeAdapter = new FlowTagAdapter<String>(arrivalTimes) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater
                                .from(HotelRoomOrderPresenter.this.getView().getContext())
                                .inflate(R.layout.tv_item_hotel_flowlayout, tagLayout, false);
                        tv.setText(s);
                        return tv;
                    }

                };
                // Pre-selects the confirmed index so reopening shows the last confirmed time,
                // and confirming without a tap keeps it.
                arrivalTimeAdapter.setSelectedList(new int[]{selectedArrivalIndex});
                tempArrivalIndex = selectedArrivalIndex;
                tagLayout.setAdapter(arrivalTimeAdapter);
                tagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> set) {
                        // The layout reports the whole selected set, and the loop keeps its last
                        // element. An empty set falls back to index 0, which is 12:00.
                        if (set.size() > 0) {
                            for (Integer i : set) {
                                tempArrivalIndex = i;
                            }
                        } else {
                            tempArrivalIndex = 0;
                        }
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm copies the pending index and shows that time followed by a fixed
                        // suffix. Cancel leaves selectedArrivalIndex as it was.
                        selectedArrivalIndex = tempArrivalIndex;
                        ((OrderContract.HotelRoomOrderView) getView()).showArrivalTime(arrivalTimes.get(selectedArrivalIndex) + "前到店");
                        dialog.dismiss();
                    }
                });
            }
        });

        dialog.show(((HotelOnlineReverseActivity) getView().getContext()).getFragmentManager(), "");
    }

    /**
     * 获取预订信息和总支付金额
     */
    private void loadPreOrderInfo(final int roomNo) {
        // roomNo is the count to price. Callers pass personIndex + 1, and the 401 retry passes the
        // same roomNo again.
        final OrderContract.HotelRoomOrderView view = getView();

        RoomPreRequest req = new RoomPreRequest();
        req.setUserId(LoginInfoStore.getUserInfo().getId());
        req.setRoomId(roomId);
        req.setRoomNum(String.valueOf(roomNo));

        req.setStartDate(CalendarSelection.getInstance().getStartDate());
        req.setEndDate(CalendarSelection.getInstance().getEndDate());

        req.setCouponId(couponId);
        req.setIsUseAccout(useAccountFlag);

        new RoomPreTask()
                .toObservable(req)
                .subscribe(new BaseApiObserver<RoomPreResponse>(getView().getContext(), new BaseApiObserver.ApiErrorListener() {
                    @Override
                    public boolean handleApiError(ApiException e) {
                        // On code 401 the coupon is dropped, the coupon label is reset from
                        // hasCoupon and the same room count is repriced without the coupon. Every
                        // other error shows the server's message.
                        if ("401".equals(e.getCode())) {
                            couponId = "";
                            if ("1".equals(hasCoupon)) {
                                view.showCouponText(getView().getContext().getString(R.string.available_coupons));
                            } else {
                                view.showCouponText(getView().getContext().getString(R.string.no_coupons_available));
                            }

                            loadPreOrderInfo(roomNo);
                        } else {
                            ToastUtils.showCenteredToast(getView().getContext(), e.getErrorMessage());
                        }
                        return true;
                    }

                }) {
                    @Override
                    protected void handleResult(RoomPreResponse bean) {
                        RoomPreResponse.ResultBean result = bean.getResult();

                        String remian = result.getRemainRoom();
                        // Each reply refreshes roomCount, so the next room picker reflects the
                        // latest availability.
                        roomCount = Integer.parseInt(remian);

                        result.getMaxReduce();
                        // totalPrice, which is passed to the coupon list, takes currPrice, while
                        // the label shows totalPrice. For example, a totalPrice of "199.0" is
                        // parsed to a double and shown as the mark plus "199.0".
                        totalPrice = (float) result.getCurrPrice();

                        double price = Double.parseDouble(result.getTotalPrice());

                        view.setPrice(getView().getContext().getResources()
                                .getString(R.string.rmb_mark) + price);
                    }

                });
    }
}

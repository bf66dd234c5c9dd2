package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCouponListRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCouponListResponse;
import com.dradalix.locallife.moduleImp.order.RoomCouponListActivity;

import java.util.List;

/**
 * Presenter of the room coupon list: pages through the user's coupons that fit the booking and
 * hands the chosen one back to the booking form.
 */
public class RoomCouponListPresenter extends BasePresenterImpl {

    /**
     * One-based page number; a refresh resets it and each load-more adds one before the request
     * and takes it back if the request fails.
     */
    private int pageNo = 1;
    /**
     * Read from the arguments on each resume and sent as given; a missing key leaves the field
     * null.
     */
    private String roomId;
    private String roomNum;
    private String startDate;
    private String endDate;

    @Override
    public void onResume() {
        Bundle args = getView().getArguments();
        // Without arguments nothing loads, and the fields keep the values of an earlier resume.
        if (args != null) {
            roomId = args.getString("ROOM_ID");
            roomNum = args.getString("ROOM_NO");
            startDate = args.getString("START_DATE");
            endDate = args.getString("END_DATE");
            // Every resume refreshes, so coming back to this screen starts again from page 1.
            refresh();
        }
    }

    public void refresh() {
        loadCoupons(false);
    }

    public void loadMore() {
        loadCoupons(true);
    }

    /**
     * Returns the coupon to HotelRoomOrderPresenter.onActivityResult as "COUPON_ID" and "MONEY";
     * empty values mean no coupon.
     */
    public void onCouponSelected(String couponId, String amount) {
        Intent intent = new Intent();
        intent.putExtra("COUPON_ID", couponId);
        intent.putExtra("MONEY", amount);
        RoomCouponListActivity activity = getView();
        activity.setResult(Activity.RESULT_OK, intent);
        // Finishing right after setResult is what delivers the result to the booking form.
        activity.finish();
    }

    private void loadCoupons(final boolean loadMore) {
        if (loadMore) {
            pageNo++;
        } else {
            pageNo = 1;
        }
        HotelCouponListRequest request = new HotelCouponListRequest();
        request.setUserId(LoginInfoStore.getUserInfo().getId());
        request.setRoomId(roomId);
        request.setRoomNum(roomNum);
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setPageNo(String.valueOf(pageNo));
        // Five coupons per page: pageNo 3 asks for the 11th to the 15th coupon.
        request.setPageSize("5");
        new HotelCouponListTask().toObservable(request)
                .subscribe(new BaseApiObserver<HotelCouponListResponse>(getView().getContext()) {
                    @Override
                    protected void handleResult(HotelCouponListResponse response) {
                        List<HotelCouponListResponse.ResultBean.CouponListBean.RecordsBean> records =
                                response.getResult().getCouponList().getRecords();
                        HotelContract.CouponListView view = getView();
                        // loadMore was fixed when this call began, so its reply appends or
                        // replaces by its own kind, even if another load started since.
                        if (loadMore) {
                            view.appendCoupons(records);
                        } else {
                            view.showCoupons(records);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (loadMore) {
                            // Only a load-more moves the page back; a failed refresh leaves pageNo
                            // at 1.
                            pageNo--;
                        }
                    }
                });
    }
}

/*
 * Drives a hotel store detail screen: each time it resumes, it reads the store id from the view's
 * arguments and fires three independent requests, for the store detail, the room list and the
 * reviews, each of which pushes its result into the view when it arrives. The detail response also
 * fills the fields below, which the later click handlers read for calling, sharing, the map, the
 * photo screen and room navigation. Stay dates come from the shared CalendarSelection singleton,
 * with today and tomorrow filled in when no dates have been picked. Room rows are built here by
 * inflating a layout per room into a container the caller supplies.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.food.FoodEvaluationListActivity;
import com.dradalix.locallife.moduleImp.food.FoodOrHotelListActivity;
import com.dradalix.locallife.moduleImp.home.EnvironmentPicAcitivity;
import com.dradalix.locallife.moduleImp.home.FoodOrHotelMapActivity;
import com.dradalix.locallife.moduleImp.login.LoginActivity;
import com.dradalix.locallife.moduleImp.hotel.HotelRoomActivity;
import com.dradalix.locallife.moduleImp.hotel.HotelStoreDetailActivity;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCollectionRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCommendListBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCommendListBean.ResultBean.EvaluateListBean.RecordsBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCommendListRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelDetailBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelDetailRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRoomListBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRoomListBean.ResultBean.RoomListBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRoomListRequest;
import com.dradalix.locallife.moduleImp.order.HotelOnlineReverseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import ixnovio.view.view.calendar.DayTimeEntity;

public class HotelStoreDetailPresenter extends BasePresenterImpl {

    /**
     * Taken from the arguments on every resume and sent with the detail, room, review and
     * collection requests and the "more" and review navigation.
     */
    private String storeId;
    private String lat, lon;
    /**
     * These are filled only when the detail response arrives, so until then they stay null and the
     * handlers that read them get null.
     */
    private String storeCellphone;
    private String environmentPics;
    private String roomPics;
    private String toiletPics;
    private String storeLat;
    private String storeLng;
    private String storeName;
    private String storePic;


    @Override
    public void onResume() {
        // All three loads are repeated on every resume, so returning from another screen refreshes
        // the detail, rooms and reviews; with no arguments nothing loads, but the dates are still
        // shown.
        Bundle bundle = getView().getArguments();
        if (bundle != null) {
            storeId = bundle.getString("STORE_ID");
            lat = bundle.getString("LAT");
            lon = bundle.getString("LON");
            // Logged out, the detail is asked for without a user id.
            String userId = LoginInfoStore.getUserInfo() == null ? null : LoginInfoStore.getUserInfo().getId();
            loadStoreDetail(storeId, userId);
            loadRooms(storeId);
            loadComments(storeId);
        }

        HotelContract.HotelDetailView view = getView();
        int startStatus = CalendarSelection.getInstance().getStartStatus();
        int endStatus = CalendarSelection.getInstance().getEndStatus();
        // This pair of statuses means no range has been picked, so a one-night stay from today to
        // tomorrow is written into the singleton before it is read below.
        if (startStatus == 0 && endStatus == -1) {
            //这个是不用日历选择的，手动加默认时间
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 0);
            int startYear = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero, hence the +1; adding one day below rolls the month
            // and year, e.g. 31 Dec 2023 gives an end of 1 Jan 2024 with endMonth 1.
            int startMonth = calendar.get(Calendar.MONTH) + 1;
            int startDay = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.add(Calendar.DATE, 1);
            int endYear = calendar.get(Calendar.YEAR);
            int endMonth = calendar.get(Calendar.MONTH) + 1;
            int endDay = calendar.get(Calendar.DAY_OF_MONTH);
            DayTimeEntity startTimeEntity = new DayTimeEntity();
            startTimeEntity.setMonth(startMonth);
            startTimeEntity.setDay(startDay);
            startTimeEntity.setStatus(0);
            startTimeEntity.setYear(startYear);

            DayTimeEntity endTimeEntity = new DayTimeEntity();
            endTimeEntity.setMonth(endMonth);
            endTimeEntity.setDay(endDay);
            endTimeEntity.setStatus(0);
            endTimeEntity.setYear(endYear);

            CalendarSelection.getInstance().setStartDay(startTimeEntity);
            CalendarSelection.getInstance().setEndDay(endTimeEntity);
        }
        // Always runs, so the view gets the singleton's texts whether the dates were picked
        // earlier or were just defaulted above.
        view.showStayDates(CalendarSelection.getInstance().getStartDateText(),
                CalendarSelection.getInstance().getStartWeekText(),
                CalendarSelection.getInstance().getEndDateText(),
                CalendarSelection.getInstance().getEndWeekText(),
                CalendarSelection.getInstance().getNightCountText());
    }

    private void loadComments(String storeId) {
        HotelCommendListRequest request = new HotelCommendListRequest();
        request.setStoreId(storeId);
        // Five reviews are requested but at most three are shown; the extra ones only tell the
        // view whether to offer "more".
        request.setPageNo("1");
        request.setPageSize("5");
        new HotelCommendListTask().toObservable(request)
                .subscribe(new BaseApiObserver<HotelCommendListBean>(getView().getContext()) {
                    @Override
                    protected void handleResult(HotelCommendListBean response) {
                        List<RecordsBean> recordsBeans = response.getResult()
                                .getEvaluateList().getRecords();
                        HotelContract.HotelDetailView view = getView();
                        if (recordsBeans != null) {
                            // With 5 records showMore is true and the view gets the first 3 (a
                            // subList view); with exactly 3 it gets all 3 and false; with null
                            // records the view is not called.
                            boolean showMore = recordsBeans.size() > 3 ? true : false;
                            List<RecordsBean> beans = showMore ? recordsBeans.subList(0, 3) : recordsBeans;
                            view.showComments(beans, showMore);
                        }
                    }
                });
    }

    private void loadRooms(String storeId) {
        HotelRoomListRequest request = new HotelRoomListRequest();
        request.setPageNo("1");
        request.setPageSize("5");
        request.setStoreId(storeId);
        new HotelRoomListTask().toObservable(request)
                .subscribe(new BaseApiObserver<HotelRoomListBean>(getView().getContext()) {
                    @Override
                    protected void handleResult(HotelRoomListBean response) {
                        // The list is passed on as received; the row building and the three-item
                        // cap happen in showRooms.
                        List<RoomListBean> beans = response.getResult().getRoomList();
                        HotelContract.HotelDetailView view = getView();
                        view.showRooms(beans);
                    }
                });
    }

    private void loadStoreDetail(String storeId, String userId) {
        HotelDetailRequest request = new HotelDetailRequest();
        request.setStoreId(storeId);
        request.setUserId(userId);
        new HotelDetailTask().toObservable(request)
                .subscribe(new BaseApiObserver<HotelDetailBean>(getView().getContext(), new BaseApiObserver.ApiErrorListener() {
                    @Override
                    public boolean handleApiError(ApiException exception) {
                        ToastUtils.showCenteredToast(getView().getContext(), exception.getMessage());
                        ((HotelStoreDetailActivity) getView()).finish();
                        return true;
                    }
                }) {
                    @Override
                    protected void handleResult(HotelDetailBean response) {
                        HotelDetailBean.ResultBean result = response.getResult();
                        HotelDetailBean.ResultBean.StoreItemBean storeItem = result.getStoreItem();
                        // The phone number is kept for callStore, which builds the tel: URI from
                        // it.
                        storeCellphone = storeItem.getStoreCellphone();
                        String storePics = storeItem.getStorePics();
                        // Pictures arrive as one comma-separated string, e.g. "a.jpg,b.jpg" gives
                        // two entries; split drops trailing empty strings, so a value of only
                        // commas gives an empty list and storePic then keeps its old value.
                        String[] picArr = storePics.split(",");
                        List<String> picList = new ArrayList<>(Arrays.asList(picArr));

                        HotelContract.HotelDetailView view = getView();
                        if (picList.size() > 0) {
                            // The first store picture becomes the image used by shareStore.
                            storePic = picList.get(0);
                        }
                        view.showStorePictures(picList);
                        view.showStoreName(storeItem.getStoreName());
                        view.showCommentCount(String.valueOf(storeItem.getCommentNum()));
                        // The title joins the localized label with the count in brackets, e.g. a
                        // count of 12 gives the label followed by "(12)".
                        view.showCommentTitle(getView().getContext().getString(R.string.comment) + "(" + storeItem.getCommentNum() + ")");
                        String storeLab = storeItem.getStoreLabel();
                        String[] labArr = storeLab.split(",");
                        List<String> labList = new ArrayList<>(Arrays.asList(labArr));
                        view.showLabels(labList);
                        view.showAddress(storeItem.getStoreAddress());
                        // The three raw strings are kept unsplit because openEnvironmentPics
                        // forwards them as they are.
                        environmentPics = storeItem.getEnvironmentPics();
                        roomPics = storeItem.getRoomPics();
                        toiletPics = storeItem.getToiletPics();
                        storeLat = storeItem.getStoreLat();
                        storeLng = storeItem.getStoreLng();
                        storeName = storeItem.getStoreName();
                        String[] envArr = environmentPics.split(",");
                        String[] roomArr = roomPics.split(",");
                        String[] toiArr = toiletPics.split(",");
                        List<String> envList = new ArrayList<>(Arrays.asList(envArr));
                        List<String> roomPicList = new ArrayList<>(Arrays.asList(roomArr));
                        List<String> toiList = new ArrayList<>(Arrays.asList(toiArr));
                        // The album lists environment pictures first, then room, then toilet
                        // pictures, in their server order within each group.
                        List<String> allPics = new ArrayList<>();
                        allPics.addAll(envList);
                        allPics.addAll(roomPicList);
                        allPics.addAll(toiList);
                        view.showAlbum(allPics);
                        view.setScore((float)storeItem.getStoreScore());
                        String[] services = storeItem.getStoreService().split(",");
                        List<String> serviceList = new ArrayList<>(Arrays.asList(services));
                        view.showServices(serviceList);
                        // The collected flag arrives as the string "1"; any other value, null
                        // included, counts as not collected.
                        boolean isCollected = "1".equals(result.getIsCollcet());
                        view.setCollected(isCollected);
                    }
                });
    }

    /**
     * Rebuilds the container from scratch: up to three rooms are shown in order, and a fourth row
     * linking to the full list is added only when there are more than three, e.g. 5 rooms give 3
     * rows plus the link, 3 rooms give 3 rows; null or empty leaves the container empty.
     */
    public void showRooms(LinearLayout llContainer, List<RoomListBean> rooms) {
        llContainer.removeAllViews();
        if (rooms != null && rooms.size() > 0) {
            if (rooms.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    View childView = createRoomItem(rooms.get(i), llContainer);
                    llContainer.addView(childView);
                }
                View moreView = createMoreItem(llContainer);
                llContainer.addView(moreView);
            } else {
                for (int i = 0; i < rooms.size(); i++) {
                    View childView = createRoomItem(rooms.get(i), llContainer);
                    llContainer.addView(childView);
                }
            }
        }
    }

    /**
     * Inflates one room row without attaching it, since showRooms adds it itself; the row body
     * opens the room page and the button opens the booking page.
     */
    private View createRoomItem(RoomListBean room, LinearLayout llContainer) {
        LayoutInflater inflater = LayoutInflater.from(getView().getContext());
        View childView = inflater.inflate(R.layout.item_hotel_store_detail_room, llContainer, false);
        ConstraintLayout clContent = childView.findViewById(R.id.cl_content);
        clContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Both handlers read storeName when clicked, not when the row is built, so they
                // pass the latest loaded name.
                bundle.putString("ROOM_ID", room.getId());
                bundle.putString("STORE_NAME", storeName);

                Navigator.startActivity(getView().getContext(), HotelRoomActivity.class, bundle, true);
            }
        });
        Button button = childView.findViewById(R.id.bt_yd);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("ROOM_ID", room.getId());
                bundle.putString("STORE_NAME", storeName);

                Navigator.startActivity(getView().getContext(), HotelOnlineReverseActivity.class, bundle, true);
            }
        });

        ImageView ivFood = childView.findViewById(R.id.iv_food);
        String pic = room.getRoomPics();
        // Only the first of several comma-separated room pictures is shown; a value without a
        // comma is loaded whole.
        if (pic.contains(",")) {
            String[] pics = pic.split(",");
            ImageLoader.load(getView().getContext(), pics[0], ivFood);
        } else {
            ImageLoader.load(getView().getContext(), pic, ivFood);
        }

        TextView tvRoomName = childView.findViewById(R.id.tv_tc_name);
        tvRoomName.setText(room.getRoomName());
        TextView tvTime = childView.findViewById(R.id.tv_time);
        // Index 1 to 2 covers the "2", which is halved in size and raised, so an area of "25"
        // reads as 25m² followed by the bed type and breakfast, each after a space.
        SpannableString ss = new SpannableString("m2");
        ss.setSpan(new RelativeSizeSpan(0.5f), 1, 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new SuperscriptSpan(), 1, 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(room.getRoomArea());
        builder.append(ss);
        builder.append(" " + room.getBedType());
        builder.append(" " + room.getRoomBreakfast());
        tvTime.setText(builder);

        TextView tvRealPrice = childView.findViewById(R.id.tv_real_price);
        // The localized currency label follows the sell price directly, with no space.
        tvRealPrice.setText(room.getSellPrice() + getView().getContext().getString(R.string.yuan));
        TextView tvLastPrice = childView.findViewById(R.id.tv_last_price);
        tvLastPrice.setText(room.getOriginPrice());
        tvLastPrice.getPaint().setAntiAlias(true);
        // setFlags replaces every paint flag, so anti-aliasing is set again here together with the
        // strike-through on the original price.
        tvLastPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        return childView;
    }

    private View createMoreItem(LinearLayout llContainer) {
        LayoutInflater inflater = LayoutInflater.from(getView().getContext());
        // The link row reuses a layout from the food screens; STORE_TYPE "2" is passed on to the
        // shared food-or-hotel list.
        View moreView = inflater.inflate(R.layout.item_food_store_discount_package_more, llContainer, false);
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("STORE_ID", storeId);
                bundle.putString("STORE_NAME", storeName);
                bundle.putString("STORE_TYPE", "2");

                Navigator.startActivity(getView().getContext(), FoodOrHotelListActivity.class, bundle, true);
            }
        });
        return moreView;
    }

    /**
     * Forwards the three comma-separated picture strings as received; before the detail has loaded
     * they are null.
     */
    public void openEnvironmentPics() {
        Bundle bundle = new Bundle();
        bundle.putInt("OPEN_BY_TYPE", 2);
        bundle.putString("ENVS", environmentPics);
        bundle.putString("ROOMS", roomPics);
        bundle.putString("TOIS", toiletPics);
        Navigator.startActivity(getView().getContext(), EnvironmentPicAcitivity.class, bundle);
    }

    public void openMap() {
        // The user's position is looked up first, and the store page opens the map only from
        // within that callback, with the user as start and the store as end.
        LocationHelper.locate(getView().getContext(), new LocationHelper.LocationCallback() {
            @Override
            public void onLocated(AMapLocation aMapLocation, String cityName) {
                // The store's point comes with the detail; before that no map opens.
                if (storeLat == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The coordinates are sent as strings to match the store's, which arrive from the
                // server as strings.
                bundle.putString("START_LAT", String.valueOf(aMapLocation.getLatitude()));
                bundle.putString("START_LON", String.valueOf(aMapLocation.getLongitude()));
                bundle.putString("END_LAT", storeLat);
                bundle.putString("END_LON", storeLng);
                bundle.putString("STORE_NAME", storeName);
                Navigator.startActivity(getView().getContext(), FoodOrHotelMapActivity.class, bundle);
            }
        });
    }

    /**
     * Logged-out users are sent to login instead; the share text combines the user's name and the
     * store name, and the image address ends with the first store picture.
     */
    public void shareStore() {
        if (LoginInfoStore.getUserInfo() == null) {
            Navigator.startActivity(getView().getContext(), LoginActivity.class);
            return;
        }
        String userName = LoginInfoStore.getUserInfo().getUserName();
        String text = userName + "给您分享了" + storeName + ",一起来免费体验吧！";
        String picUrl = "http://www.store-share.example/" + "/locallife-server/sys/common/view/" + storePic;
        ShareHelper.showShareDialog(getView().getContext(), picUrl, text);
    }

    public void callStore() {
        // The cast assumes the view's context is the detail activity; the result arrives
        // asynchronously, after the user answers the permission prompt.
        new PermissionRequester((HotelStoreDetailActivity) getView().getContext()).request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // The consumer receives true when CALL_PHONE was granted.
                handlePermission(aBoolean);
            }

            public void handlePermission(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // ACTION_CALL places the call directly rather than opening the dialer, which
                    // is why the permission is requested first.
                    Intent intent = new Intent(Intent.ACTION_CALL,
                            Uri.parse("tel:" + storeCellphone));
                    // NEW_TASK lets the call start from whichever context the view returns.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getView().getContext().startActivity(intent);
                } else {
                    ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getString(R.string.denial_of_phone_privileges));
                }
            }
        });

    }

    public void openEvaluations() {
        Bundle bundle = new Bundle();
        bundle.putString("STORE_ID", storeId);
        // Only the store id is passed; the review list screen loads its own data.
        Navigator.startActivity(getView().getContext(), FoodEvaluationListActivity.class, bundle, false);
    }

    /**
     * Sends the requested state to the server and changes the view only after success, so a failed
     * request leaves the shown state as it was.
     */
    public void setCollected(boolean check) {
        if (LoginInfoStore.getUserInfo() == null) {
            Navigator.startActivity(getView().getContext(), LoginActivity.class);
            return;
        }
        String userId = LoginInfoStore.getUserInfo().getId();
        HotelCollectionRequest request = new HotelCollectionRequest();
        // true is sent as "1" and false as "2"; the same "1" is what the detail response uses for
        // a collected store.
        request.setCollcetAction(check ? "1" : "2");
        request.setStoreId(storeId);
        request.setUserId(userId);
        new HotelCollectionTask().toObservable(request)
                .subscribe(new BaseApiObserver<CommonResponse>(getView().getContext()) {
                    @Override
                    protected void handleResult(CommonResponse response) {
                        if (response.isSuccess()) {
                            HotelContract.HotelDetailView view = getView();
                            view.setCollected(check);
                            // On success the server's own message is shown; on failure a fixed
                            // localized text is shown instead.
                            ToastUtils.showCenteredToast(getView().getContext(), response.getMessage());
                        } else {
                            ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.collection_of_failure));
                        }
                    }
                });
    }

}

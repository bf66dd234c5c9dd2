/*
 * Loads one room when resumed, using ROOM_ID and STORE_NAME from the view's arguments and the
 * logged-in user's id. It hands the view the photos, the room fields and the price prefixed with
 * the rmb_mark string. Each resume also requests platform info of type "3" and shows its room
 * order agreement. The view keeps currentPosition in step through the setter; openPhotoViewer
 * sends it with photoUrls, and openReserveActivity passes the room id and store name on.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.home.PhotoViewAcitivty;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRoomDetailBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRoomDetailRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformFoodOrHotelResponse;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformInfoRequest;
import com.dradalix.locallife.moduleImp.order.HotelOnlineReverseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HotelRoomDetailPresenter extends BasePresenterImpl {
    /**
     * Null until a response has a non-empty roomPics string; each such response replaces the list.
     */
    private ArrayList<String> photoUrls;

    private String roomId;
    private String storeName;

    /**
     * Starts at 1 and changes only through setCurrentPosition; openPhotoViewer passes it on
     * unchanged.
     */
    private int currentPosition = 1;

    @Override
    public void onResume() {
        Bundle args = getView().getArguments();
        // Without arguments no detail is requested, but the agreement below is still loaded.
        if (args != null) {
            roomId = args.getString("ROOM_ID");
            storeName = args.getString("STORE_NAME");
            HotelRoomDetailRequest request = new HotelRoomDetailRequest();
            request.setRoomId(roomId);
            request.setUserId(LoginInfoStore.getUserInfo().getId());
            new HotelRoomDetailTask().toObservable(request)
                    .subscribe(new BaseApiObserver<HotelRoomDetailBean>(getView().getContext()) {
                        @Override
                        protected void handleResult(HotelRoomDetailBean response) {
                            final HotelContract.BookingView view = getView();
                            final HotelRoomDetailBean.ResultBean.RoomItemBean roomItem = response.getResult().getRoomItem();
                            final String roomPics = roomItem.getRoomPics();
                            if (!TextUtils.isEmpty(roomPics)) {
                                photoUrls = new ArrayList<>();
                                // roomPics is comma-separated: "a.jpg,b.jpg" gives two URLs, and
                                // because String.split drops trailing empty parts, "a.jpg," gives
                                // one. A string without a comma becomes a one-element list.
                                if (roomPics.contains(",")) {
                                    List<String> list = Arrays.asList(roomPics.split(","));
                                    // Copied into an ArrayList because Arrays.asList returns a
                                    // fixed-size list, while the field and the Bundle call need an
                                    // ArrayList.
                                    photoUrls = new ArrayList<>(list);
                                } else {
                                    photoUrls.add(roomPics);
                                }
                                view.showPhotos(photoUrls);
                            }
                            // The last argument is the rmb_mark resource string followed by
                            // sellPrice as the server returned it.
                            view.showRoomDetail(roomItem.getBedType(),
                                    roomItem.getRoomArea(),
                                    roomItem.getLiveNum(),
                                    roomItem.getRoomFloor(),
                                    roomItem.getRoomWindow(),
                                    roomItem.getRoomBath(),
                                    roomItem.getRoomNetwork(),
                                    roomItem.getRoomMedia(),
                                    roomItem.getRoomExplain(),
                                    getView().getContext().getResources().getString(R.string.rmb_mark) +
                                            roomItem.getSellPrice()
                            );
                        }
                    });
        }
        loadRoomAgreement();
    }

    private void loadRoomAgreement() {
        MinePlatformInfoRequest request = new MinePlatformInfoRequest();
        request.setInfoType("3");
        new MinePlatformFoodOrHotelTask().toObservable(request)
                .subscribe(new BaseApiObserver<MinePlatformFoodOrHotelResponse>(getView().getContext()) {
                    @Override
                    protected void handleResult(MinePlatformFoodOrHotelResponse response) {
                        final String roomAgreement = response.getResult().getRoomorderAgreement();
                        ((HotelContract.BookingView) getView()).showAgreement(roomAgreement);
                    }
                });
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void openReserveActivity() {
        Bundle args = new Bundle();
        args.putString("ROOM_ID", roomId);
        args.putString("STORE_NAME", storeName);
        Navigator.startActivity(getView().getContext(), HotelOnlineReverseActivity.class, args, true);
    }

    public void openPhotoViewer() {
        Bundle args = new Bundle();
        // If no response with photos has arrived, photoUrls is still null here.
        args.putStringArrayList("URLS", photoUrls);
        args.putInt("CURRENT_POSITION", currentPosition);
        Navigator.startActivity(getView().getContext(), PhotoViewAcitivty.class, args);
    }
}

/*
 * Runs the hotel recommendation screen. On each resume it reads the city and coordinates from the
 * view's arguments, resets the stay to today through tomorrow, and loads recommendation page 1. It
 * also loads the first banner requested with "4" and the hotel type list, with an "all" entry that
 * has an empty id. The view then calls the public methods to page the list, pick a city or a type,
 * and open the store list or a store detail. These callbacks share cityName, the coordinates,
 * pageNo, typeList, typeId and the two type indices, so a city pick resets paging to page 1.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBannerBean;
import com.dradalix.locallife.moduleImp.hotel.HotelActivity;
import com.dradalix.locallife.moduleImp.hotel.HotelStoreDetailActivity;
import com.dradalix.locallife.moduleImp.hotel.HotelStoreListActivity;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRecommendListBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRecommendListRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelTypeBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelTypeRequest;
import com.dradalix.locallife.thirdView.flowlayout.FlowLayout;
import com.dradalix.locallife.thirdView.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ixnovio.mvpframe.base.BaseApplication;
import ixnovio.view.view.calendar.DayTimeEntity;

public class HotelListPresenter extends BasePresenterImpl {
    /**
     * Stays null until arguments or a city pick set it, and loadRecommendList then sends a fixed
     * default city name instead.
     */
    private String cityName;
    /**
     * Latitude and longitude are kept as the strings from the arguments and sent unchanged with
     * every recommendation request and navigation bundle; a city pick does not touch them.
     */
    private String latitude;
    private String longitude;

    /**
     * One-based page counter. A refresh resets it to 1 and each load-more call adds one before the
     * request goes out, and takes it back if the request fails.
     */
    private int pageNo = 1;

    /**
     * Recreated from typeList each time the type dialog binds its view.
     */
    private FlowTagAdapter<HotelTypeBean.ResultBean.TypeListBean> typeAdapter;
    /**
     * Filled by the type request in onResume; index 0 is the "all" entry, which is also where an
     * empty selection in the picker falls back to.
     */
    private List<HotelTypeBean.ResultBean.TypeListBean> typeList = new ArrayList<>();
    /**
     * Id of the last confirmed type, empty for "all", and only passed on by openStoreList.
     */
    private String typeId = "";

    /**
     * selectedTypeIndex is what the view shows and the dialog preselects; pendingTypeIndex holds
     * the dialog's live pick until confirm copies it over.
     */
    private int selectedTypeIndex = 0;
    private int pendingTypeIndex = 0;

    @Override
    public void onResume() {
        // Without arguments the city text is not updated and the fields keep their earlier values.
        Bundle args = getView().getArguments();
        // Because this runs on every resume, a stay range picked earlier is replaced by today and
        // tomorrow when the screen comes back.
        initDates();
        if (args != null) {
            cityName = args.getString("CITY");
            latitude = args.getString("LAT");
            longitude = args.getString("LON");
            ((HotelContract.RecommendView) getView()).showCity(cityName);
        }
        refreshRecommendList();
        BannerLoader.loadBanners(getView().getContext(), "4", new BannerLoader.BannerCallback() {
            @Override
            public void onBannersLoaded(List<HomeBannerBean.ResultBean.AdsListBean> banners) {
                // Only the first banner is shown; a null or empty list leaves the banner as it
                // was.
                if (banners != null && banners.size() > 0) {
                    String imageUrl = banners.get(0).getAdsPicurl();
                    ((HotelContract.RecommendView) getView()).showBanner(imageUrl);
                }
            }
        });
        HotelTypeRequest hotelTypeRequest = new HotelTypeRequest();
        new HotelTypeTask().toObservable(hotelTypeRequest)
                .subscribe(new BaseApiObserver<HotelTypeBean>(getView().getContext()) {
                    @Override
                    protected void handleResult(HotelTypeBean response) {
                        // The "all" entry gets an empty id so that confirming it sets typeId back
                        // to empty.
                        HotelTypeBean.ResultBean.TypeListBean all = new HotelTypeBean.ResultBean.TypeListBean();
                        all.setId("");
                        all.setTypeName(getView().getContext().getString(R.string.all));
                        typeList.add(all);
                        typeList.addAll(response.getResult().getTypeList());
                    }
                });
    }

    private void initDates() {
        // 初始化日历数据
        Calendar calendar = Calendar.getInstance();
        // Adding zero days keeps today; the later add of one day rolls the month and year over as
        // needed, so the last day of a month gives day 1 of the next.
        calendar.add(Calendar.DATE, 0);
        final int startYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the months as 1 to 12.
        final int startMonth = calendar.get(Calendar.MONTH) + 1;
        final int startDay = calendar.get(Calendar.DATE);

        calendar.add(Calendar.DATE, 1);
        final int endYear = calendar.get(Calendar.YEAR);
        final int endMonth = calendar.get(Calendar.MONTH) + 1;
        final int endDay = calendar.get(Calendar.DATE);

        DayTimeEntity startEntity = new DayTimeEntity();
        startEntity.setMonth(startMonth);
        startEntity.setDay(startDay);
        startEntity.setStatus(0);
        startEntity.setYear(startYear);

        DayTimeEntity endEntity = new DayTimeEntity();
        endEntity.setMonth(endMonth);
        endEntity.setDay(endDay);
        endEntity.setStatus(0);
        endEntity.setYear(endYear);

        // CalendarSelection is a shared singleton, so these entries are what its getters in
        // applyDateRange read back.
        CalendarSelection.getInstance().setStartDay(startEntity);
        CalendarSelection.getInstance().setEndDay(endEntity);
        applyDateRange(startYear, startMonth, startDay, endYear, endMonth, endDay);
    }

    /**
     * With pageNo at 2, a load-more sends page 3 with page size 5; if that fails pageNo returns to
     * 2 and the next load-more asks for page 3 again. A refresh sends page 1 whatever came before.
     */
    private void loadRecommendList(final boolean loadMore) {
        if (loadMore) {
            pageNo++;
        } else {
            pageNo = 1;
        }
        HotelRecommendListRequest request = new HotelRecommendListRequest();
        request.setTypeId("");
        // A null or empty cityName falls back to a fixed city name.
        request.setCityName(TextUtils.isEmpty(cityName) ? "深圳" : cityName);
        request.setCurrLat(latitude);
        request.setCurrLng(longitude);
        request.setPageNo(String.valueOf(pageNo));
        request.setPageSize("5");
        new HotelRecommendListTask().toObservable(request)
                .subscribe(new BaseApiObserver<HotelRecommendListBean>(getView().getContext()) {
                    @Override
                    protected void handleResult(HotelRecommendListBean response) {
                        final List<HotelRecommendListBean.ResultBean.RecommendListBean> recommendData =
                                response.getResult().getRecommendList();
                        final HotelContract.RecommendView view = getView();
                        // The first page replaces what is shown and later pages are added to the
                        // end. A failed load-more takes pageNo back in onError.
                        if (!loadMore) {
                            view.showRecommendations(recommendData);
                        } else {
                            view.appendRecommendations(recommendData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (loadMore) {
                            pageNo--;
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return is handled, and then data must carry extras holding both
        // parcelables or the getter calls throw NullPointerException.
        if (resultCode == Activity.RESULT_OK) {
            Bundle args = data.getExtras();
            DayTimeEntity start = args.getParcelable("START_DAY");
            DayTimeEntity end = args.getParcelable("END_DAY");
            // The texts shown are read from CalendarSelection inside applyDateRange.
            applyDateRange(start.getYear(), start.getMonth(), start.getDay(), end.getYear(), end.getMonth(), end.getDay());
        }
    }

    /**
     * Pushes the start and end dates, their weekday texts and the night count to the view, all
     * read from the CalendarSelection singleton.
     */
    private void applyDateRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        ((HotelContract.RecommendView) getView()).showStayDates(
                CalendarSelection.getInstance().getStartDate(),
                CalendarSelection.getInstance().getStartWeekText(),
                CalendarSelection.getInstance().getEndDate(),
                CalendarSelection.getInstance().getEndWeekText(),
                CalendarSelection.getInstance().getNightCountText()
        );
    }

    public void showCityPicker() {
        // The view must be a HotelActivity, since the picker is built from it and the cast fails
        // otherwise.
        CityPickerBuilder.from((HotelActivity) getView())
                .enableAnimation(true)
                .setAnimationStyle(R.style.DefaultCityPickerAnimation)
                .setLocatedCity(null)
                .setHotCities(BaseApplication.getInstance().getHotCityList())
                .setOnPickListener(new OnCityPickListener() {
                    @Override
                    public void onPick(int position, CityInfo city) {
                        ((HotelContract.RecommendView) getView()).showCity(city.getName());
                        // Only the city changes here; the coordinates stay as given and the list
                        // reloads from page 1.
                        cityName = city.getName();
                        loadRecommendList(false);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onLocate() {
                        // The located city is reported to a picker obtained from the same
                        // activity, marked with LOCATE_SUCCESS.
                        LocationHelper.locate(((HotelActivity) getView()), new LocationHelper.LocationCallback() {
                            @Override
                            public void onLocated(AMapLocation location, String cityName) {
                                CityPickerBuilder.from((HotelActivity) getView()).locateComplete(
                                        new CityInfo(cityName, location.getProvince(), location.getCityCode()),
                                        CityPickerBuilder.LOCATE_SUCCESS
                                );
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Passes the current city, coordinates and confirmed typeId, which stays empty until a type
     * other than "all" is confirmed.
     */
    public void openStoreList() {
        Bundle args = new Bundle();
        args.putString("CITY", cityName);
        args.putString("LAT", latitude);
        args.putString("LON", longitude);
        args.putString("TYPE_ID", typeId);
        Navigator.startActivity(getView().getContext(), HotelStoreListActivity.class, args);
    }

    public void refreshRecommendList() {
        loadRecommendList(false);
    }

    public void loadMoreRecommendList() {
        loadRecommendList(true);
    }

    public void showTypePicker() {
        final BottomDialog dialog =
                BottomDialog.newInstance(R.layout.bottom_fragment_hotel_type, 0);
        dialog.setListener(new BottomDialog.BottomDialogListener() {
            @Override
            public void onBindView(View view) {
                final TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
                final TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);
                final TagFlowLayout layout = (TagFlowLayout) view.findViewById(R.id.tfl);
                // A new adapter over the shared typeList is made on every bind, so types that
                // arrived after an earlier opening appear now.
                typeAdapter = new FlowTagAdapter<HotelTypeBean.ResultBean.TypeListBean>(typeList) {
                    @Override
                    public View getView(FlowLayout parent, int position, HotelTypeBean.ResultBean.TypeListBean data) {
                        // Inside the adapter getView is the adapter's own method, so the
                        // presenter's view is reached through HotelListPresenter.this.
                        TextView tv = (TextView) LayoutInflater.from(HotelListPresenter.this.getView().getContext()).inflate(R.layout.tv_item_hotel_flowlayout, layout, false);
                        tv.setText(data.getTypeName());
                        return tv;
                    }
                };
                typeAdapter.setSelectedList(new int[]{selectedTypeIndex});
                // The pick starts as the shown selection, so a pick cancelled earlier is not
                // confirmed.
                pendingTypeIndex = selectedTypeIndex;
                layout.setAdapter(typeAdapter);
                layout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        // With one selected index the loop leaves that index; with several, the
                        // last one the iterator returns wins. An empty set falls back to 0, the
                        // "all" entry.
                        if (selectPosSet.size() > 0) {
                            Iterator<Integer> iterator = selectPosSet.iterator();
                            while (iterator.hasNext()) {
                                int position = iterator.next();
                                pendingTypeIndex = position;
                            }
                        } else {
                            pendingTypeIndex = 0;
                        }
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // selectedTypeIndex changes even while typeList is empty, so the next
                        // opening of the dialog preselects this pick.
                        selectedTypeIndex = pendingTypeIndex;
                        // Before the type request has finished typeList is empty and the type
                        // stays as it was.
                        if (!typeList.isEmpty()) {
                            typeId = typeList.get(selectedTypeIndex).getId();
                            ((HotelContract.RecommendView) getView()).showHotelType(typeList.get(selectedTypeIndex).getTypeName());
                        }
                        dialog.dismiss();
                    }
                });
            }
        });
        // The view's context must be a HotelActivity for this cast to succeed.
        dialog.show(((HotelActivity) getView().getContext()).getFragmentManager(), "");
    }

    /**
     * The detail screen gets the coordinates and store id but not the city.
     */
    public void openStoreDetail(String storeId) {
        Bundle args = new Bundle();
        args.putString("LAT", latitude);
        args.putString("LON", longitude);
        args.putString("STORE_ID", storeId);
        Navigator.startActivity(getView().getContext(), HotelStoreDetailActivity.class, args);
    }
}

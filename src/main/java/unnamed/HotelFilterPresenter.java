/*
 * Backs a hotel list screen that has three filter tabs (area, hotel type and sort order) and a
 * paged result list. onResume reads city, location and type from the view's arguments. It then
 * fetches areas and hotel types together, builds the three tabs and loads page 1. Each tab
 * selection updates the distance, area, street, typeId or orderType field and reloads from page 1.
 * loadHotels copies every non-empty field into the list request, and pageNo tracks paging across
 * loadNextPage and failures. A date-picker result only redraws the city and date range label.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.food.usecase.FilterAreaEntity;
import com.dradalix.locallife.moduleImp.food.usecase.FilterChildAreasEntity;
import com.dradalix.locallife.moduleImp.food.usecase.FilterSelectedEntity;
import com.dradalix.locallife.moduleImp.food.usecase.FoodAreaBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodAreaRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelListBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelListRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelTypeBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelTypeRequest;

import java.util.ArrayList;
import java.util.List;

import ixnovio.view.view.calendar.DayTimeEntity;
import ixnovio.view.view.filtertab.FilterInfoBean;
import ixnovio.view.view.filtertab.FilterResultBean;
import ixnovio.view.view.filtertab.FilterTabView;

public class HotelFilterPresenter extends BasePresenterImpl {

    /**
     * Location filter state set by onFilterSelected. Distance is used for the nearby choices,
     * while area and street are used for a district choice; the other side is cleared each time.
     */
    private String distance;
    private String street;
    private String area;
    private String city;
    private String latitude;
    private String longitude;
    private String typeId;
    private String orderType;
    private String labelName;
    /**
     * 1-based page of the list request. resetAndLoad sets it back to 1, loadNextPage increments
     * it, and a failed load-more decrements it.
     */
    private int pageNo = 1;

    /**
     * Every resume re-reads the arguments, rebuilds the filter tabs and reloads page 1, discarding
     * any pages already loaded.
     */
    @Override
    public void onResume() {
        Bundle bundle = getView().getArguments();
        final HotelContract.HotelFilterView view = getView();
        // Without arguments nothing is fetched and the list and date range are not shown.
        if (bundle != null){
            city = bundle.getString("CITY");
            latitude = bundle.getString("LAT");
            longitude = bundle.getString("LON");
            typeId = bundle.getString("TYPE_ID");

            FoodAreaRequest areaRequest = new FoodAreaRequest();
            // An empty city name falls back to a fixed city for the area lookup only. The list
            // request leaves storeCity out when city is empty.
            areaRequest.setCityName(TextUtils.isEmpty(city) ? "深圳" : city);
            ApiObservable<FoodAreaBean> areaObservable = new FoodAreaTask().toObservable(areaRequest);

            HotelTypeRequest typeRequest = new HotelTypeRequest();
            ApiObservable<HotelTypeBean> typeObservable = new HotelTypeTask().toObservable(typeRequest);

            // Both requests must succeed before the tabs are built; the zip function builds them
            // and shows them itself.
            ApiObservable.zip(areaObservable, typeObservable, new BiFunction<FoodAreaBean, HotelTypeBean, Object>() {
                @Override
                public Object apply(FoodAreaBean foodAreaBean, HotelTypeBean hotelTypeBean) throws Exception {
                    ArrayList<FilterAreaEntity> areas = buildAreaFilters(foodAreaBean);
                    ArrayList<FilterSelectedEntity> types = buildTypeFilters(hotelTypeBean,typeId);
                    ArrayList<FilterSelectedEntity> sortTypes = buildSortFilters();

                    showFilters(view, areas, types, sortTypes);
                    // The returned object only signals completion; the consumer below ignores it.
                    return new Object();
                }
            }).subscribeOn(Schedulers.getIoScheduler())
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {

                        }
                    });

            // Loads the list right away, without waiting for the filter tabs, so the list and the
            // tabs arrive independently.
            resetAndLoad();

            // The date range comes from the CalendarSelection singleton rather than from the
            // arguments.
            view.showRange(city, CalendarSelection.getInstance().getStartDate(),
                    CalendarSelection.getInstance().getEndDate());
        }
    }

    /**
     * Builds the area tab. A fixed nearby group comes first, followed by one group per district
     * from the response, each district with an "all" entry ahead of its sub-districts.
     */
    private ArrayList<FilterAreaEntity> buildAreaFilters(FoodAreaBean foodAreaBean) {
        ArrayList<FilterAreaEntity> areas = new ArrayList<>();
        List<FoodAreaBean.ResultBean.DistrictsBeanX> districts = foodAreaBean.getResult().getDistricts();

        // The nearby group uses area_id 1 and is marked as the selected group by default.
        FilterAreaEntity aroundItem = new FilterAreaEntity();
        aroundItem.setName(getView().getContext().getString(R.string.near));
        aroundItem.setArea_id(1);
        aroundItem.setSelected(1);
        ArrayList<FilterChildAreasEntity> childAreasEntities = new ArrayList<>();
        // Street ids 0 to 4 map to 1km, 3km, 5km, 10km and the nearby entry; only the last entry
        // is pre-selected. onFilterSelected later takes the distance from these names.
        for (int i= 0; i < 5; i++) {
            FilterChildAreasEntity aroundChildItems = new FilterChildAreasEntity();
            aroundChildItems.setStreet_id(i);
            switch (i) {
                case 0:
                    aroundChildItems.setName("1km");
                    break;
                case 1:
                    aroundChildItems.setName("3km");
                    break;
                case 2:
                    aroundChildItems.setName("5km");
                    break;
                case 3:
                    aroundChildItems.setName("10km");
                    break;
                case 4:
                    aroundChildItems.setName(getView().getContext().getString(R.string.near));
                    aroundChildItems.setSelected(1);
                    break;
            }
            childAreasEntities.add(aroundChildItems);
        }
        aroundItem.setChildAreas(childAreasEntities);
        areas.add(aroundItem);

        for (int i = 0; i < districts.size(); i++) {
            FilterAreaEntity areaEntity = new FilterAreaEntity();
            FoodAreaBean.ResultBean.DistrictsBeanX district = districts.get(i);
            areaEntity.setName(district.getName());
            // Adcodes are parsed as ints, so a non-numeric adcode throws NumberFormatException
            // inside the zip function.
            areaEntity.setArea_id(Integer.parseInt(district.getAdcode()));
            ArrayList<FilterChildAreasEntity> childAreas = new ArrayList<>();
            List<FoodAreaBean.ResultBean.DistrictsBeanX.DistrictsBean> subDistricts = district.getDistricts();
            // Street id -1 marks the "all" entry of each district, and onFilterSelected turns its
            // name into an empty street.
            FilterChildAreasEntity allEntity = new FilterChildAreasEntity();
            allEntity.setName(getView().getContext().getString(R.string.all));
            allEntity.setStreet_id(-1);
            childAreas.add(allEntity);
            for (int a = 0; a < subDistricts.size(); a++) {
                FoodAreaBean.ResultBean.DistrictsBeanX.DistrictsBean subDistrict = subDistricts.get(a);
                FilterChildAreasEntity filterChildAreasEntity = new FilterChildAreasEntity();
                filterChildAreasEntity.setName(subDistrict.getName());
                filterChildAreasEntity.setStreet_id(Integer.parseInt(subDistrict.getAdcode()));
                childAreas.add(filterChildAreasEntity);
            }
            areaEntity.setChildAreas(childAreas);
            areas.add(areaEntity);
        }
        return areas;
    }

    /**
     * Builds the type tab, starting with an "all" entry whose id is empty. The entry that matches
     * the incoming typeId is pre-selected.
     */
    private ArrayList<FilterSelectedEntity> buildTypeFilters(HotelTypeBean hotelTypeBean,String typeId) {
        ArrayList<FilterSelectedEntity> types = new ArrayList<>();
        FilterSelectedEntity allItem = new FilterSelectedEntity();
        allItem.setName(getView().getContext().getString(R.string.all));
        allItem.setTypeId("");
        // With no typeId given, "all" is selected. With typeId "3", only the server type whose id
        // equals "3" is selected instead.
        if (TextUtils.isEmpty(typeId)) {
            allItem.setSelecteStatus(1);
        }
        types.add(allItem);

        List<HotelTypeBean.ResultBean.TypeListBean> typeList = hotelTypeBean.getResult()
                .getTypeList();
        for (HotelTypeBean.ResultBean.TypeListBean typeListBean : typeList) {
            FilterSelectedEntity filterItem = new FilterSelectedEntity();
            filterItem.setName(typeListBean.getTypeName());
            if (typeId != null && typeId.equals(typeListBean.getId())) {
                filterItem.setSelecteStatus(1);
            }
            filterItem.setTypeId(typeListBean.getId());
            types.add(filterItem);
        }
        return types;
    }

    /**
     * Six fixed sort choices with ids "1" to "6". The chosen id is sent unchanged as orderType.
     */
    private ArrayList<FilterSelectedEntity> buildSortFilters() {
        ArrayList<FilterSelectedEntity> sorts = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            FilterSelectedEntity sort = new FilterSelectedEntity();
            switch (i) {
                case 0:
                    sort.setName(getView().getContext().getString(R.string.distance_is_preferred));
                    sort.setTypeId("1");
                    break;
                case 1:
                    sort.setName(getView().getContext().getString(R.string.score_priority));
                    sort.setTypeId("2");
                    break;
                case 2:
                    sort.setName(getView().getContext().getString(R.string.sentiment_is_preferred));
                    sort.setTypeId("3");
                    break;
                case 3:
                    sort.setName(getView().getContext().getString(R.string.per_capita_consumption_goes_from_low_to_high));
                    sort.setTypeId("4");
                    break;
                case 4:
                    sort.setName(getView().getContext().getString(R.string.per_capita_consumption_goes_from_high_to_low));
                    sort.setTypeId("5");
                    break;
                case 5:
                    sort.setName(getView().getContext().getString(R.string.optimal_priority));
                    sort.setTypeId("6");
                    break;
            }
            sorts.add(sort);
        }
        return sorts;
    }

    /**
     * Adds the tabs in the order area, type, sort. onFilterSelected treats popup index 0 as area,
     * 1 as type and 2 as sort.
     */
    private void showFilters(HotelContract.HotelFilterView view, ArrayList<FilterAreaEntity> areas,
                             ArrayList<FilterSelectedEntity> types, ArrayList<FilterSelectedEntity> sorts) {
        List<FilterInfoBean> filters = new ArrayList<FilterInfoBean>();
        FilterInfoBean nearByFilter = new FilterInfoBean(getView().getContext().getString(R.string.near),
                FilterTabView.POPUP_AREA, areas);
        // The type and sort tabs both use popup style 2, a value given here as a bare number
        // instead of a FilterTabView constant.
        FilterInfoBean typeFilter = new FilterInfoBean(getView().getContext().getString(R.string.type),
                2, types);
        FilterInfoBean orderFilter = new FilterInfoBean(getView().getContext().getString(R.string.intelligent_sorting),
                2, sorts);
        filters.add(nearByFilter);
        filters.add(typeFilter);
        filters.add(orderFilter);

        view.showFilterTabs(filters);
    }

    /**
     * Updates the field for the tab that was used, then reloads from page 1. An unknown popup
     * index still triggers the reload.
     */
    public void onFilterSelected(FilterResultBean resultBean) {
        switch (resultBean.getPopupIndex()) {
            case 0:
                this.area = resultBean.getItemStringId();
                // For the nearby group only the distance is sent: the name "3km" gives distance
                // "3", and the nearby entry without "km" gives an empty distance. Area and street
                // are cleared.
                if ("附近".equals(area)) {
                    String name = resultBean.getName();
                    if (name != null && name.contains("km")) {
                        // Cuts off the last two characters, the "km" suffix, so "10km" becomes
                        // "10".
                        this.distance = name.substring(0, name.length() - 2);
                    } else {
                        distance = "";
                    }
                    street = "";
                    area = "";
                } else {
                    // Any other choice filters by district and street name, and no longer by
                    // distance; the district's "全部" sends no street.
                    String name = resultBean.getName();
                    street = getView().getContext().getString(R.string.all).equals(name) ? "" : name;
                    distance = "";
                }
                break;
            case 1:
                // An empty id, such as the one on the "all" entry, causes loadHotels to leave the
                // type filter out.
                typeId = resultBean.getItemStringId();
                break;
            case 2:
                orderType = resultBean.getItemStringId();
                break;
            default:
                break;
        }
        resetAndLoad();
    }

    /**
     * Starts again from page 1 and replaces the list instead of appending to it.
     */
    public void resetAndLoad(){
        pageNo = 1;
        loadHotels(false);
    }
    /**
     * Advances the page first so the request asks for the next one and the result is appended; a
     * failed request takes the page back.
     */
    public void loadNextPage() {
        pageNo++;
        loadHotels(true);
    }

    /**
     * loadMore decides whether the result is appended to the shown list or replaces it, and
     * whether a failure rolls back pageNo.
     */
    public void loadHotels(final boolean loadMore) {

        HotelListRequest request = new HotelListRequest();
        request.setPageNo(String.valueOf(pageNo));
        // Page size is fixed at 10 items.
        request.setPageSize("10");
        // Each filter is added only when it is non-empty, so cleared fields are simply left out of
        // the request.
        if (!TextUtils.isEmpty(latitude)) {
            request.setCurrLat(latitude);
        }
        if (!TextUtils.isEmpty(longitude)) {
            request.setCurrLng(longitude);
        }
        if (!TextUtils.isEmpty(orderType)) {
            request.setOrderType(orderType);
        }
        if (!TextUtils.isEmpty(labelName)) {
            request.setLabelName(labelName);
        }
        if (!TextUtils.isEmpty(city)) {
            request.setStoreCity(city);
        }
        if (!TextUtils.isEmpty(area)) {
            request.setStoreArea(area);
        }
        if (!TextUtils.isEmpty(street)) {
            request.setStoreStreet(street);
        }
        if (!TextUtils.isEmpty(distance)) {
            request.setStoreDistance(distance);
        }
        if (!TextUtils.isEmpty(typeId)) {
            request.setTypeId(typeId);
        }
        new HotelListTask().toObservable(request)
                .subscribe(new BaseApiObserver<HotelListBean>(getView().getContext()) {
                    @Override
                    protected void handleResult(HotelListBean result) {
                        HotelContract.HotelFilterView view = getView();
                        List<HotelListBean.ResultBean.StoreListBean> storeList = result.getResult().getStoreList();
                        if (loadMore) {
                            view.appendStoreList(storeList);
                        } else {
                            view.showStoreList(storeList);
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
    /**
     * Runs only when the picker returns RESULT_OK. The label is redrawn from CalendarSelection's
     * stored dates together with the current city.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            DayTimeEntity startTime = extras.getParcelable("START_DAY");
            DayTimeEntity endTime = extras.getParcelable("END_DAY");
            int startYear = startTime.getYear();
            int startMonth = startTime.getMonth();
            int startDay = startTime.getDay();
            int endY = endTime.getYear();
            int endM = endTime.getMonth();
            int endD = endTime.getDay();
            HotelContract.HotelFilterView view = getView();
            view.showRange(city, CalendarSelection.getInstance().getStartDate(),
                    CalendarSelection.getInstance().getEndDate());
        }
    }
}

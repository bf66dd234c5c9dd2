/*
 * Drives a filterable, paged list of stores. On resume it reads the city and coordinates from the
 * view's arguments, loads banners, fetches areas and store types to build three filter tabs, and
 * loads the first page. onFilterChanged sets the filter fields, and loadStores reads them each
 * time it builds a request, so every filter change goes through reload, which resets pageNo to 1.
 * loadMore advances the page and appends to the list, while reload replaces it. The latitude and
 * longitude read from the arguments are exposed through getters.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.food.usecase.FilterAreaEntity;
import com.dradalix.locallife.moduleImp.food.usecase.FilterChildAreasEntity;
import com.dradalix.locallife.moduleImp.food.usecase.FilterSelectedEntity;
import com.dradalix.locallife.moduleImp.food.usecase.FoodAreaBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodAreaRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodListBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodListRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodStoreTypeBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodStoreTypeRequest;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBannerBean;

import java.util.ArrayList;
import java.util.List;

import ixnovio.view.view.filtertab.FilterInfoBean;
import ixnovio.view.view.filtertab.FilterResultBean;

public class FoodListPresenter extends BasePresenterImpl {
    /**
     * Filter state read by loadStores; a null or empty value leaves the matching request field
     * unset, so that filter is not sent.
     */
    private String city;
    private String storeArea;
    private String storeStreet;
    private String storeDistance;
    private String typeId;
    private String orderType;
    private String labelName;
    /**
     * Page to request next: 1 after reload, raised by loadMore and lowered again when an appended
     * load fails.
     */
    private int pageNo = 1;
    /**
     * Only the getter and setter below touch this value; nothing else in this presenter reads it.
     */
    private int bannerPosition = 1;

    public String getLon() {
        return lon;
    }

    private String lon;

    public String getLat() {
        return lat;
    }

    private String lat;

    @Override
    public void onResume() {
        // The view is captured once so the banner callback and the zip function both use this
        // reference.
        StoreContract.StoreFilterView view = getView();
        Bundle args = getView().getArguments();

        // Banners load outside the arguments check, so they are requested even without arguments,
        // with the fixed code "3"; a null or empty list leaves the banner area untouched.
        BannerLoader.loadBanners(getView().getContext(), "3", new BannerLoader.BannerCallback() {
            @Override
            public void onBannersLoaded(List<HomeBannerBean.ResultBean.AdsListBean> banners) {
                if (banners != null && banners.size() > 0) {
                    view.showBanners(banners);
                }
            }
        });
        // Without arguments only the banners load: no filter tabs and no first page.
        if (args != null) {
            city = args.getString("CITY");
            lat = args.getString("LAT");
            lon = args.getString("LON");

            FoodAreaRequest areaRequest = new FoodAreaRequest();
            // An empty or missing city falls back to a fixed default city name for the area
            // request only; loadStores still sends no city in that case.
            areaRequest.setCityName(TextUtils.isEmpty(city) ? "深圳" : city);
            ApiObservable<FoodAreaBean> areaObservable = new FoodAreaTask().toObservable(areaRequest);
            FoodStoreTypeRequest typeRequest = new FoodStoreTypeRequest();
            ApiObservable<FoodStoreTypeBean> typeApiObservable = new FoodStoreTypeTask().toObservable(typeRequest);
            // zip pairs the area response with the type response so all three tab lists are built
            // together in one apply call.
            ApiObservable
                    .zip(areaObservable, typeApiObservable, new BiFunction<FoodAreaBean, FoodStoreTypeBean, Object>() {
                        @Override
                        public Object apply(FoodAreaBean foodAreaBean, FoodStoreTypeBean foodStoreTypeBean) throws Exception {
                            ArrayList<FilterAreaEntity> areaEntities = buildAreaFilters(foodAreaBean);
                            ArrayList<FilterSelectedEntity> typeEntities = buildTypeFilters(foodStoreTypeBean);
                            ArrayList<FilterSelectedEntity> sortEntities = buildSortFilters();
                            showFilters(view, areaEntities, typeEntities, sortEntities);
                            // The returned object only satisfies the function type; the subscriber
                            // ignores it.
                            return new Object();
                        }
                    }).subscribeOn(Schedulers.getIoScheduler()).observeOn(SchedulerProvider.mainThread()).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {

                }
            });
            // The first page is requested right away alongside the filter requests, using whatever
            // filter fields are already set.
            reload();
        }
    }

    public int getBannerPosition() {
        return bannerPosition;
    }

    public void setBannerPosition(int bannerPosition) {
        this.bannerPosition = bannerPosition;
    }

    /**
     * Builds the area tab. A synthetic nearby entry comes first, selected by default, and its
     * children are four distance steps plus a preselected nearby child. One entry per district
     * follows, each with an "all" child first. District and street ids come from Integer.parseInt
     * on adcode strings, so a non-numeric adcode throws NumberFormatException.
     */
    private ArrayList<FilterAreaEntity> buildAreaFilters(FoodAreaBean areaBean) {
        ArrayList<FilterAreaEntity> data = new ArrayList<>();
        List<FoodAreaBean.ResultBean.DistrictsBeanX> districts = areaBean.getResult().getDistricts();

        // 附近
        FilterAreaEntity aroundArea = new FilterAreaEntity();
        aroundArea.setName(getView().getContext().getString(R.string.near));
        aroundArea.setArea_id(1);
        aroundArea.setSelected(1);

        ArrayList<FilterChildAreasEntity> aroundChildren = new ArrayList<>();

        // Street ids 0 to 4 here are just positions; onFilterChanged reads the distance from the
        // child's name, not from its id.
        for (int i = 0; i < 5; i++) {
            FilterChildAreasEntity child = new FilterChildAreasEntity();
            child.setStreet_id(i);

            switch (i) {
                case 0:
                    child.setName("1km");
                    break;
                case 1:
                    child.setName("3km");
                    break;
                case 2:
                    child.setName("5km");
                    break;
                case 3:
                    child.setName("10km");
                    break;
                case 4:
                    child.setName(getView().getContext().getString(R.string.near));
                    child.setSelected(1);
                    break;
            }

            aroundChildren.add(child);
        }

        aroundArea.setChildAreas(aroundChildren);

        data.add(aroundArea);

        for (int i = 0; i < districts.size(); i++) {
            FilterAreaEntity districtBean = new FilterAreaEntity();
            FoodAreaBean.ResultBean.DistrictsBeanX beanX = districts.get(i);
            districtBean.setName(beanX.getName());
            districtBean.setArea_id(Integer.parseInt(beanX.getAdcode()));

            ArrayList<FilterChildAreasEntity> streets = new ArrayList<>();
            List<FoodAreaBean.ResultBean.DistrictsBeanX.DistrictsBean> streetBeans = beanX.getDistricts();

            FilterChildAreasEntity defaultStreetChild = new FilterChildAreasEntity();
            defaultStreetChild.setName(getView().getContext().getString(R.string.all));
            // -1 marks the all-streets child, which onFilterChanged turns into an empty street.
            defaultStreetChild.setStreet_id(-1);
            streets.add(defaultStreetChild);

            for (int j = 0; j < streetBeans.size(); j++) {
                FoodAreaBean.ResultBean.DistrictsBeanX.DistrictsBean streetBean = streetBeans.get(j);
                FilterChildAreasEntity childAreasEntity = new FilterChildAreasEntity();
                childAreasEntity.setName(streetBean.getName());
                childAreasEntity.setStreet_id(Integer.parseInt(streetBean.getAdcode()));
                streets.add(childAreasEntity);
            }

            districtBean.setChildAreas(streets);
            data.add(districtBean);
        }
        return data;
    }

    /**
     * The first entry has an empty id, so picking it clears typeId and loadStores sends no type;
     * the rest follow the server's type list in order.
     */
    private ArrayList<FilterSelectedEntity> buildTypeFilters(FoodStoreTypeBean typeBean) {
        ArrayList<FilterSelectedEntity> data = new ArrayList<>();
        FilterSelectedEntity all = new FilterSelectedEntity();
        all.setName(getView().getContext().getString(R.string.all));
        all.setTypeId("");
        data.add(all);
        for (FoodStoreTypeBean.ResultBean.TypeListBean typeListBean : typeBean.getResult().getTypeList()) {
            FilterSelectedEntity type = new FilterSelectedEntity();
            type.setName(typeListBean.getTypeName());
            type.setTypeId(typeListBean.getId());
            data.add(type);
        }

        return data;
    }

    /**
     * Six fixed sort options whose ids "1" to "6" become orderType when picked in the sort tab.
     */
    private ArrayList<FilterSelectedEntity> buildSortFilters() {
        ArrayList<FilterSelectedEntity> data = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            FilterSelectedEntity sortEntity = new FilterSelectedEntity();

            switch (i) {
                case 0:
                    sortEntity.setName(getView().getContext().getString(R.string.distance_is_preferred));
                    sortEntity.setTypeId("1");
                    break;
                case 1:
                    sortEntity.setName(getView().getContext().getString(R.string.score_priority));
                    sortEntity.setTypeId("2");
                    break;
                case 2:
                    sortEntity.setName(getView().getContext().getString(R.string.sentiment_is_preferred));
                    sortEntity.setTypeId("3");
                    break;
                case 3:
                    sortEntity.setName(getView().getContext().getString(R.string.per_capita_consumption_goes_from_low_to_high));
                    sortEntity.setTypeId("4");
                    break;
                case 4:
                    sortEntity.setName(getView().getContext().getString(R.string.per_capita_consumption_goes_from_high_to_low));
                    sortEntity.setTypeId("5");
                    break;
                case 5:
                    sortEntity.setName(getView().getContext().getString(R.string.optimal_priority));
                    sortEntity.setTypeId("6");
                    break;
            }
            data.add(sortEntity);
        }
        return data;
    }

    /**
     * onFilterChanged maps popup index 0, 1 and 2 to area, type and sort, which matches the order
     * in which the tabs are added here, so reordering them would send values to the wrong fields.
     */
    private void showFilters(StoreContract.StoreFilterView view, ArrayList<FilterAreaEntity> areaEntities, ArrayList<FilterSelectedEntity> typeEntities, ArrayList<FilterSelectedEntity> sortEntities) {
        List<FilterInfoBean> filterBean = new ArrayList<>();
        FilterInfoBean filter1 = new FilterInfoBean(getView().getContext().getString(R.string.near), 0, areaEntities);
        FilterInfoBean filter2 = new FilterInfoBean(getView().getContext().getString(R.string.type), 2, typeEntities);
        FilterInfoBean filter3 = new FilterInfoBean(getView().getContext().getString(R.string.intelligent_sorting), 2, sortEntities);
        filterBean.add(filter1);
        filterBean.add(filter2);
        filterBean.add(filter3);
        view.showFilterTabs(filterBean);
    }

    /**
     * Requests page pageNo with a fixed page size of 5 and copies only the non-empty filter fields
     * into the request. With append true the stores go to appendStoreList; otherwise showStoreList
     * replaces the list.
     */
    public void loadStores(final boolean append) {
        FoodListRequest listRequest = new FoodListRequest();
        listRequest.setPageNo(String.valueOf(pageNo));
        listRequest.setPageSize("5");
        if (!TextUtils.isEmpty(lat)) {
            listRequest.setCurrLat(lat);
        }

        if (!TextUtils.isEmpty(lon)) {
            listRequest.setCurrLng(lon);
        }

        if (!TextUtils.isEmpty(orderType)) {
            listRequest.setOrderType(orderType);
        }

        if (!TextUtils.isEmpty(labelName)) {
            listRequest.setLabelName(labelName);
        }

        if (!TextUtils.isEmpty(city)) {
            listRequest.setStoreCity(city);
        }

        if (!TextUtils.isEmpty(storeArea)) {
            listRequest.setStoreArea(storeArea);
        }

        if (!TextUtils.isEmpty(storeStreet)) {
            listRequest.setStoreStreet(storeStreet);
        }
        if (!TextUtils.isEmpty(storeDistance)) {
            listRequest.setStoreDistance(storeDistance);
        }
        if (!TextUtils.isEmpty(typeId)) {
            listRequest.setTypeId(typeId);
        }
        new FoodListTask().toObservable(listRequest).subscribe(new BaseApiObserver<FoodListBean>(getView().getContext()) {
            @Override
            public void onError(Throwable e) {
                // The base observer handles the error first. For an append, pageNo is then lowered
                // again to undo loadMore's increment; a failed reload leaves pageNo at 1.
                super.onError(e);
                if (append) {
                    pageNo--;
                }
            }

            @Override
            protected void handleResult(FoodListBean result) {
                StoreContract.StoreFilterView view = getView();
                List<FoodListBean.ResultBean.StoreListBean> stores = result.getResult().getStoreList();
                if (append) {
                    view.appendStoreList(stores);
                } else {
                    view.showStoreList(stores);
                }
            }
        });
    }

    /**
     * Resets to page 1 and replaces the list; every filter change ends here.
     */
    public void reload() {
        pageNo = 1;
        loadStores(false);
    }

    public void loadMore() {
        // The page number goes up before the request and is rolled back if it fails, so the next
        // loadMore asks for that page again.
        pageNo++;
        loadStores(true);
    }

    /**
     * Updates one filter group, chosen by popup index, then reloads from page 1. For index 0, when
     * the chosen id equals the nearby label, the distance is taken from a child name containing
     * "km" by cutting its last two characters: "3km" gives "3", and the plain nearby child gives
     * an empty distance. Area and street are then cleared. Index 1 sets the type and index 2 the
     * order. Any other index changes nothing but still reloads.
     */
    public void onFilterChanged(FilterResultBean filterResult) {
        switch (filterResult.getPopupIndex()) {
            case 0:
                storeArea = filterResult.getItemStringId();
                if (getView().getContext().getString(R.string.near).equals(storeArea)) {
                    //选中的item是附近，则取item名称
                    String itemName = filterResult.getName();
                    if (itemName != null && itemName.contains("km")) {
                        storeDistance = itemName.substring(0, itemName.length() - 2);
                    } else {
                        storeDistance = "";
                    }

                    storeStreet = "";
                    storeArea = "";
                } else {
                    // For a district the id becomes the area and the child name becomes the
                    // street, and the distance no longer filters; "全部" (street id -1) sends no
                    // street.
                    String name = filterResult.getName();
                    storeStreet = getView().getContext().getString(R.string.all).equals(name) ? "" : name;
                    storeDistance = "";
                }

                break;
            case 1:
                typeId = filterResult.getItemStringId();
                break;
            case 2:
                orderType = filterResult.getItemStringId();
                break;
        }

        reload();
    }
}

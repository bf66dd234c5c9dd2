/*
 * Backs a store detail screen. On resume it takes the store id from the view's arguments and
 * starts three independent requests, for detail, offer packages and comments, each pushing its
 * result to the view. The detail response fills fields such as the name, phone, first picture,
 * picture lists and store item, which later actions read. Until that response arrives, sharing,
 * calling, offers and the picture screen see null values, and the map does not open. The other
 * public methods build Bundles and start activities, change the collected state on the server,
 * call the store, or inflate offer rows into a container.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.food.FoodEvaluationListActivity;
import com.dradalix.locallife.moduleImp.food.FoodOfferDetailActivity;
import com.dradalix.locallife.moduleImp.food.FoodOfferToPayActivity;
import com.dradalix.locallife.moduleImp.food.FoodOrHotelListActivity;
import com.dradalix.locallife.moduleImp.food.FoodStoreDetailActivity;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCollectionRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCommentListBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCommentListRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodGoodsListBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodGoodsListRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodStoreDetailBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodStoreDetailRequest;
import com.dradalix.locallife.moduleImp.home.EnvironmentPicAcitivity;
import com.dradalix.locallife.moduleImp.home.FoodOrHotelMapActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FoodStoreDetailPresenter extends BasePresenterImpl {
    private String storeId;
    private String storeName;
    private String firstStorePic;
    private String storePhone;
    private String environmentPics;
    private String foodPics;
    private String kitchenPics;
    private String toiletPics;
    /**
     * Set only when the detail request succeeds; openMap checks it for null.
     */
    private FoodStoreDetailBean.ResultBean.StoreItemBean storeItem;

    @Override
    public void onResume() {
        Bundle args = getView().getArguments();
        if (args != null) {
            storeId = args.getString("STORE_ID");
            // The user id comes from the stored login info and goes with the detail request, whose
            // result carries the collected flag shown for this user.
            String userId = LoginInfoStore.getUserInfo().getId();
            loadStoreDetail(storeId, userId);
            loadGoods(storeId);
            loadComments(storeId);
        }
    }

    /**
     * Requests page 1 with size 5 but shows at most three comments. When more than three come
     * back, the first three are shown with the more flag set: 5 records give subList(0, 3) and
     * true. A null record list shows nothing.
     */
    private void loadComments(String id) {
        FoodCommentListRequest request = new FoodCommentListRequest();
        request.setPageNo("1");
        request.setPageSize("5");
        request.setStoreId(id);
        new FoodCommentListTask().toObservable(request).subscribe(new BaseApiObserver<FoodCommentListBean>(getView().getContext()) {
            @Override
            protected void handleResult(FoodCommentListBean result) {
                List<FoodCommentListBean.ResultBean.EvaluateListBean.RecordsBean> records = result.getResult().getEvaluateList().getRecords();
                StoreContract.FoodDetailView view = getView();
                if (records != null) {
                    boolean showMore = records.size() > 3;
                    view.showRecords(showMore ? records.subList(0, 3) : records, showMore);
                }
            }
        });
    }

    private void loadStoreDetail(String id, String userId) {
        // Loading is switched off only in handleResult; on an API error the listener shows a toast
        // and closes the activity instead.
        getView().setLoading(true);
        FoodStoreDetailRequest detailRequest = new FoodStoreDetailRequest();
        detailRequest.setStoreId(id);
        detailRequest.setUserId(userId);
        new FoodStoreDetailTask().toObservable(detailRequest).subscribe(new BaseApiObserver<FoodStoreDetailBean>(getView().getContext(), new BaseApiObserver.ApiErrorListener() {
            @Override
            public boolean handleApiError(ApiException exception) {
                ToastUtils.showCenteredToast(getView().getContext(), exception.getErrorMessage());
                ((FoodStoreDetailActivity) getView()).finish();
                return true;
            }
        }) {
            @Override
            protected void handleResult(FoodStoreDetailBean result) {

                getView().setLoading(false);
                FoodStoreDetailBean.ResultBean resultBean = result.getResult();
                storeItem = resultBean.getStoreItem();
                storePhone = storeItem.getStoreCellphone();
                environmentPics = storeItem.getEnvironmentPics();
                foodPics = storeItem.getFoodPics();
                kitchenPics = storeItem.getKitchenPics();
                toiletPics = storeItem.getToiletPics();

                String imagePic = storeItem.getStorePics();
                // split always returns at least one element, so imageList is never empty and
                // firstStorePic is the text before the first comma: "a,b" gives "a".
                String[] images = imagePic.split(",");
                ArrayList<String> imageList = new ArrayList<>(Arrays.asList(images));
                StoreContract.FoodDetailView view = getView();

                if (imageList.size() > 0) {
                    firstStorePic = imageList.get(0);
                }
                view.showImages(imageList);
                storeName = storeItem.getStoreName();
                view.showStoreName(storeName);
                view.setCommentCount(String.valueOf(storeItem.getCommentNum()));
                // The count is shown twice: bare for the comment count, and as label(count) for
                // the evaluation entry, e.g. label(12).
                view.setEvaluationCount(getView().getContext().getString(R.string.comment) + "(" + storeItem.getCommentNum() + ")");

                String label = storeItem.getStoreLabel();
                if (!TextUtils.isEmpty(label)) {
                    String[] labels = label.split(",");
                    ArrayList<String> labelList = new ArrayList<>(Arrays.asList(labels));
                    if (!labelList.isEmpty()) {
                        // 有标签数据则显示标签
                        view.showTags(labelList);
                    }
                }
                view.setHours(storeItem.getStoreOpenhours());
                view.setAddress(storeItem.getStoreAddress());


                // The four picture groups are joined in a fixed order (environment, food, kitchen,
                // toilet) into one album; an empty group still adds one empty string, because
                // split keeps it.
                String[] envPics = environmentPics.split(",");
                String[] foodImages = foodPics.split(",");
                String[] kitPics = kitchenPics.split(",");
                String[] toiPics = toiletPics.split(",");
                ArrayList<String> envList = new ArrayList<>(Arrays.asList(envPics));
                ArrayList<String> foodList = new ArrayList<>(Arrays.asList(foodImages));
                ArrayList<String> kitList = new ArrayList<>(Arrays.asList(kitPics));
                ArrayList<String> toiList = new ArrayList<>(Arrays.asList(toiPics));
                ArrayList<String> totalList = new ArrayList<>();
                totalList.addAll(envList);
                totalList.addAll(foodList);
                totalList.addAll(kitList);
                totalList.addAll(toiList);
                view.showAlbum(totalList);
                view.setScore(storeItem.getStoreScore());

                String storeService = storeItem.getStoreService();
                String[] service = storeService.split(",");
                ArrayList<String> serviceList = new ArrayList<>(Arrays.asList(service));
                view.showCategories(serviceList);

                // Only the exact string "1" counts as collected; anything else, including null,
                // shows the store as not collected.
                String isCollect = resultBean.getIsCollcet();
                view.setCollected("1".equals(isCollect));
                view.setDistance(getView().getContext().getString(R.string.the_distance_you));
            }
        });
    }

    /**
     * Requests the first five offer packages and hands the whole list to the view; cutting it to
     * three happens in showGoods.
     */
    private void loadGoods(String id) {
        FoodGoodsListRequest goodsListRequest = new FoodGoodsListRequest();
        goodsListRequest.setPageNo("1");
        goodsListRequest.setStoreId(id);
        goodsListRequest.setPageSize("5");
        new FoodGoodsListTask().toObservable(goodsListRequest).subscribe(new BaseApiObserver<FoodGoodsListBean>(getView().getContext()) {
            @Override
            protected void handleResult(FoodGoodsListBean result) {
                List<FoodGoodsListBean.ResultBean.GoodsListBean.RecordsBean> records = result.getResult().getGoodsList().getRecords();

                StoreContract.FoodDetailView view = getView();
                view.showGoods(records);
            }
        });
    }

    /**
     * Clears the container, then adds one row per record up to three. With more than three records
     * it adds the first three plus a row that opens the full list: 4 records give 3 rows and a
     * more row. Null or empty records leave the container empty.
     */
    public void showGoods(LinearLayout container, List<FoodGoodsListBean.ResultBean.GoodsListBean.RecordsBean> records) {
        container.removeAllViews();
        if (records != null && records.size() > 0) {
            if (records.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    FoodGoodsListBean.ResultBean.GoodsListBean.RecordsBean record = records.get(i);
                    View item = createGoodsView(record, container);
                    container.addView(item);
                }
                container.addView(createMoreView(container));
            } else {
                for (FoodGoodsListBean.ResultBean.GoodsListBean.RecordsBean record : records) {
                    View item = createGoodsView(record, container);
                    container.addView(item);
                }
            }
        }
    }

    public void collectStore(boolean collect) {
        String userId = LoginInfoStore.getUserInfo().getId();
        FoodCollectionRequest request = new FoodCollectionRequest();
        request.setUserId(userId);
        request.setStoreId(storeId);
        // Action code "1" collects the store and "2" removes it.
        request.setCollcetAction(collect ? "1" : "2");
        new FoodCollectionTask().toObservable(request).subscribe(new BaseApiObserver<CommonResponse>(getView().getContext(), new BaseApiObserver.ApiErrorListener() {
            @Override
            public boolean handleApiError(ApiException exception) {
                ToastUtils.showCenteredToast(getView().getContext(), exception.getErrorMessage());
                return true;
            }
        }) {
            @Override
            protected void handleResult(CommonResponse result) {
                // The collected mark changes only when the server reports success, so a failed
                // request leaves the view as it was.
                if (result.isSuccess()) {
                    StoreContract.FoodDetailView view = getView();
                    view.setCollected(collect);
                    ToastUtils.showCenteredToast(getView().getContext(), result.getMessage());
                } else {
                    ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.collection_of_failure));
                }

            }
        });
    }

    public void openEvaluation() {
        Bundle bundle = new Bundle();
        bundle.putString("STORE_ID", storeId);
        Navigator.startActivity(getView().getContext(), FoodEvaluationListActivity.class, bundle, false);
    }

    /**
     * Passes the four comma-joined picture strings unsplit, with OPEN_BY_TYPE set to 1.
     */
    public void openEnvironment() {
        Bundle bundle = new Bundle();
        bundle.putInt("OPEN_BY_TYPE", 1);
        bundle.putString("ENVS", environmentPics);
        bundle.putString("FOODS", foodPics);
        bundle.putString("KITS", kitchenPics);
        bundle.putString("TOIS", toiletPics);
        Navigator.startActivity(getView().getContext(), EnvironmentPicAcitivity.class, bundle);
    }

    public void openMap() {
        // The current position from the location lookup becomes the route start, and the store's
        // own coordinates the end.
        LocationHelper.locate(getView().getContext(), new LocationHelper.LocationCallback() {
            @Override
            public void onLocated(AMapLocation location, String address) {
                // storeItem is set only after the detail request succeeds; before that there is no
                // destination and no map opens.
                if (storeItem == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("START_LAT", String.valueOf(location.getLatitude()));
                bundle.putString("START_LON", String.valueOf(location.getLongitude()));
                bundle.putString("END_LAT", storeItem.getStoreLat());
                bundle.putString("END_LON", storeItem.getStoreLng());
                bundle.putString("STORE_NAME", storeName);
                Navigator.startActivity(getView().getContext(), FoodOrHotelMapActivity.class, bundle);
            }
        });
    }

    public void openOffer() {
        Bundle bundle = new Bundle();
        bundle.putString("STORE_ID", storeId);
        bundle.putString("STORE_NAME", storeName);
        Navigator.startActivity(getView().getContext(), FoodOfferToPayActivity.class, bundle);
    }

    public void shareStore() {
        // If the detail has not loaded, storeName and firstStorePic are null, and string
        // concatenation writes "null" into both the text and the link.
        String text = LoginInfoStore.getUserInfo().getUserName() + "给您分享了" + storeName + ",一起来免费体验吧！";
        ShareHelper.showShareDialog(getView().getContext(), "http://www.share-host.example//locallife-server/sys/common/view/" + firstStorePic, text);
    }

    public void callStore() {
        // The context is cast to the detail activity for the permission request, so this works
        // only from that activity.
        new PermissionRequester((FoodStoreDetailActivity) getView().getContext())
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        handlePermission(granted);
                    }

                    public void handlePermission(Boolean granted) throws Exception {
                        // ACTION_CALL dials directly rather than opening the dialer, which is why
                        // CALL_PHONE is requested first; a null storePhone gives a "tel:null" URI.
                        if (granted) {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + storePhone));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getView().getContext().startActivity(intent);
                        } else {
                            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getString(R.string.denial_of_phone_privileges));
                        }

                    }
                });
    }

    /**
     * Inflates one offer row. The first of the comma-separated pictures becomes the image, the
     * sell price gets a currency suffix, and the original price gets a currency prefix and a
     * strike-through. A click opens the offer detail, passing the offer's id under the STORE_ID
     * key along with the store name.
     */
    private View createGoodsView(final FoodGoodsListBean.ResultBean.GoodsListBean.RecordsBean goods, LinearLayout container) {
        View goodsView = LayoutInflater.from(getView().getContext()).inflate(R.layout.item_food_store_discount_package, container, false);
        ImageView iv_food = goodsView.findViewById(R.id.iv_food);

        String logo = goods.getGoodsPics();
        // Both branches load an image; the split only keeps the first URL when several are given.
        if (logo.contains(",")) {
            logo = logo.split(",")[0];
            ImageLoader.load(getView().getContext(), logo, iv_food);
        } else {
            ImageLoader.load(getView().getContext(), logo, iv_food);
        }
        TextView tv_tc_name = goodsView.findViewById(R.id.tv_tc_name);
        tv_tc_name.setText(goods.getGoodsName());

        TextView tv_time = goodsView.findViewById(R.id.tv_time);
        tv_time.setText(goods.getUseTime());

        TextView tv_real_price = goodsView.findViewById(R.id.tv_real_price);
        tv_real_price.setText(goods.getSellPrice() + getView().getContext().getString(R.string.yuan));

        TextView tv_last_price = goodsView.findViewById(R.id.tv_last_price);
        tv_last_price.setText(getView().getContext().getResources().getString(R.string.rmb_mark) + goods.getOriginPrice());
        tv_last_price.getPaint().setAntiAlias(true);//抗锯齿
        // setFlags replaces all paint flags, so anti-aliasing is set again here alongside the
        // strike-through.
        tv_last_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        goodsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("STORE_ID", goods.getId());
                bundle.putString("STORE_NAME", storeName);
                Navigator.startActivity(getView().getContext(), FoodOfferDetailActivity.class, bundle, true);
            }
        });
        return goodsView;
    }

    /**
     * The more row opens the full offer list for this store, with STORE_TYPE set to "1".
     */
    private View createMoreView(LinearLayout container) {
        View moreView = LayoutInflater.from(getView().getContext()).inflate(R.layout.item_food_store_discount_package_more, container, false);
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("STORE_ID", storeId);
                bundle.putString("STORE_NAME", storeName);
                bundle.putString("STORE_TYPE", "1");
                Navigator.startActivity(getView().getContext(), FoodOrHotelListActivity.class, bundle, true);
            }
        });
        return moreView;
    }
}

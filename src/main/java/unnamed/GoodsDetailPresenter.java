/*
 * Shows one goods item and opens its order screen. onResume reads the goods id and store name from
 * the arguments, shows the store name at once and requests the item's details. The reply fills in
 * the name, detail, explanation, pictures and prices. openOrder passes the same id and store name
 * on, so it relies on onResume having run first.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.dradalix.locallife.moduleImp.food.usecase.FoodGoodsDetailBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodGoodsDetailRequest;
import com.dradalix.locallife.moduleImp.order.FoodOrderDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class GoodsDetailPresenter extends BasePresenterImpl {

    private String goodsId;
    private String storeName;

    @Override
    public void onResume() {
        Bundle args=getView().getArguments();
        // The goods id is read under the STORE_ID key and used for both the detail request and the
        // order screen.
        goodsId=args.getString("STORE_ID");
        storeName=args.getString("STORE_NAME");
        StoreContract.GoodsDetailView view= getView();
        view.setStoreName(storeName);
        loadGoodsDetail(goodsId);
    }

    private void loadGoodsDetail(String goodsId) {
        String userId=LoginInfoStore.getUserInfo().getId();
        FoodGoodsDetailTask task=new FoodGoodsDetailTask();
        FoodGoodsDetailRequest req=new FoodGoodsDetailRequest();
        req.setGoodsId(goodsId);
        req.setUserId(userId);
        task.toObservable(req).subscribe(new BaseApiObserver<FoodGoodsDetailBean>(getView().getContext()) {
            @Override
            protected void handleResult(FoodGoodsDetailBean result) {
                StoreContract.GoodsDetailView view= (StoreContract.GoodsDetailView) GoodsDetailPresenter.this.getView();
                FoodGoodsDetailBean.ResultBean.GoodsItemBean goodsItem = result.getResult().getGoodsItem();
                view.showGoodsName(goodsItem.getGoodsName());
                view.showDetail(goodsItem.getGoodsDetail());
                String explain = goodsItem.getGoodsExplain();
                // A null or empty explanation is shown as an empty string.
                view.showExplain(TextUtils.isEmpty(explain)?"":explain);
                String pictures=goodsItem.getGoodsPics();
                // The picture field is one comma-separated string, so "a.jpg,b.jpg" becomes two
                // images. An empty string yields a single empty entry, and a null field throws
                // here.
                String[] split = pictures.split(",");
                // The list is copied into an ArrayList because the view method takes that type.
                ArrayList<String> images=new ArrayList<>(Arrays.asList(split));
                view.showPictures(images);
                // Both prices get the yuan sign in front of the values as returned, with no number
                // formatting.
                view.showPrices("¥"+goodsItem.getSellPrice(),"¥"+goodsItem.getOriginPrice());
            }
        });
    }

    public void openOrder() {
        Bundle bundle=new Bundle();
        bundle.putString("GOODS_ID",goodsId);
        bundle.putString("STORE_NAME",storeName);
        Navigator.startActivity(getView().getContext(), FoodOrderDetailActivity.class,bundle,true);
    }
}

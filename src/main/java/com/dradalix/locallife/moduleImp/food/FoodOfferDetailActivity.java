/*
 * Shows a package's details, filled by the presenter through the view methods. These give the
 * name, the real and original prices, the explanation and detail text as HTML, a horizontal strip
 * of pictures, and the store name. The commit button asks the presenter to open an order, and the
 * back arrow closes the screen.
 */
package com.dradalix.locallife.moduleImp.food;

import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import java.util.ArrayList;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.GoodsDetailPresenter;
import unnamed.StoreContract;

public class FoodOfferDetailActivity extends BaseActivityImpl<GoodsDetailPresenter> implements StoreContract.GoodsDetailView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_food_name)
    TextView tvFoodName;
    @BindView(R.id.tv_real_price)
    TextView tvRealPrice;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.rc_food_pic)
    RecyclerView rcFoodPic;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_package_detail)
    TextView tvPackageDetail;
    @BindView(R.id.tv_food_store_name)
    TextView tvFoodStoreName;

    private FoodOfferDetailAdapter offerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_food_offer_detail;
    }

    @Override
    public void initView() {

        tvTitle.setText(getString(R.string.package_details));

        // Starts empty; showPictures replaces the list once the presenter has the URLs.
        offerAdapter = new FoodOfferDetailAdapter(this, R.layout.item_food_offer_detail_adapter, new ArrayList<String>());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FoodOfferDetailActivity.this);
        // Pictures scroll sideways in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcFoodPic.setLayoutManager(linearLayoutManager);
        rcFoodPic.setAdapter(offerAdapter);
    }

    /**
     * One handler serves both buttons, dispatching on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.btn_commit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                getPresenter().openOrder();
                break;
        }
    }

    @Override
    public GoodsDetailPresenter initPresenter() {
        return new GoodsDetailPresenter();
    }


    @Override
    public void showGoodsName(String name) {
        tvFoodName.setText(name);
    }

    @Override
    public void showExplain(String explain) {
        // Html.fromHtml turns the markup in the text into styled text, so tags show as formatting
        // rather than literally.
        tvBuy.setText(Html.fromHtml(explain));
    }

    @Override
    public void showDetail(String detail) {
        tvPackageDetail.setText(Html.fromHtml(detail));
    }

    @Override
    public void showPictures(ArrayList<String> picurls) {
        // Replaces all pictures, then refreshes the strip.
        offerAdapter.setData(picurls);
        offerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPrices(String realPrice, String OriginPrice) {
        tvRealPrice.setText(realPrice);

        // The original price is shown crossed out next to the real price.
        tvOriginPrice.setText(OriginPrice);

        tvOriginPrice.getPaint().setAntiAlias(true);//抗锯齿

        // setFlags replaces the whole flag set; anti-aliasing stays on only because
        // ANTI_ALIAS_FLAG is included with STRIKE_THRU_TEXT_FLAG.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线

    }

    @Override
    public void setStoreName(String storeName) {

        tvFoodStoreName.setText(storeName);
    }

}

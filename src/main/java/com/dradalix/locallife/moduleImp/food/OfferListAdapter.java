/*
 * Binds one discounted offer per row: a picture, name, usage time, sell price and a struck-through
 * original price. The store name given to the constructor is kept for the whole list. When a row's
 * content area is tapped, that name and the tapped item's id are sent to the offer detail screen.
 */
package com.dradalix.locallife.moduleImp.food;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.food.usecase.FoodGoodsListBean;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.Navigator;

public class OfferListAdapter extends CommonAdapter<FoodGoodsListBean.ResultBean.GoodsListBean.RecordsBean> {
    public OfferListAdapter(Context context, int layoutId, List<FoodGoodsListBean.ResultBean.GoodsListBean.RecordsBean> datas, String storeName) {
        super(context, layoutId, datas);
        this.storeName = storeName;
    }

    @Override
    protected void convert(ViewHolder holder, final FoodGoodsListBean.ResultBean.GoodsListBean.RecordsBean item, int position) {
        ImageView iv_food = holder.getView(R.id.iv_food);
        String goodsPics = item.getGoodsPics();
        // With several comma-separated pictures only the first is shown; a single value is used as
        // is, and an empty value is loaded too, which clears a recycled image.
        if (!TextUtils.isEmpty(goodsPics)) {
            // For example, "a.jpg,b.jpg" splits to length 2 and loads "a.jpg", while "a.jpg" alone
            // splits to length 1 and is loaded whole.
            String[] split = goodsPics.split(",");
            if (split.length > 1) {
                String imgUrl = split[0];
                ImageLoader.load(mContext, imgUrl, iv_food);
            } else {
                ImageLoader.load(mContext, goodsPics, iv_food);
            }
        } else {
            ImageLoader.load(mContext, goodsPics, iv_food);
        }
        ((TextView) holder.getView(R.id.tv_tc_name)).setText(item.getGoodsName());
        ((TextView) holder.getView(R.id.tv_time)).setText(item.getUseTime());
        ((TextView) holder.getView(R.id.tv_real_price)).setText(item.getSellPrice() + mContext.getString(R.string.yuan));
        // The sell price has the currency word after it, while the original price has the currency
        // mark before it.
        TextView tvLastPrice = holder.getView(R.id.tv_last_price);
        tvLastPrice.setText(mContext.getResources().getString(R.string.rmb_mark) + item.getOriginPrice());
        tvLastPrice.getPaint().setAntiAlias(true);
        // setFlags overwrites every paint flag, so ANTI_ALIAS_FLAG is included to keep smooth text
        // while strike-through is added.
        tvLastPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        ConstraintLayout constraintLayout = holder.getView(R.id.cl_content);

        // Only the content area responds to taps; the listener captures item, so each bind
        // attaches a new listener for the row's current offer.
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("STORE_ID", item.getId());
                // storeName is the store's name that the list was opened with.
                bundle.putString("STORE_NAME", OfferListAdapter.this.storeName);
                Navigator.startActivity(mContext, FoodOfferDetailActivity.class, bundle,true);
            }
        });

    }

    /**
     * Set once in the constructor and the same for every row.
     */
    private String storeName;
}

/*
 * Fills rows of a coupon list: for each coupon, the amount label and the spend-threshold
 * description are built from string resources and the coupon's values.
 */
package com.dradalix.locallife.moduleImp.splash;

import android.content.Context;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.mine.usecase.GetUserCouponResponse;

import java.util.List;

public class SplashCouponListAdapter extends CommonAdapter<GetUserCouponResponse.ResultBean.CouponListBean> {

    public SplashCouponListAdapter(Context context, int layoutId, List<GetUserCouponResponse.ResultBean.CouponListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GetUserCouponResponse.ResultBean.CouponListBean couponListBean, int position) {
        // The currency mark string comes before the amount; a coupon amount of 10 shows as that
        // mark followed by "10".
        holder.setText(R.id.tv_money,mContext.getResources().getString(R.string.rmb_mark) + couponListBean.getCouponAmt());
        // Built as full + threshold + meta_availability; with a consume amount of 50, "50" sits
        // between the two resource strings.
        holder.setText(R.id.tv_des,mContext.getString(R.string.full) + couponListBean.getConsumeAmt() + mContext.getString(R.string.meta_availability));
    }
}

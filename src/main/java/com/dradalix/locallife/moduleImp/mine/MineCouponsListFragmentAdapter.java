/*
 * Binds each coupon record to a row. The amount, name, minimum-spend text and end time are filled
 * in from the record, then the row is styled by the one couponStatus held for all rows. Because
 * the status comes from setCouponStatus and not from each record, one adapter instance styles
 * every row it shows alike. convert is the per-row hook, receiving the holder and the record to
 * bind.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.mine.usecase.MineCouponsListBean;

import java.util.List;

public class MineCouponsListFragmentAdapter extends CommonAdapter<MineCouponsListBean.ResultBean.CouponListBean.RecordsBean> {
    /**
     * Read by every convert call; switching on a null String throws NullPointerException, so this
     * must be set before the first row is bound.
     */
    private String couponStatus;

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public MineCouponsListFragmentAdapter(Context mContext, int layoutId, List<MineCouponsListBean.ResultBean.CouponListBean.RecordsBean> mDatas) {
        super(mContext, layoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, MineCouponsListBean.ResultBean.CouponListBean.RecordsBean bean, int position) {
        // All seven views are fetched by id from the row being bound.
        ConstraintLayout clMain = holder.getView(R.id.cl_content);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tv_price_des = holder.getView(R.id.tv_price_des);
        ImageView ivMark = holder.getView(R.id.iv_mark);
        TextView tvCouponContent = holder.getView(R.id.tv_coupon_title);
        TextView tvCouponLimit = holder.getView(R.id.tv_coupon_limit);
        TextView tvCouponTime = holder.getView(R.id.tv_coupon_time);

        // The amount string is shown exactly as the record returns it, with no formatting.
        tvPrice.setText(bean.getCouponAmt());

        // The consume amount is placed between the R.string.full and R.string.available texts.
        tvCouponLimit.setText(mContext.getString(R.string.full) + bean.getConsumeAmt() + mContext.getString(R.string.available));
        tvCouponContent.setText(bean.getCouponName());
        // The end time is appended after the valid-until text as returned by the record, with no
        // date formatting.
        tvCouponTime.setText(mContext.getString(R.string.will_be_valid_until) + bean.getEndTime());
        // Status values other than "1", "2" or "3" match no case, so no status styling is applied.
        switch (couponStatus) {
            case "1": //未使用
                // Status "1" sets no text colours and hides the mark image.
                clMain.setBackground(mContext.getResources().getDrawable(R.drawable.wode_yhq_bg_have));
                ivMark.setVisibility(View.GONE);
                break;
            case "2": //已使用
                // Statuses "2" and "3" share the greyed background and grey text on all four text
                // views, and differ only in the drawable set on the mark.
                clMain.setBackground(mContext.getResources().getDrawable(R.drawable.wode_yhq_bg_nor));
                ivMark.setBackground(mContext.getResources().getDrawable(R.drawable.wode_yhq_ysy));
                tvCouponContent.setTextColor(mContext.getResources().getColor(R.color.color_aeaeae));
                tvCouponLimit.setTextColor(mContext.getResources().getColor(R.color.color_aeaeae));
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_aeaeae));
                tv_price_des.setTextColor(mContext.getResources().getColor(R.color.color_aeaeae));
                break;
            case "3": //已过期
                clMain.setBackground(mContext.getResources().getDrawable(R.drawable.wode_yhq_bg_nor));
                ivMark.setBackground(mContext.getResources().getDrawable(R.drawable.wode_yhq_yigq));
                tvCouponContent.setTextColor(mContext.getResources().getColor(R.color.color_aeaeae));
                tvCouponLimit.setTextColor(mContext.getResources().getColor(R.color.color_aeaeae));
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_aeaeae));
                tv_price_des.setTextColor(mContext.getResources().getColor(R.color.color_aeaeae));
                break;
        }

    }



}

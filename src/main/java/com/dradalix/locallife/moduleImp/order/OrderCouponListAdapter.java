/*
 * Binds coupon rows for the order coupon picker and decides whether a tapped coupon can be
 * applied. The hosting activity supplies three things through setters: the order amount, the
 * currently selected coupon id and the presenter. Each row shows the amount, minimum spend, name
 * and expiry, and marks the coupon whose id matches the selected one. A tap either returns the
 * coupon to the presenter or shows a toast when the order is below the coupon's minimum spend.
 */
package com.dradalix.locallife.moduleImp.order;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCouponListResponseBean;

import java.util.List;

import unnamed.FoodCouponListPresenter;
import unnamed.ToastUtils;

public class OrderCouponListAdapter extends CommonAdapter<FoodCouponListResponseBean.ResultBean.CouponListBean.RecordsBean> {
    private String selectedCouponId;
    /**
     * Defaults to 0 until set, so before that only coupons with a minimum spend of 0 or less pass
     * the check.
     */
    private float orderAmount;
    private FoodCouponListPresenter presenter;


    public void setOrderAmount(float orderAmount) {
        this.orderAmount = orderAmount;
    }

    /**
     * Takes effect on the next bind only, so callers refresh the list after changing it.
     */
    public void setSelectedCouponId(String selectedCouponId) {
        this.selectedCouponId = selectedCouponId;
    }



    public void setPresenter(FoodCouponListPresenter presenter) {
        this.presenter = presenter;
    }

    public OrderCouponListAdapter(Context context, int layoutId, List<FoodCouponListResponseBean.ResultBean.CouponListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, FoodCouponListResponseBean.ResultBean.CouponListBean.RecordsBean bean, int position) {
        ConstraintLayout clContent = (ConstraintLayout) holder.getView(R.id.cl_content);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        TextView tvPriceDes = (TextView) holder.getView(R.id.tv_price_des);
        ImageView ivMark = (ImageView) holder.getView(R.id.iv_mark);
        TextView tvCouponTitle = (TextView) holder.getView(R.id.tv_coupon_title);
        TextView tvLimit = (TextView) holder.getView(R.id.tv_coupon_limit);
        TextView tvDate = (TextView) holder.getView(R.id.tv_coupon_time);

        tvPrice.setText(bean.getCouponAmt());
        tvLimit.setText(context.getString(R.string.full) + bean.getConsumeAmt() + context.getString(R.string.available));
        tvCouponTitle.setText(bean.getCouponName());
        tvDate.setText(context.getString(R.string.will_be_valid_until) + bean.getEndTime());
        // A null selected id matches no row and hides every mark.
        ivMark.setVisibility(bean.getId().equals(selectedCouponId)?View.VISIBLE:View.GONE);

        clContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the coupon is usable once the order amount reaches its minimum spend
                if (orderAmount>=Float.parseFloat(bean.getConsumeAmt())){
                    // This uses the presenter without a null check, so setPresenter must run
                    // before rows can be tapped.
                    presenter.returnSelectedCoupon(bean.getId(),bean.getCouponAmt());
                }else {
                    ToastUtils.showCenteredToast(context,"消费金额不可低于优惠券最小消费金额");

                }
            }
        });


    }
}

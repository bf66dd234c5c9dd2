/*
 * Fills each order row in a list with store, item, quantity, price and time, and sets the status
 * label and buttons from the status code. Three click targets are wired per row. The row body
 * opens the food or hotel detail screen. The pay button opens payment for unpaid orders or
 * evaluation for orders awaiting review. The delete button opens a confirmation dialog, and
 * confirming it calls cancelOrder or deleteOrder on an optional listener. This class holds the
 * same logic as OrderUnEvalutionFragmentAdapter. Dialogs need the adapter's context to be a
 * SplashActivity.
 */
package com.dradalix.locallife.moduleImp.order;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.mine.StoreEvaluationActivity;
import com.dradalix.locallife.moduleImp.order.usecase.OrderListResponseBean;
import com.dradalix.locallife.moduleImp.order.view.CancelDialog;
import com.dradalix.locallife.moduleImp.order.view.DelOrderDialog;
import com.dradalix.locallife.moduleImp.splash.SplashActivity;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.Navigator;
import unnamed.OrderUnpayListener;

public class OrderUnpayFragmentAdapter extends CommonAdapter<OrderListResponseBean.ResultBean.OrderListBean> {

    /**
     * Optional; if none is set, confirming a dialog has no effect.
     */
    private OrderUnpayListener listener;

    public void setListener(OrderUnpayListener listener) {
        this.listener = listener;
    }

    public OrderUnpayFragmentAdapter(Context context, int layoutId, List<OrderListResponseBean.ResultBean.OrderListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, OrderListResponseBean.ResultBean.OrderListBean orderBean, int position) {
        holder.setText(R.id.tv_store_name, orderBean.getStoreName());
        ConstraintLayout cl_content = (ConstraintLayout) holder.getView(R.id.cl_content);
        ConstraintLayout cl_other = (ConstraintLayout) holder.getView(R.id.cl_other);
        TextView tv_pay = (TextView) holder.getView(R.id.tv_pay);
        TextView tv_del = (TextView) holder.getView(R.id.tv_del);
        // Defaults are restored first because row views can be reused; the switch then shows only
        // what this status needs.
        cl_other.setVisibility(View.GONE);
        tv_pay.setVisibility(View.GONE);
        tv_del.setVisibility(View.VISIBLE);
        final String orderStatus = orderBean.getOrderStatus();
        // The label stays empty for codes outside "1" to "7". A null status throws, since a Java
        // switch on a null String does.
        String orderStatusName = "";
        // Status code decides the label and which action buttons are shown
        switch (orderStatus) {
            // Status "1" shows pay plus cancel, "3" shows evaluate plus delete, and the other
            // codes show delete alone.
            case "1":
                orderStatusName = mContext.getString(R.string.for_the_payment);
                cl_other.setVisibility(View.VISIBLE);
                tv_pay.setText(mContext.getString(R.string.immediate_payment));
                tv_pay.setVisibility(View.VISIBLE);
                tv_del.setText(mContext.getString(R.string.cancellation_of_order));
                break;
            case "2":
                orderStatusName = mContext.getString(R.string.to_be_used);
                tv_del.setText(mContext.getString(R.string.delete_orders));
                break;
            case "3":
                orderStatusName = mContext.getString(R.string.to_be_evaluated);
                cl_other.setVisibility(View.VISIBLE);
                tv_pay.setText(mContext.getString(R.string.evaluate));
                tv_pay.setVisibility(View.VISIBLE);
                tv_del.setText(mContext.getString(R.string.delete_orders));
                break;
            case "4":
                orderStatusName = mContext.getString(R.string.cancelled);
                tv_del.setText(mContext.getString(R.string.delete_orders));
                break;
            case "5":
                orderStatusName = mContext.getString(R.string.completed);
                tv_del.setText(mContext.getString(R.string.delete_orders));
                break;
            case "6":
                orderStatusName = mContext.getString(R.string.to_be_refunded);
                tv_del.setText(mContext.getString(R.string.delete_orders));
                break;
            case "7":
                orderStatusName = mContext.getString(R.string.to_check_out);
                tv_del.setText(mContext.getString(R.string.delete_orders));
                break;
        }
        holder.setText(R.id.tv_type_name, orderStatusName);
        // Order type "1" is a food order, anything else a hotel order
        final String orderType = orderBean.getOrderType();
        // Any order type other than "1", including null, gets the second icon.
        holder.setImageResource(R.id.iv_type, "1".equals(orderType) ? R.drawable.dingdan_icon_meish : R.drawable.dingdan_icon_jiudain);
        ImageView iv_store_pic = (ImageView) holder.getView(R.id.iv_store_pic);
        ImageLoader.load(mContext, orderBean.getOrderPic(), iv_store_pic);
        holder.setText(R.id.tv_food_name, orderBean.getOrderName());
        // For example, an order number of 3 is shown as "x3".
        holder.setText(R.id.tv_count, "x" + orderBean.getOrderNum());
        // The price string is appended after the currency mark resource as is.
        holder.setText(R.id.tv_price, mContext.getResources().getString(R.string.rmb_mark) + orderBean.getOrderPrice());
        holder.setText(R.id.tv_time, orderBean.getOrderTime());
        // Opens the detail screen for the order type, passing the order id under ORDER_ID.
        cl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                if ("1".equals(orderType)) {
                    bundle.putString("ORDER_ID", orderBean.getOrderId());
                    Navigator.startActivity(mContext, FoodObligationActivity.class, bundle, true);
                } else {
                    bundle.putString("ORDER_ID", orderBean.getOrderId());
                    Navigator.startActivity(mContext, HotelObligationActivity.class, bundle, true);
                }
            }
        });
        // Only statuses "1" and "3" make this button visible, so the two branches cover every tap
        // it can get. The bundle keys differ: TYPE_ID for payment and ORDER_TYPE for evaluation.
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(orderStatus)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ORDER_ID", orderBean.getOrderId());
                    bundle.putString("TYPE_ID", orderType);
                    bundle.putString("TOTAL_PRICE", orderBean.getOrderPrice());
                    Navigator.startActivity(mContext, OrderPayActivity.class, bundle);
                } else if ("3".equals(orderStatus)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ORDER_ID", orderBean.getOrderId());
                    bundle.putString("ORDER_TYPE", orderType);
                    Navigator.startActivity(mContext, StoreEvaluationActivity.class, bundle);
                }
            }
        });
        // The dialog is chosen by status to match the text given to the button in the switch.
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(orderStatus)) {
                    CancelDialog dialog = new CancelDialog();
                    // The context cast fails with ClassCastException unless the adapter was
                    // created with a SplashActivity.
                    dialog.show(((SplashActivity) mContext).getSupportFragmentManager(), null);
                    dialog.setConfirmListener(new CancelDialog.CancelConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The null check happens at confirm time, so a listener set after the
                            // row was bound still receives the call.
                            if (listener != null) {
                                listener.cancelOrder(orderBean.getOrderId(), orderType);
                            }
                        }
                    });
                } else {
                    DelOrderDialog dialog = new DelOrderDialog();
                    dialog.show(((SplashActivity) mContext).getSupportFragmentManager(), null);
                    dialog.setConfirmListener(new DelOrderDialog.DelOrderConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (listener != null) {
                                listener.deleteOrder(orderBean.getOrderId(), orderType);
                            }
                        }
                    });
                }
            }
        });
    }
}

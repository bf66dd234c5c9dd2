/*
 * Binds each order to one list row and picks the status text and action buttons from the order's
 * status code. convert first resets the row's views to a default state. A switch then sets the
 * texts for each status, after which the common fields are filled and three click listeners are
 * attached; each listener captures the item, its status and its type. The pay button opens the
 * payment or evaluation screen. The other button opens a cancel or delete dialog, and confirming
 * it calls the presenter passed in through setPresenter.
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
import unnamed.OrderTypeListPresenter;
import unnamed.Navigator;

public class OrderFragmentAdapter extends CommonAdapter<OrderListResponseBean.ResultBean.OrderListBean> {

    /**
     * Receives cancel and delete requests from the dialogs. It stays null until setPresenter is
     * called, and while it is null a confirmed dialog does nothing.
     */
    private OrderTypeListPresenter presenter;

    public void setPresenter(OrderTypeListPresenter presenter) {
        this.presenter = presenter;
    }

    public OrderFragmentAdapter(Context context, int layoutId, List<OrderListResponseBean.ResultBean.OrderListBean> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(ViewHolder holder, final OrderListResponseBean.ResultBean.OrderListBean item, int position) {
        holder.setText(R.id.tv_store_name, item.getStoreName());
        ConstraintLayout cl_content = (ConstraintLayout) holder.getView(R.id.cl_content);
        ConstraintLayout cl_other = (ConstraintLayout) holder.getView(R.id.cl_other);
        TextView tv_pay = (TextView) holder.getView(R.id.tv_pay);
        final TextView tv_del = (TextView) holder.getView(R.id.tv_del);
        // Rows are recycled, so the defaults are restored first: the extra action area and the pay
        // button are hidden, and the second button is shown. Statuses that need more turn these
        // views back on below.
        cl_other.setVisibility(View.GONE);
        tv_pay.setVisibility(View.GONE);
        tv_del.setVisibility(View.VISIBLE);
        String orderStatus = item.getOrderStatus();
        String statusName = "";
        // Only codes "1" and "3" show the pay button, as pay-now and evaluate. For "1" the second
        // button reads as cancel; for every other listed code it reads as delete. A code outside
        // "1" to "7" leaves the status label empty.
        switch (orderStatus) {
            case "1":
                statusName = context.getString(R.string.for_the_payment);
                cl_other.setVisibility(View.VISIBLE);
                tv_pay.setText(context.getString(R.string.immediate_payment));
                tv_pay.setVisibility(View.VISIBLE);
                tv_del.setText(context.getString(R.string.cancellation_of_order));
                break;
            case "2":
                statusName = context.getString(R.string.to_be_used);
                tv_del.setText(context.getString(R.string.delete_orders));
                break;
            case "3":
                statusName = context.getString(R.string.to_be_evaluated);
                cl_other.setVisibility(View.VISIBLE);
                tv_pay.setText(context.getString(R.string.evaluate));
                tv_pay.setVisibility(View.VISIBLE);
                tv_del.setText(context.getString(R.string.delete_orders));
                break;
            case "4":
                statusName = context.getString(R.string.cancelled);
                tv_del.setText(context.getString(R.string.delete_orders));
                break;
            case "5":
                statusName = context.getString(R.string.completed);
                tv_del.setText(context.getString(R.string.delete_orders));
                break;
            case "6":
                statusName = context.getString(R.string.to_be_refunded);
                tv_del.setText(context.getString(R.string.delete_orders));
                break;
            case "7":
                statusName = context.getString(R.string.refunded);
                tv_del.setText(context.getString(R.string.delete_orders));
                break;
        }
        holder.setText(R.id.tv_type_name, statusName);
        final String orderType = item.getOrderType();
        // Order type "1" gets one icon and any other type gets the other. A null type also takes
        // the second icon, because the literal's equals is called rather than the value's.
        holder.setImageResource(R.id.iv_type, "1".equals(orderType) ? R.drawable.dingdan_icon_meish : R.drawable.dingdan_icon_jiudain);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_store_pic);
        ImageLoader.load(context, item.getOrderPic(), imageView);
        holder.setText(R.id.tv_food_name, item.getOrderName());
        // An order count of 3 is shown as "x3".
        holder.setText(R.id.tv_count, "x" + item.getOrderNum());
        // The currency mark is put in front of the price string exactly as received, with no
        // number formatting.
        holder.setText(R.id.tv_price, context.getResources().getString(R.string.rmb_mark)  + item.getOrderPrice());
        holder.setText(R.id.tv_time, item.getOrderTime());

        cl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The same type test that picks the icon also picks the detail screen: "1" opens
                // the food screen and anything else opens the hotel screen. Both screens receive
                // only the order id.
                if ("1".equals(orderType)) {
                    bundle.putString("ORDER_ID", item.getOrderId());
                    Navigator.startActivity(context, FoodObligationActivity.class, bundle, true);
                } else {
                    bundle.putString("ORDER_ID", item.getOrderId());
                    Navigator.startActivity(context, HotelObligationActivity.class, bundle, true);
                }
            }
        });

        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only statuses "1" and "3" act here, and those are the cases in which the button
                // was made visible. Status "1" passes the id, type and price to the payment
                // screen; "3" passes the id and type to the evaluation screen.
                if ("1".equals(orderStatus)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ORDER_ID", item.getOrderId());
                    bundle.putString("TYPE_ID", orderType);
                    bundle.putString("TOTAL_PRICE", item.getOrderPrice());
                    Navigator.startActivity(context, OrderPayActivity.class, bundle);
                } else if ("3".equals(orderStatus)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ORDER_ID", item.getOrderId());
                    bundle.putString("ORDER_TYPE", orderType);
                    Navigator.startActivity(context, StoreEvaluationActivity.class, bundle);

                }

            }
        });

        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Orders awaiting payment get the cancel dialog and all others get the delete
                // dialog. The dialog is shown through the host's fragment manager, so the
                // adapter's context must be a SplashActivity or this cast fails.
                if ("1".equals(orderStatus)) {
                    CancelDialog dialog = new CancelDialog();
                    dialog.show(((SplashActivity)context).getSupportFragmentManager(), null);
                    dialog.setConfirmListener(new CancelDialog.CancelConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (presenter != null) {
                                // Sends the id and type captured when this row was bound, so the
                                // request names the order that was tapped.
                                presenter.cancelOrder(item.getOrderId(), orderType);
                            }
                        }
                    });
                } else {
                    DelOrderDialog dialog = new DelOrderDialog();
                    dialog.show(((SplashActivity)context).getSupportFragmentManager(), null);
                    dialog.setConfirmListener(new DelOrderDialog.DelOrderConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (presenter != null) {
                                presenter.deleteOrder(item.getOrderId(), orderType);
                            }
                        }
                    });
                }
            }
        });
    }

}

/*
 * Renders one order row per bound item in an order list and turns taps into navigation or dialogs.
 * convert first resets the optional views, then picks the status label and button texts from the
 * order status code. The order type chooses the icon and which detail screen opens. Cancel and
 * delete confirmations are passed to the presenter given through setActionListener. Row data,
 * status and type are captured by listeners that are created fresh on every bind, so a recycled
 * row always acts on the bean it currently shows.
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

import unnamed.FoodOrderListPresenter;
import unnamed.ImageLoader;
import unnamed.Navigator;

public class OrderAllFragmentAdapter extends CommonAdapter<OrderListResponseBean.ResultBean.OrderListBean> {
    /**
     * Receives cancel and delete requests from the dialogs. It may stay null, in which case
     * confirming a dialog does nothing.
     */
    private FoodOrderListPresenter actionListener;

    public void setActionListener(FoodOrderListPresenter actionListener) {
        this.actionListener = actionListener;
    }

    public OrderAllFragmentAdapter(Context context, int layoutId, List<OrderListResponseBean.ResultBean.OrderListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, OrderListResponseBean.ResultBean.OrderListBean bean, int position) {
        holder.setText(R.id.tv_store_name,bean.getStoreName());
        ConstraintLayout clContent=(ConstraintLayout)holder.getView(R.id.cl_content);
        ConstraintLayout clOther=(ConstraintLayout)holder.getView(R.id.cl_other);
        TextView tvPay =(TextView) holder.getView(R.id.tv_pay);
        TextView tvDel = (TextView) holder.getView(R.id.tv_del);
        // Without this reset, a holder last bound to a status "1" or "3" row would keep its extra
        // panel and pay button when reused for another status.
        clOther.setVisibility(View.GONE);
        tvPay.setVisibility(View.GONE);
        tvDel.setVisibility(View.VISIBLE);
        String orderStatus = bean.getOrderStatus();
        String orderType=bean.getOrderType();
        // Stays empty for any status code outside "1" to "7", which leaves the label blank.
        String typeName = "";
        // only pending payment ("1") and pending review ("3") show the action button
        switch (orderStatus) {
            case "1":
                typeName = context.getString(R.string.for_the_payment);
                clOther.setVisibility(View.VISIBLE);
                tvPay.setText(context.getString(R.string.immediate_payment));
                tvPay.setVisibility(View.VISIBLE);
                // Status "1" is the only case where the second button cancels the order instead of
                // deleting it, and the tvDel click handler below branches on that same code.
                tvDel.setText(context.getString(R.string.cancellation_of_order));
                break;
            case "2":
                typeName = context.getString(R.string.to_be_used);
                tvDel.setText(context.getString(R.string.delete_orders));
                break;
            case "3":
                typeName = context.getString(R.string.to_be_evaluated);
                clOther.setVisibility(View.VISIBLE);
                tvPay.setText(context.getString(R.string.evaluate));
                tvPay.setVisibility(View.VISIBLE);
                tvDel.setText(context.getString(R.string.delete_orders));
                break;
            case "4":
                typeName = context.getString(R.string.cancelled);
                tvDel.setText(context.getString(R.string.delete_orders));
                break;
            case "5":
                typeName = context.getString(R.string.completed);
                tvDel.setText(context.getString(R.string.delete_orders));
                break;
            case "6":
                typeName = context.getString(R.string.to_be_refunded);
                tvDel.setText(context.getString(R.string.delete_orders));
                break;
            case "7":
                typeName = context.getString(R.string.to_check_out);
                tvDel.setText(context.getString(R.string.delete_orders));
                break;
        }
        holder.setText(R.id.tv_type_name,typeName);
        // The literal is on the left of equals, so a null type is handled without an exception and
        // gets the non-"1" icon.
        holder.setImageResource(R.id.iv_type,"1".equals(orderType)?R.drawable.dingdan_icon_meish: R.drawable.dingdan_icon_jiudain);
        ImageView ivOrderPic = (ImageView) holder.getView(R.id.iv_store_pic);
        ImageLoader.load(context,bean.getOrderPic(),ivOrderPic);
        holder.setText(R.id.tv_food_name,bean.getOrderName());
        // For example, an order number of 2 shows as "x2".
        holder.setText(R.id.tv_count,"x" +bean.getOrderNum());
        // The currency mark comes from a string resource and the server price string is appended
        // unchanged.
        holder.setText(R.id.tv_price,context.getResources().getString(R.string.rmb_mark)+bean.getOrderPrice());
        holder.setText(R.id.tv_time,bean.getOrderTime());

        clContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // order type "1" is a food order, everything else opens the hotel page
                if ("1".equals(orderType)){
                    bundle.putString("ORDER_ID",bean.getOrderId());
                    Navigator.startActivity(context,FoodObligationActivity.class,bundle,true);
                }else {
                    bundle.putString("ORDER_ID",bean.getOrderId());
                    Navigator.startActivity(context,HotelObligationActivity.class,bundle,true);
                }

            }
        });

        // The button is visible only for statuses "1" and "3", so those are the only branches.
        // Status "1" opens payment with the id, type and total price, and status "3" opens the
        // store evaluation screen with the id and type.
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(orderStatus)){
                    Bundle bundle =new Bundle();
                    bundle.putString("ORDER_ID",bean.getOrderId());
                    bundle.putString("TYPE_ID",orderType);
                    bundle.putString("TOTAL_PRICE",bean.getOrderPrice());
                    Navigator.startActivity(context,OrderPayActivity.class,bundle);
                }else if ("3".equals(orderStatus)){
                    Bundle bundle = new Bundle();
                    bundle.putString("ORDER_ID",bean.getOrderId());
                    bundle.putString("ORDER_TYPE",orderType);
                    Navigator.startActivity(context,StoreEvaluationActivity.class,bundle);
                }
            }
        });

        // Status "1" asks for confirmation to cancel, and any other status asks for confirmation
        // to delete. Both dialogs pass the order id and type to the presenter.
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(orderStatus)){
                    CancelDialog dialog=new CancelDialog();
                    // The dialog is hosted by the fragment manager of a SplashActivity, so this
                    // adapter must be built with that activity as its context. The confirm
                    // listener is attached right after show, which is before the user can tap.
                    dialog.show(((SplashActivity)context).getSupportFragmentManager(),null);
                    dialog.setConfirmListener(new CancelDialog.CancelConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (actionListener!=null){
                                actionListener.cancelOrder(bean.getOrderId(),orderType);
                            }
                        }
                    });
                }else {
                    DelOrderDialog dialog=new DelOrderDialog();
                    dialog.show(((SplashActivity)context).getSupportFragmentManager(),null);
                    dialog.setConfirmListener(new DelOrderDialog.DelOrderConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (actionListener!=null){
                                actionListener.deleteOrder(bean.getOrderId(),orderType);
                            }
                        }
                    });
                }

            }
        });
    }
}

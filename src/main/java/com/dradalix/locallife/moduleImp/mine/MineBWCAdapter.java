/*
 * Renders each coupon record as one list row with an image, title, description, price and status
 * label. The whole row, when tapped, opens MineBWCDetailActivity and passes the record's fields in
 * a Bundle. convert runs on every bind of a recycled row, so each bind sets the texts and the
 * click listener again for the current item.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.mine.usecase.MineBWCBean;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.Navigator;

public class MineBWCAdapter extends CommonAdapter<MineBWCBean.ResultBean.CouponListBean.RecordsBean>{

    public MineBWCAdapter(Context context, int layoutId, List<MineBWCBean.ResultBean.CouponListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, final MineBWCBean.ResultBean.CouponListBean.RecordsBean item, int position) {
        ImageView ivHead = viewHolder.getView(R.id.iv_head);
        // A new options object is made per bind; the launcher icon shows until the image loads,
        // and centerCrop fills the view.
        ImageOptions options=new ImageOptions();
        options.placeholder(R.mipmap.ic_launcher).centerCrop();
        ImageLoader.load(mContext, item.getAcPic(), ivHead, options);
        viewHolder.setText(R.id.tv_title, item.getAcTitle());
        viewHolder.setText(R.id.tv_des, item.getAcDesc());
        // The price is the rmb_mark string followed by acAmt as given; for example, an acAmt of
        // "25" shows as that mark followed by 25.
        viewHolder.setText(R.id.tv_price, mContext.getResources().getString(R.string.rmb_mark) + item.getAcAmt());
        TextView tvPump = viewHolder.getView(R.id.tv_pump);
        // Declared final so the click listener can capture it. A switch on a String throws
        // NullPointerException when the value is null.
        final String joinStatus = item.getJoinStatus();
        // Status "1", "2" and "3" each pick a label string. Any other value matches no case and
        // leaves tvPump's text as it already was.
        switch (joinStatus) {
            case "1":
                tvPump.setText(mContext.getString(R.string.is_cut));
                break;
            case "2":
                tvPump.setText(mContext.getString(R.string.cut_the_success));

                break;
            case "3":
                tvPump.setText(mContext.getString(R.string.unsuccessful));
                break;
        }

        ConstraintLayout clContent = viewHolder.getView(R.id.cl_content);
        clContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every value is passed as a String under a fixed key, and the record's id goes
                // under AC_USER_ID. The values are read when the row is tapped, not when it is
                // bound.
                Bundle bundle = new Bundle();
                bundle.putString("STATUS", joinStatus);
                bundle.putString("LEFT_AMT", item.getLeftAmt());
                bundle.putString("AC_AMT", item.getAcAmt());
                bundle.putString("AC_PIC", item.getAcPic());
                bundle.putString("AC_TITLE", item.getAcTitle());
                bundle.putString("DEAD_LINE_TIME", item.getDeadlineTime());
                bundle.putString("CONSUME_CODE", item.getConsumeCode());
                bundle.putString("AC_USER_ID", item.getId());
                Navigator.startActivity(mContext, MineBWCDetailActivity.class, bundle);
            }
        });
    }
}

/*
 * Renders each activity record as a row with a picture, title, description, price and a button
 * that opens HomeBWCDetailActivity for that record. CommonAdapter supplies the holder and calls
 * convert for each position with that position's item.
 */
package com.dradalix.locallife.moduleImp.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBWCResponse;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.Navigator;
import unnamed.ImageOptions;

public class HomeBWCAdapter extends CommonAdapter<HomeBWCResponse.ResultBean.ActivityBean.RecordsBean> {

    public HomeBWCAdapter(Context context, int layoutId, List<HomeBWCResponse.ResultBean.ActivityBean.RecordsBean> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(ViewHolder holder, final HomeBWCResponse.ResultBean.ActivityBean.RecordsBean item, int position) {
        ImageView view = (ImageView) holder.getView(R.id.iv_head);
        ImageOptions options = new ImageOptions();
        // Each row gets a fresh ImageOptions: the launcher icon shows until the picture loads, and
        // the picture is then center-cropped.
        options.placeholder(R.mipmap.ic_launcher).centerCrop();

        ImageLoader.load(context, item.getAcPic(), view, options);
        holder.setText(R.id.tv_title, item.getAcTitle());
        holder.setText(R.id.tv_des, item.getAcDesc());
        // The price is the rmb_mark string followed by the amount; for example, a mark "M" and an
        // amount of 25 show "M25".
        holder.setText(R.id.tv_price, context.getResources().getString(R.string.rmb_mark) + item.getAcAmt());
        Button bt = (Button) holder.getView(R.id.bt_pump);
        // A listener is set on every bind and replaces the one left by a recycled row, so a click
        // always uses this row's item.
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle param = new Bundle();
                // The detail screen gets the record id under ACTIVITY_ID, and under PIC_ID a full
                // picture URL made by appending the record's picture value to a fixed path.
                param.putString("ACTIVITY_ID", item.getId());
                param.putString("PIC_ID",
                        "http://www.image-host.example//locallife-server/sys/common/view/" + item.getAcPic());

                Navigator.startActivity(context, HomeBWCDetailActivity.class, param);
            }
        });
    }
}
